// Plain stand-in for a library internal, used only by the renamed library fragment resource/ResourceFactory;
// it holds just the members that fragment touches and does nothing of its own.
package k1;

public class d_2 {
    public d_2(int size) {
    }
}
