/*
 * Reacts to a switch or chip being toggled, acting on the object given at construction according
 * to type. Type 0 asks a PermissionActivity for camera permission, type 1 stores a chat sound
 * setting for ChatGhostActivity, and any other type goes to the chip branch. target is cast
 * according to type, so it must be the matching activity.
 */
package app.inject;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: onPermissionToggle(isChecked); break;
            case 1: onSoundToggle(isChecked); break;
            default: onChipToggle(buttonView, isChecked); break;
        }
    }

    private void onChipToggle(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = null; // Material 1.4.0's Chip keeps this listener private, with no getter
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }

    private void onSoundToggle(boolean isChecked) {
        // The value is stored under putSoundChatGhost in preferences named after the package,
        // written asynchronously by apply().
        ChatGhostActivity activity = (ChatGhostActivity) target;
        // 4 = Context.MODE_MULTI_PROCESS
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putBoolean("putSoundChatGhost", isChecked).apply();
    }

    private void onPermissionToggle(boolean isChecked) {
        PermissionActivity activity = (PermissionActivity) target;
        // Only turning the switch on requests permission; turning it off does nothing.
        if (isChecked) {
            activity.requestCameraPermission(true);
        }
    }
}
