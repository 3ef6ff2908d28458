// Plain stand-in for a library internal, used only by the renamed library fragment animation/Keyframe;
// it holds just the members that fragment touches and does nothing of its own.
package f4;

public class c_2 {
}
