// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): only what the renamed FCM
// fragment app/ui/ReceiverDispatcher (kind 14, its connectivity receiver) touches: the SDK-internal context field b and
// the SDK-internal static b(Runnable, long) that schedules a task (here: posted on the main Looper after the delay, in seconds).
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FirebaseMessaging {
    /** The application context. */
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Runs a task after a delay in seconds. */
    public static void b(Runnable task, long delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }
}
