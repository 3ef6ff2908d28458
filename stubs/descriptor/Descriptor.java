// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/GradientColorParser;
// it holds just the members that fragment touches and does nothing of its own.
package descriptor;

public interface Descriptor {
    Object kind();

    String elementName(int index);
}
