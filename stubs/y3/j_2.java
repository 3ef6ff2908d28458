// Plain stand-in for a library internal, used only by the renamed library fragment animation/Keyframe;
// it holds just the members that fragment touches and does nothing of its own.
package y3;

public class j_2 {
    public float l;
    public float m;
}
