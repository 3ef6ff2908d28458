/*
 * Tests the language list screen as the splash screen opens it, with "start" set. A row tap sets
 * selected.element and checks that row's radio button only. Confirm with nothing picked toasts and
 * stays. Confirm after a pick saves "position" in default shared preferences, applies the locale,
 * and goes on to the intro when SplashActivity.firstLaunch is true, or to the start screen when it
 * is false. The default Locale and firstLaunch are process-wide, so both are put back after each
 * test.
 */
package com.draveren.radar.camera.prank.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Language: the list of twelve languages; confirm with none picked toasts and stays;
 * picking one and confirming stores "position", applies the language and goes on to the intro on
 * the first open, to the start screen after it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest {

    /**
     * The default Locale is shared by the whole process and confirm changes it, so it is saved
     * here and restored after each test.
     */
    private final Locale initialLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
        // Resetting the static makes the next test start as a first open unless it says otherwise.
        SplashActivity.firstLaunch = true;
    }

    private static LanguageActivity openLanguage() {
        // The splash screen opens it like this.
        Intent intent = new Intent().putExtra("start", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.rcvLanguage;
        // Measuring and laying out at 1080 by 2400 makes the RecyclerView bind the rows the tests
        // use, so findViewHolderForAdapterPosition returns them instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return activity;
    }

    private static void pick(LanguageActivity activity, int position) {
        // This throws a NullPointerException if the row at that position has not been bound.
        activity.binding.rcvLanguage.findViewHolderForAdapterPosition(position).itemView.performClick();
        RecyclerView list = activity.binding.rcvLanguage;
        // A second layout after the tap lets the adapter's rebinding reach the row views before
        // any radio button is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListHoldsTheTwelveLanguagesWithNonePicked() {
        LanguageActivity activity = openLanguage();
        assertEquals(12, activity.binding.rcvLanguage.getAdapter().getItemCount());
        // -1 in selected.element means nothing has been picked.
        assertEquals(-1, activity.selected.element);
        for (int i = 0; i < 12; i++) {
            assertFalse(activity.languages.get(i).getSelected());
        }
    }

    @Test
    public void confirmWithNonePickedShowsTheToastAndStays() {
        LanguageActivity activity = openLanguage();
        activity.binding.btnConfirm.performClick();
        assertEquals(activity.getString(R.string.pls_select_lang), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A default of -1 tells "never stored" apart from any real position, 0 included.
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("position", -1));
    }

    @Test
    public void pickingOneMarksOnlyThatRow() {
        LanguageActivity activity = openLanguage();
        // Picking 3 and then 2 checks that the earlier row is cleared again.
        pick(activity, 3);
        pick(activity, 2);
        assertEquals(2, activity.selected.element);
        RadioButton spanish = activity.binding.rcvLanguage.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rb_select);
        RadioButton french = activity.binding.rcvLanguage.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rb_select);
        assertTrue(spanish.isChecked());
        assertFalse(french.isChecked());
    }

    @Test
    public void confirmOnTheFirstOpenStoresAndAppliesTheLanguageAndOpensTheIntro() {
        SplashActivity.firstLaunch = true;
        LanguageActivity activity = openLanguage();
        pick(activity, 2);
        activity.binding.btnConfirm.performClick();

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("position", -1));
        // In this list position 2 applies "es", both to the default Locale and to the
        // application's resources.
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // The intro opened next runs in the chosen language.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("es", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void confirmAfterTheFirstOpenOpensTheStartScreen() {
        SplashActivity.firstLaunch = false;
        LanguageActivity activity = openLanguage();
        pick(activity, 9);
        activity.binding.btnConfirm.performClick();

        assertEquals(9, PreferenceManager.getDefaultSharedPreferences(activity).getInt("position", -1));
        // Position 9 applies "de"; with firstLaunch false the intro is skipped.
        assertEquals("de", Locale.getDefault().getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
