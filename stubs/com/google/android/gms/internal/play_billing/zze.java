// Stand-in for the Play Billing Library's internal helper com.google.android.gms.internal.play_billing.zze, as the
// renamed billing fragment compat/ComponentAdapter uses it: zzf reads the billing response code of a result intent
// (field a), zzl logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zze {
    /** The response code. */
    public final int a;

    private zze(int responseCode) {
        this.a = responseCode;
    }

    /** The response code in the intent's "RESPONSE_CODE" extra; 6 (ERROR) when there is no intent. */
    public static zze zzf(Intent intent, String tag) {
        if (intent == null) {
            return new zze(6);
        }
        return new zze(intent.getIntExtra("RESPONSE_CODE", 0));
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
