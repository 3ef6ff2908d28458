// Plain stand-in for a library internal, used only by the renamed library fragment adview/ProxyRetentionListener (member s only);
// it holds just the members that fragment touches and does nothing of its own.
package ma;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    public static SharedPreferences s(Context context) {
        return null;
    }
}
