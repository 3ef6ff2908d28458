// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverRegistration;
// it holds just the members that fragment touches and does nothing of its own.
package media;

import android.content.Context;

public class LocalUriLoader extends loader.Loader {
    public LocalUriLoader(Context context, Object fileLoader, Object uriLoader, Class dataClass) {
    }
}
