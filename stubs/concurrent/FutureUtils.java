// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package concurrent;

public class FutureUtils {
    public static <T> future.ResultFuture<T> immediateFuture(T value) {
        return null;
    }
}
