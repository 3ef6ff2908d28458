// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform): only its dismissal listener type; the stand-in never shows a form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
