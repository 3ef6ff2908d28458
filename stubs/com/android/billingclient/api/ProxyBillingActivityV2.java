// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing Library's helper activity): only the
// SDK-internal result receiver field z that the renamed billing fragment compat/ComponentAdapter reads.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** The receiver of the external-offer result. */
    public ResultReceiver z;
}
