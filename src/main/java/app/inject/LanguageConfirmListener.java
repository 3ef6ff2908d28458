/*
 * Confirms the language choice. With nothing chosen it shows a prompt. Otherwise it saves the
 * index under position in the default preferences, applies it through the activity, and restarts
 * the app flow at the intro screen on first open or the start screen later.
 */
package app.inject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;

import kotlin.jvm.internal.Ref;

/**
 * Confirm-button handler for the language screen. The chosen index is read from the shared
 * IntRef at click time, so any later selection is picked up.
 */
public final class LanguageConfirmListener implements View.OnClickListener {

    public final Ref.IntRef position;
    public final LanguageActivity activity;
    public final boolean firstOpen;

    public LanguageConfirmListener(Ref.IntRef position, LanguageActivity activity, boolean firstOpen) {
        this.position = position;
        this.activity = activity;
        this.firstOpen = firstOpen;
    }

    @Override
    public final void onClick(View view) {
        Context context = activity;
        int selected = position.element;
        // -1 marks that no language has been chosen yet, so nothing is saved or launched.
        if (selected == -1) {
            Toast.makeText(context, context.getString(R.string.pls_select_lang), Toast.LENGTH_SHORT).show();
        } else if (firstOpen) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("position", selected);
            editor.apply();
            activity.applyLanguage(selected);
            // These flags clear the current task, so the language screen and any screens beneath
            // it are removed and the new screen becomes the root.
            Intent intent = new Intent(context, IntroActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            context.startActivity(intent);
        } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("position", selected);
            editor.apply();
            activity.applyLanguage(selected);
            Intent intent = new Intent(context, StartActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            context.startActivity(intent);
        }
    }
}
