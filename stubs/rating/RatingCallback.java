// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package rating;

public interface RatingCallback {
    void onCancelled();
}
