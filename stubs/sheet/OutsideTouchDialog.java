// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ActionClickListener;
// it holds just the members that fragment touches and does nothing of its own.
package sheet;

import android.app.Dialog;
import android.content.Context;

public class OutsideTouchDialog extends Dialog {
    public boolean cancelable;
    public boolean touchOutsideResolved;
    public boolean cancelOnTouchOutside;

    public OutsideTouchDialog(Context context) {
        super(context);
    }
}
