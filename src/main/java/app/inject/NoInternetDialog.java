/*
 * Builds a titleless dialog with a transparent window background from the no-internet layout and
 * wires its connect button to a ScreenClickListener. The constructor inflates and binds the view,
 * failing at once if the button is missing. onCreate then makes the dialog non-cancelable and
 * attaches the click handler.
 */
package app.inject;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draveren.radar.camera.prank.R;
import bindings.NoInternetBinding;

import app.click.ScreenClickListener;
public final class NoInternetDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;
    public final ViewBinding binding;
    public final boolean cancelable;

    public NoInternetDialog(boolean cancelable, Activity context) {
        super(context, R.style.ThemeDialog);
        // This must come before setContentView, because window features cannot be requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View inflatedView = this.getLayoutInflater().inflate(R.layout.layout_dialog_no_internet, null, false);
        int id = R.id.btnConnect;
        TextView btnConnect = (TextView) ViewBindings.findChildViewById(inflatedView, id);
        // A missing button id stops construction with an exception that names the resource,
        // instead of failing later on a null binding.
        if (btnConnect == null) {
            String resName = inflatedView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } else {
            this.binding = new NoInternetBinding((ConstraintLayout) inflatedView, btnConnect);
            this.setContentView(this.binding.getRoot());
            this.cancelable = cancelable;
        }
    }

    public final void setupListeners(Bundle state) {
        // Dialog's own onCreate runs first. This method is reached through onCreate below, which
        // the dialog calls when it is first created.
        super.onCreate(state);
        // Back presses and touches outside do not close the dialog, so the connect button is the
        // way forward.
        this.setCancelable(false);
        ViewBinding binding = this.binding;
        NoInternetBinding bindings = (NoInternetBinding) binding;
        ScreenClickListener clickListener = new ScreenClickListener(this, 7);
        bindings.btnConnect.setOnClickListener(clickListener);
    }

    @Override
    public final void onCreate(Bundle state) {
        this.setupListeners(state);
    }
}
