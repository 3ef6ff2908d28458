// Plain stand-in for a library internal, used only by the renamed library fragment carousel/KeylineOffsetHelper;
// it holds just the members that fragment touches and does nothing of its own.
package u2;

public class y_2 {
    public y_2(int kind) {
    }
}
