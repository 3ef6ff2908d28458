package dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// The bottom-sheet fragment under app.ui.sheet.BaseBottomSheetDialog (the purchase sheet).
public class GhostDialog extends BottomSheetDialogFragment {
}
