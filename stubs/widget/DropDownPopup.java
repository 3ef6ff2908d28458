// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ItemClickListener;
// it holds just the members that fragment touches and does nothing of its own.
package widget;

import android.widget.AdapterView;
import android.widget.ListAdapter;

public class DropDownPopup {
    public AdapterView<?> dropDownList;
    public ListAdapter adapter;

    public void dismiss() {
    }
}
