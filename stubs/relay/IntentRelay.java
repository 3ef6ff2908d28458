// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ReceiverDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package relay;

import android.content.Intent;

public class IntentRelay {
    public void onIntent(Intent intent) {
    }
}
