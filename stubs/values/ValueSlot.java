// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package values;

public interface ValueSlot {
    boolean isSupported();

    Class getType();

    Object getValue();

    void setValue(Object value);
}
