/*
 * Only creates the purchase sheet and does not show it: a new PurchaseDialog whose host activity
 * and close callback are written straight into its fields. The caller shows it.
 */
package result;

import android.app.Activity;

import app.ui2.DismissCallback;
import app.ui2.PurchaseDialog;

/**
 * Result object of a collapsible or native banner request; it keeps no state.
 */
public final class AdResultHolder {

    /**
     * The purchase sheet offered on the chat screen; callback runs when it closes.
     */
    public static PurchaseDialog createPurchaseDialog(Activity activity, DismissCallback callback) {
        PurchaseDialog dialog = new PurchaseDialog();
        dialog.activity = activity;
        dialog.dismissCallback = callback;
        return dialog;
    }
}
