/*
 * Callback with one no-argument method, invoked by TaskCompleteListener and AdLoadCallbackAdapter.
 */
package adview;

public interface AdCompleteListener {
    void onComplete();
}
