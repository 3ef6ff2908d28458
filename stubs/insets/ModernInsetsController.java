// Plain stand-in for a library internal, used only by the renamed library fragment compat/ComponentAdapter;
// it holds just the members that fragment touches and does nothing of its own.
package insets;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController {
    public WindowInsetsController controller;
    public View view;

    public ModernInsetsController(View view) {
    }
}
