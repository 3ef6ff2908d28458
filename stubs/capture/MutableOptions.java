// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package capture;

public class MutableOptions {
    public static MutableOptions create() {
        return null;
    }

    public void insert(Object option, Object value) {
    }
}
