/*
 * Each test builds a fresh host activity, shows the sheet through its fragment manager and drains
 * the main looper so the sheet's views and billing callbacks have run. It then clicks the sheet's
 * buttons or adds a purchase. Finally it checks the GhostRepository2 bought flag, the latest toast
 * and whether the dialog is still showing.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.draveren.radar.camera.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ghost.util.GhostRepository2;

/**
 * The purchase bottom sheet (PurchaseDialog, layout bottomsheet_iap) on a host screen: it shows the price of
 * the product its buy button buys; unpaid, buying and restoring leave it not bought; a purchase made by the test's own
 * call sets bought and closes the sheet; close calls the dismiss callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {
    private AppCompatActivity host;
    private boolean dismissed;

    private PurchaseDialog show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PurchaseDialog sheet = new PurchaseDialog();
        // The callback is set before show so that closing the sheet flips dismissed.
        sheet.dismissCallback = () -> dismissed = true;
        sheet.show(host.getSupportFragmentManager(), "show");
        // show commits the fragment transaction asynchronously; without idling, getDialog would
        // still return null.
        idle();
        return sheet;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sheetShowsMonthlyPriceAndUnpaidStaysNotBought() {
        PurchaseDialog sheet = show();
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.getWindow().getDecorView().getBackground() instanceof LayerDrawable);

        assertEquals("$7.99", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        // Index 1 of the loaded details must be PRODUCT_IDS[1], the same id the purchase test
        // buys.
        assertEquals(BillingManager.PRODUCT_IDS[1], sheet.productDetailsList.get(1).getProductId());

        dialog.findViewById(R.id.btnBuy).performClick();
        idle();
        // A click on buy completes nothing by itself, so the flag stays false.
        assertFalse(GhostRepository2.isBought(host));

        dialog.findViewById(R.id.tvRestore).performClick();
        idle();
        assertEquals("You have no active subscription!", ShadowToast.getTextOfLatestToast());
        assertFalse(GhostRepository2.isBought(host));
        // A restore that finds nothing leaves the sheet open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void purchaseByTheTestSetsBoughtAndClosesTheSheet() {
        PurchaseDialog sheet = show();
        Dialog dialog = sheet.getDialog();

        // The purchase reaches the sheet only once the looper has been idled.
        BillingClient.addTestPurchase(host, BillingManager.PRODUCT_IDS[1]);
        idle();

        assertTrue(GhostRepository2.isBought(host));
        assertEquals(host.getString(R.string.you_have_purchased), ShadowToast.getTextOfLatestToast());
        // A completed purchase closes the sheet without any click.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeCallsTheDismissCallback() {
        PurchaseDialog sheet = show();
        Dialog dialog = sheet.getDialog();

        dialog.findViewById(R.id.btnClose).performClick();
        idle();

        assertTrue(dismissed);
        assertFalse(dialog.isShowing());
    }
}
