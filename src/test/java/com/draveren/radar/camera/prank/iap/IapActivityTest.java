/*
 * Drives the paywall screen under Robolectric: each test launches IapActivity with a
 * screenCollection extra and lets the main looper run so the screen finishes setting up. It then
 * presses buttons or injects a purchase through BillingClient.addTestPurchase. Outcomes are read
 * back from GhostRepository2.isBought, the activity shadow's started intents, the latest toast and
 * isFinishing. The screenCollection value decides where a successful purchase leads: 1 returns to
 * the collection, 2 restarts the camera in a cleared task, and 3 only finishes.
 */
package com.draveren.radar.camera.prank.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ghost.util.GhostRepository2;
import app.ui2.BillingManager;

/**
 * The paywall (IapActivity) with the billing stand-in: the stand-in's prices show beside the buttons that buy
 * those products; unpaid, nothing is bought; a purchase made by the test's own call (BillingClient.addTestPurchase) is
 * acknowledged, sets bought and routes back by screenCollection; restore finds a purchase or says there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class IapActivityTest {
    /**
     * The application context, used to build intents and to read the bought state. Robolectric
     * creates it anew for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume. The idle that follows runs whatever the screen queued
     * on the main looper during those steps, so assertions see the settled screen.
     */
    private IapActivity launch(int screenCollection) {
        Intent intent = new Intent(app, IapActivity.class).putExtra("screenCollection", screenCollection);
        IapActivity activity = Robolectric.buildActivity(IapActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task already due on the main looper without moving the clock forward. Any step
     * that queues work has to be followed by this before its effects can be checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast requires the id to name a TextView or a subclass such as a Button. toString
     * flattens any styled text so it compares as a plain string.
     */
    private static String text(IapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paywallShowsPricesAndUnpaidStaysNotBought() {
        IapActivity activity = launch(1);

        // Stand-in prices: the trial product is a yearly plan, then monthly and weekly.
        assertEquals("$29.99", text(activity, R.id.txt_price_trial));
        assertEquals("$7.99", text(activity, R.id.txtPriceMonth));
        assertEquals("$2.99", text(activity, R.id.tvPriceWeek));
        // Exactly three products came back from the query, one for each priced button checked
        // above.
        assertEquals(3, activity.productDetailsList.size());

        // Each buy button reaches the billing flow (no "Error"); the unpaid stand-in ends each flow unbought.
        activity.findViewById(R.id.btn_week).performClick();
        activity.findViewById(R.id.btn_month).performClick();
        activity.findViewById(R.id.btn_start_trial_now).performClick();
        // A single idle after all three clicks runs whatever each flow queued.
        idle();

        // This counts every toast shown, so even a success message would fail the check.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(GhostRepository2.isBought(app));
        assertFalse(activity.isFinishing());
        // Nothing was started, so the screen has not routed anywhere.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseFromCollectionRoutesBackToCollection() {
        IapActivity activity = launch(1);

        // The purchase is injected while the screen is connected, so the screen's purchase
        // handling receives it. The idle that follows runs the acknowledgement and the routing.
        Purchase purchase = BillingClient.addTestPurchase(activity, BillingManager.PRODUCT_IDS[1]);
        idle();

        assertTrue(GhostRepository2.isBought(app));
        // Acknowledgement is read from the returned Purchase object, which the billing client
        // updates when the screen acknowledges it.
        assertTrue(purchase.isAcknowledged());
        assertEquals(app.getString(R.string.you_have_purchased), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // screenCollection 1 routes to the collection screen.
        assertEquals(GhostCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseFromCameraRoutesBackToCamera() {
        IapActivity activity = launch(2);

        BillingClient.addTestPurchase(activity, BillingManager.PRODUCT_IDS[2]);
        idle();

        assertTrue(GhostRepository2.isBought(app));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that both are set while allowing any other flags.
        // Together they start the camera with the old back stack dropped.
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, next.getFlags() & newClearTask);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseFromChatFinishesBackToChat() {
        IapActivity activity = launch(3);

        BillingClient.addTestPurchase(activity, BillingManager.PRODUCT_IDS[0]);
        idle();

        assertTrue(GhostRepository2.isBought(app));
        // screenCollection 3 starts nothing. Finishing alone uncovers whatever screen lies
        // beneath.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreWithoutPurchaseSaysSo() {
        IapActivity activity = launch(2);

        activity.findViewById(R.id.tv_restore).performClick();
        idle();

        // The message is compared as a literal string, not a resource, so it must stay in step
        // with the text the screen shows.
        assertEquals("You have no active subscription!", ShadowToast.getTextOfLatestToast());
        assertFalse(GhostRepository2.isBought(app));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoreWithPurchaseSetsBoughtAndRoutesBack() {
        // Bought earlier (before this screen connected): only restore can find it.
        BillingClient.addTestPurchase(app, BillingManager.PRODUCT_IDS[1]);
        IapActivity activity = launch(1);
        // Launching does not pick up the earlier purchase by itself; only the restore click below
        // does.
        assertFalse(GhostRepository2.isBought(app));

        activity.findViewById(R.id.tv_restore).performClick();
        idle();

        assertTrue(GhostRepository2.isBought(app));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GhostCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyAndTermsLinksOpenThePolicyPage() {
        IapActivity activity = launch(1);

        activity.findViewById(R.id.tvPolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        // The isPolicy extra tells PolicyActivity which page to load. getBooleanExtra falls back
        // to false, so a false value and an absent extra look the same to the reader.
        assertTrue(policy.getBooleanExtra("isPolicy", false));

        activity.findViewById(R.id.tvTermOfUse).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertFalse(terms.getBooleanExtra("isPolicy", false));
    }
}
