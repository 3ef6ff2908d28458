// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ItemClickListener (not adview.InterstitialCloseAdapter);
// it holds just the members that fragment touches and does nothing of its own.
package app.ui;

import android.content.DialogInterface;

public class InterstitialCloseAdapter {
    public DialogInterface.OnClickListener listener;
    public boolean dismissOnClick;
}
