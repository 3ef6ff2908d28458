// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub, app/camera/CompositeCaptureCallback and app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package future;

public interface ResultFuture<T> {
}
