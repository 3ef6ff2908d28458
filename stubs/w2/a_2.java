// Plain stand-in for a library internal, used only by the renamed library fragment resource/ResourceFactory;
// it holds just the members that fragment touches and does nothing of its own.
package w2;

public class a_2 {
    public a_2(int kind) {
    }
}
