/*
 * One-method callback the purchase dialog calls just before it dismisses itself.
 */
package app.ui2;

public interface DismissCallback {
    void onDismiss();
}
