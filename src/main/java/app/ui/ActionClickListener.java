/*
 * One click listener class shared by several views: the id fixed at construction picks the branch
 * in onClick, and each branch casts the stored target to the single type it expects. An id paired
 * with a target of another type therefore fails with a ClassCastException on the first click.
 */
package app.ui;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import privacy.PrivacyPrompt;
import sheet.OutsideTouchDialog;
import widget.ActionViewPresenter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector; 0 to 3 have their own cases and every other value takes the default branch.
     */
    public final int id;
    public final Object target;

    /**
     * The first argument is stored as the target and the second as the branch id.
     */
    public ActionClickListener(Object attrs, int defStyleRes) {
        id = defStyleRes;
        target = attrs;
    }

    @Override
    public void onClick(View v) {


        switch (id) {

            case 0: {

                BannerCallbackAdapter bannerCallbackAdapter = (BannerCallbackAdapter) this.target;
                Button button = bannerCallbackAdapter.button;
                // Sends message code 1 with the adapter's dialog to its handler; the handler
                // processes it later on its own looper, not inside this click.
                bannerCallbackAdapter.handler.obtainMessage(1, bannerCallbackAdapter.dialog).sendToTarget();
                break;
            }

            case 1:
                ((Toolbar) this.target).collapseActionView(); ActionViewPresenter overflowPopup = null; // the toolbar's own presenter is private

                MenuItemImpl expandedActionView = overflowPopup == null ? null : overflowPopup.currentItem;
                if (expandedActionView != null) {
                    expandedActionView.collapseActionView();
                }
                break;

            case 2:
                ((PrivacyPrompt) this.target).privacyNavigator.showPrivacyActivity();
                break;
            case 3:
                OutsideTouchDialog dialog = (OutsideTouchDialog) this.target;
                // Only a cancelable dialog that is still showing reacts to the click.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once and cached in cancelOnTouchOutside;
                    // touchOutsideResolved stops later clicks from reading it again.
                    if (!dialog.touchOutsideResolved) {
                        TypedArray arr = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // If the theme lacks the attribute, the default true makes the click
                        // cancel the dialog.
                        dialog.cancelOnTouchOutside = arr.getBoolean(0, true);
                        arr.recycle();
                        dialog.touchOutsideResolved = true;
                    }

                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;

            default:

                com.google.android.material.datepicker.k_2 calendarSelector = (com.google.android.material.datepicker.k_2) this.target;
                int mode = calendarSelector.g;

                // Swaps g between 1 and 2 by passing the other value to d; for example g = 2 leads
                // to d(1), and any other value leaves the selector untouched.
                if (mode == 2) {
                    calendarSelector.d(1);
                } else if (mode == 1) {
                    calendarSelector.d(2);
                }
                break;

        }



    }

}
