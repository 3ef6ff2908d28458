// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ActionClickListener and app/ui/ItemClickListener (not adview.BannerCallbackAdapter);
// it holds just the members that fragment touches and does nothing of its own.
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class BannerCallbackAdapter {
    public Button button;
    public Handler handler;
    public DialogInterface dialog;
}
