/*
 * One BroadcastReceiver class serves many registrations: kind, fixed at construction, picks the
 * branch in onReceive, and target is cast to the single type that branch expects. Kinds 6 to 13
 * share a pattern for activities: on a Wi-Fi state or connectivity broadcast, they hide a
 * no-internet dialog once the network is back and show it once when it is gone, with the
 * activity's dialogShown flag preventing repeated shows. Kind 14 waits for connectivity on behalf
 * of a sync task. Kind 15 and the default branch relay screen on and off events, and the remaining
 * kinds forward to other handlers or restart a custom tab activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.ads.AdManager;
import app.inject.NoInternetDialog;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;
import com.draveren.radar.camera.prank.view.activity.GhostTypeSuccessActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.ScarySoundActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Broadcast receiver whose handling is chosen by {@code kind}: connectivity
 * changes, custom tab redirects and screen on/off events.
 */
public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Branch chosen in onReceive; values without a case of their own, such as 2 or 16, take the
     * default branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; kind 14 clears it after unregistering, so a later broadcast to
     * that receiver finds null and does nothing.
     */
    public Object target;

    /**
     * Handles the broadcast according to the kind of this receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            // Kind 14 comes from the sync task constructor and listens until a broadcast arrives
            // while the device is connected.
            case 14:

                sync.SyncTask syncTask = (sync.SyncTask) this.target;
                // With no task, or no connection yet, the broadcast is ignored and the receiver
                // stays registered for the next change.
                if (syncTask == null || !syncTask.isDeviceConnected()) {

                } else {

                    // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    sync.SyncTask r = (sync.SyncTask) this.target;
                    FirebaseMessaging firebaseMessaging = r.messaging;

                    // Calling getClass throws a NullPointerException here if the task has no
                    // messaging instance.
                    firebaseMessaging.getClass();
                    // A sync with a delay of 0 milliseconds would start here; FirebaseMessaging keeps that
                    // delayed-task queue private, so nothing public starts it.

                    ((sync.SyncTask) this.target).getContext().unregisterReceiver(this);
                    // Unregistering and clearing the target together mean this part of the branch
                    // runs at most once per registration.
                    this.target = null;

                }
                break;

            // Kind 0 is created by ReceiverRegistration.registerWith, which registers it with its
            // own filter and is called back here on every match.
            case 0:

                ((ReceiverRegistration) this.target).onReceived();

                break;


            case 1:
                // A null intent is ignored rather than passed to the relay.
                if (intent != null) {
                    ((relay.IntentRelay) this.target).onIntent(intent);
                }
                break;
            case 3:


                common.Checks.fail(this.target);
                throw null;


            // Kind 4 finishes the custom tab activity on any broadcast it receives.
            case 4:

                // The Kotlin parameter checks throw a NullPointerException when a null context or
                // intent arrives, before the activity is touched.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();

                break;

            // Kind 5 relaunches the custom tab activity with a refresh action in response to the
            // broadcast.
            case 5:

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");


                // Builds an explicit intent back to the same activity class and copies the URL
                // extra from the broadcast, so the relaunched activity receives the same URL.
                Intent restartIntent = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                restartIntent.setAction(CustomTabMainActivity.REFRESH_ACTION);
                restartIntent.putExtra(CustomTabMainActivity.EXTRA_URL, intent.getStringExtra(CustomTabMainActivity.EXTRA_URL));
                restartIntent.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(restartIntent);
                break;


            // Kind 6 serves a CameraActivity.
            case 6:

                // Any exception inside the branch is printed and swallowed, so a failing dialog
                // call cannot crash the receiver.
                try {
                    String action = intent.getAction();
                    if (action != null) {
                        // Only these two actions are acted on; any other action, or a null one,
                        // returns without changing anything.
                        if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action) || "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                            // Once the network is back, the dialog is hidden if it is showing, and
                            // dialogShown is reset so the next loss can show it again.
                            if (AdManager.isNetworkAvailable(context)) {
                                if (((CameraActivity) this.target).noInternetDialog != null && ((CameraActivity) this.target).noInternetDialog.isShowing()) {
                                    ((CameraActivity) this.target).noInternetDialog.dismiss();
                                }
                                ((CameraActivity) this.target).dialogShown = false;
                            } else if (!((CameraActivity) this.target).dialogShown) {
                                // The dialog is created on the first loss and reused after that.
                                if (((CameraActivity) this.target).noInternetDialog == null) {
                                    ((CameraActivity) this.target).noInternetDialog = new NoInternetDialog(true, (CameraActivity) this.target);
                                }
                                // dialogShown is set only when show is actually called; if the
                                // dialog was already visible, the flag stays false.
                                if (!((CameraActivity) this.target).noInternetDialog.isShowing()) {
                                    ((CameraActivity) this.target).noInternetDialog.show();
                                    ((CameraActivity) this.target).dialogShown = true;
                                }
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case 7:

                try {
                    // Kind 7 handles a GhostActivity the same way as kind 6, except that the flag
                    // is cleared before the dialog check and each half has its own try, so an
                    // exception there is printed without reaching the outer catch. A null intent
                    // throws here and is printed by the outer catch.
                    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()) || "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {


                        if (AdManager.isNetworkAvailable(context)) {
                            try {


                                ((GhostActivity) this.target).dialogShown = false;
                                if (((GhostActivity) this.target).noInternetDialog != null && ((GhostActivity) this.target).noInternetDialog.isShowing()) {
                                    ((GhostActivity) this.target).noInternetDialog.dismiss();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (!((GhostActivity) this.target).dialogShown) {
                                    if (((GhostActivity) this.target).noInternetDialog == null) {
                                        ((GhostActivity) this.target).noInternetDialog = new NoInternetDialog(true, (GhostActivity) this.target);
                                    }
                                    if (!((GhostActivity) this.target).noInternetDialog.isShowing()) {
                                        ((GhostActivity) this.target).noInternetDialog.show();
                                        ((GhostActivity) this.target).dialogShown = true;

                                    }
                                    return;
                                } else {
                                    return;
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        return;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 8:

                try {
                    // Kind 8 handles a GhostCollectionActivity exactly as kind 7 does.
                    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()) || "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {


                        if (AdManager.isNetworkAvailable(context)) {
                            try {


                                ((GhostCollectionActivity) this.target).dialogShown = false;
                                if (((GhostCollectionActivity) this.target).noInternetDialog != null && ((GhostCollectionActivity) this.target).noInternetDialog.isShowing()) {
                                    ((GhostCollectionActivity) this.target).noInternetDialog.dismiss();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (!((GhostCollectionActivity) this.target).dialogShown) {
                                    if (((GhostCollectionActivity) this.target).noInternetDialog == null) {
                                        ((GhostCollectionActivity) this.target).noInternetDialog = new NoInternetDialog(true, (GhostCollectionActivity) this.target);
                                    }
                                    if (!((GhostCollectionActivity) this.target).noInternetDialog.isShowing()) {
                                        ((GhostCollectionActivity) this.target).noInternetDialog.show();
                                        ((GhostCollectionActivity) this.target).dialogShown = true;

                                    }
                                    return;
                                } else {
                                    return;
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        return;
                    }


                } catch (

                        Exception e) {
                    e.printStackTrace();
                }

                break;

            case 9:

                // Kinds 9, 10 and 13 use the activity's dialogLazy instead of a nullable field;
                // its first getValue call builds the dialog, and later calls reuse it.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");


                // Any exception thrown by the checks or the dialog calls is caught and dropped
                // without being printed.
                try {
                    if (Intrinsics.areEqual(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED") || Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                        // On reconnect, dismiss is called without checking isShowing; on a dialog
                        // that is not showing this has no visible effect, but it still builds the
                        // dialog if it was never used.
                        if (AdManager.isNetworkAvailable(context)) {
                            ((GhostTypeSuccessActivity) this.target).dialogShown = false;
                            ((GhostTypeSuccessActivity) this.target).dialogLazy.getValue().dismiss();
                        } else {
                            // Both conditions must hold before the dialog is shown; after one
                            // show, a second loss broadcast finds dialogShown true and does
                            // nothing.
                            if (!((GhostTypeSuccessActivity) this.target).dialogShown && !((GhostTypeSuccessActivity) this.target).dialogLazy.getValue().isShowing()) {
                                ((GhostTypeSuccessActivity) this.target).dialogLazy.getValue().show();
                                ((GhostTypeSuccessActivity) this.target).dialogShown = true;
                            }
                        }
                    }
                } catch (Exception e) {

                }


                break;

            case 10:

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");


                // Kind 10 handles a LanguageActivity exactly as kind 9 does.
                try {
                    if (Intrinsics.areEqual(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED") || Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                        if (AdManager.isNetworkAvailable(context)) {
                            ((LanguageActivity) this.target).dialogShown = false;
                            ((LanguageActivity) this.target).dialogLazy.getValue().dismiss();
                        } else {
                            if (!((LanguageActivity) this.target).dialogShown && !((LanguageActivity) this.target).dialogLazy.getValue().isShowing()) {
                                ((LanguageActivity) this.target).dialogLazy.getValue().show();
                                ((LanguageActivity) this.target).dialogShown = true;
                            }
                        }
                    }
                } catch (Exception e) {

                }


                break;

            case 11:

                try {
                    // Kind 11 handles a PermissionActivity exactly as kind 7 does.
                    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()) || "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {


                        if (AdManager.isNetworkAvailable(context)) {
                            try {


                                ((PermissionActivity) this.target).dialogShown = false;
                                if (((PermissionActivity) this.target).noInternetDialog != null && ((PermissionActivity) this.target).noInternetDialog.isShowing()) {
                                    ((PermissionActivity) this.target).noInternetDialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (!((PermissionActivity) this.target).dialogShown) {
                                    if (((PermissionActivity) this.target).noInternetDialog == null) {
                                        ((PermissionActivity) this.target).noInternetDialog = new NoInternetDialog(true, (PermissionActivity) this.target);
                                    }
                                    if (!((PermissionActivity) this.target).noInternetDialog.isShowing()) {
                                        ((PermissionActivity) this.target).noInternetDialog.show();
                                        ((PermissionActivity) this.target).dialogShown = true;

                                    }
                                    return;
                                } else {
                                    return;
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        return;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 12:
                try {
                    // Kind 12 handles a ScarySoundActivity exactly as kind 7 does.
                    if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction()) || "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {


                        if (AdManager.isNetworkAvailable(context)) {
                            try {


                                ((ScarySoundActivity) this.target).dialogShown = false;
                                if (((ScarySoundActivity) this.target).noInternetDialog != null && ((ScarySoundActivity) this.target).noInternetDialog.isShowing()) {
                                    ((ScarySoundActivity) this.target).noInternetDialog.dismiss();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {

                                if (!((ScarySoundActivity) this.target).dialogShown) {
                                    if (((ScarySoundActivity) this.target).noInternetDialog == null) {
                                        ((ScarySoundActivity) this.target).noInternetDialog = new NoInternetDialog(true, (ScarySoundActivity) this.target);
                                    }
                                    if (!((ScarySoundActivity) this.target).noInternetDialog.isShowing()) {
                                        ((ScarySoundActivity) this.target).noInternetDialog.show();
                                        ((ScarySoundActivity) this.target).dialogShown = true;

                                    }
                                    return;
                                } else {
                                    return;
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else {
                        return;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 13:

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");


                try {
                    // Kind 13 handles a SelectGhostTypeActivity exactly as kind 9 does.
                    if (Intrinsics.areEqual(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED") || Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
                        if (AdManager.isNetworkAvailable(context)) {
                            ((SelectGhostTypeActivity) this.target).dialogShown = false;
                            ((SelectGhostTypeActivity) this.target).dialogLazy.getValue().dismiss();
                        } else {
                            if (!((SelectGhostTypeActivity) this.target).dialogShown && !((SelectGhostTypeActivity) this.target).dialogLazy.getValue().isShowing()) {
                                ((SelectGhostTypeActivity) this.target).dialogLazy.getValue().show();
                                ((SelectGhostTypeActivity) this.target).dialogShown = true;
                            }
                        }
                    }
                } catch (Exception e) {

                }


                break;

            case 15:
                // The listener is told first and screenOff is updated after, so during the
                // callback the field still holds the previous state. Other actions change nothing,
                // and a broadcast without an action throws a NullPointerException here.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    ((display.ScreenStateMonitor) this.target).onScreenChanged(true, ((display.ScreenStateMonitor) this.target).listener);
                    ((display.ScreenStateMonitor) this.target).screenOff = true;
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    ((display.ScreenStateMonitor) this.target).onScreenChanged(false, ((display.ScreenStateMonitor) this.target).listener);
                    ((display.ScreenStateMonitor) this.target).screenOff = false;
                }
                break;

            default:
                // Handles a ScreenStateWatcher the same way kind 15 handles its monitor; every
                // kind without a case of its own, such as 2, lands here and so needs this type of
                // target.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    ((power.ScreenStateWatcher) this.target).onScreenChanged(true, ((power.ScreenStateWatcher) this.target).listener);
                    ((power.ScreenStateWatcher) this.target).screenOff = true;
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    ((power.ScreenStateWatcher) this.target).onScreenChanged(false, ((power.ScreenStateWatcher) this.target).listener);
                    ((power.ScreenStateWatcher) this.target).screenOff = false;
                }
                break;
        }


    }

    /**
     * Takes the target first and the kind second; kind 14 also has its own constructor that takes
     * the sync task.
     */
    public ReceiverDispatcher(Object mSensorBridge, int i) {
        kind = i;
        target = mSensorBridge;
    }


    /**
     * Registers this receiver for connectivity changes on the messaging context.
     */
    public void register() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Only connectivity changes are filtered, so Wi-Fi state broadcasts never reach kind 14.
        // The receiver is registered on the task's context, the same one case 14 later unregisters
        // from.
        IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((sync.SyncTask) this.target).getContext().registerReceiver(this, connectivityFilter);
    }

    /**
     * register casts the target to a sync task, so it needs a receiver built here or otherwise
     * given kind 14 and a sync task.
     */
    public ReceiverDispatcher(sync.SyncTask syncTask) {
        kind = 14;
        target = syncTask;
    }

    /**
     * Registers this receiver on an activity for the Wi-Fi state and connectivity broadcasts (the
     * no-internet kinds); the activity unregisters it in onDestroy. RECEIVER_NOT_EXPORTED and the
     * three-argument overload exist only from API 33.
     */
    public final void registerConnectivity(Context context) {
        // Both actions are added so that kinds 6 to 13 hear Wi-Fi state changes as well as
        // connectivity changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Not exporting the receiver keeps other apps from sending it these broadcasts.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }
}
