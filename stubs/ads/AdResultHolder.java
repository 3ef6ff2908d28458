// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package ads;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class AdResultHolder {
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return new Signature[0];
    }
}
