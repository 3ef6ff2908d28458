/*
 * Walks the app screen by screen, starting from the launcher intent. Each pass builds the activity
 * the current intent names and lets 25 seconds of virtual time pass so timers and posted work
 * finish. It then records the visible texts and a picture and follows the next intent that was
 * started. The walk ends when nothing new was started or after MAX_SCREENS passes. The chat server
 * is stopped in finally, even when a screen throws.
 */
package com.draveren.radar.camera.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ChatCompletionsServer;

/**
 * The start command (README): launches the manifest's launcher activity under Robolectric, with the chat stand-in
 * server and the stand-ins' settings, follows each activity it starts, prints each screen's class and visible texts
 * and writes a PNG of each screen under target/screens/. Not a test: surefire runs it only when named,
 * {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Caps the walk so that screens which keep opening each other still come to an end; with 8,
     * the files run from 1- to 8-.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        ChatCompletionsServer server = new ChatCompletionsServer();
        // start() returns the server's URL, and the property carries it to the app's chat
        // requests.
        System.setProperty(ChatCompletionsServer.BASE_URL_PROPERTY, server.start());
        // Robolectric plays no media: give every sound a length so that MediaPlayer.create answers
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
                // asSubclass throws if the named class is not an Activity, which ends the walk
                // with that error.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
                // A delay such as the 2000 ms before the language screen opens fires within this
                // window.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
                Activity activity = controller.get();
                View root = activity.getWindow().getDecorView();
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                System.out.println("SCREEN " + n + ": " + screen.getName() + " " + texts);
                writePng(root, new File(dir, n + "-" + screen.getSimpleName() + ".png"));
                // getNextStartedActivity takes the intent off its queue. Starts made through the
                // application are checked before starts made by the activity.
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A view that was never laid out has a width of 0; 320 by 470 is used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
