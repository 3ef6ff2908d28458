/*
 * Runs a three-page intro in a ViewPager with a dots indicator, a next label and a native ad slot.
 * onCreate binds the required views, builds the Introduction list and attaches an IntroAdapter. It
 * then ties the dots to the same pager and chooses the ad call from the purchase state and
 * RemoteConfig.nativeIntro1. Back presses step the pager one page back and only leave the screen
 * from the first page. The static introShown flag is reset to false each time the activity is
 * created.
 */
package com.draveren.radar.camera.prank.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import adview.AdManager;

import app.ads.AdConfig;
import app.binding.ScreenBinding;
import config.RemoteConfig;
import androidx.viewbinding.ViewBindings;
import app.ghost.util.GhostRepository2;
import app.inject.InjectableComponentActivity;
import app.inject.IntroPageChangeListener;
import app.inject.NoOpClickListener;
import app.showcase.IntroAdapter;

import app.click.ScreenClickListener;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Introduction;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class IntroActivity extends InjectableComponentActivity {

    public static Boolean introShown = Boolean.FALSE;
    public ScreenBinding binding;
    public IntroAdapter introAdapter;
    public ViewPager introPager;
    public ArrayList introList;

    public IntroActivity() {
        super(4);
    }

    /**
     * Moves one page back. From page 2, item is 1, so the label is reset to txt_next and page 1 is
     * shown. From page 0, item is -1 and the default back handling runs instead.
     */
    private void showBack() {
        int item = introPager.getCurrentItem() - 1;
        if (item < 0) {
            super.onBackPressed();
        } else {
            binding.textView.setText(R.string.txt_next);
            introPager.setCurrentItem(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Every back press goes through showBack, so the activity only takes the default back path
        // from the first page.
        showBack();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);

        // Look up each required view; a missing one fails with its resource name
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator != null) {
            missingId = R.id.frNative;
            FrameLayout frNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frNative);
            if (frNative != null) {
                missingId = R.id.tv_next;
                TextView tvNext = (TextView) ViewBindings.findChildViewById(view, R.id.tv_next);
                if (tvNext != null) {
                    missingId = R.id.viewFrame;
                    View viewFrame = ViewBindings.findChildViewById(view, R.id.viewFrame);
                    if (viewFrame != null) {
                        missingId = R.id.vp_intro;
                        ViewPager vpIntro = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_intro);
                        if (vpIntro != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ScreenBinding(root, dotsIndicator, frNative, tvNext, viewFrame, vpIntro);
                            setContentView(root);
                            // The field is static, so any code that reads IntroActivity.introShown
                            // sees this reset, not just this instance.
                            introShown = Boolean.FALSE;
                            introList = new ArrayList();
                            // Pages appear in insertion order, and each Introduction pairs a
                            // background drawable with a text resource.
                            introList.add(new Introduction(this, R.drawable.bg_intro_1_new, R.string.txt_intro_1));
                            introList.add(new Introduction(this, R.drawable.bg_intro_2_new, R.string.txt_intro_2));
                            introList.add(new Introduction(this, R.drawable.bg_intro_3_new, R.string.txt_intro_3));

                            // The pager is kept in its own field so that showBack can read and set
                            // the current page.
                            introPager = (ViewPager) binding.trailingView;

                            IntroAdapter introAdapter2 = new IntroAdapter();
                            introAdapter2.context = this;
                            introAdapter2.introItems = introList;

                            introAdapter = introAdapter2;
                            // setAdapter runs before setViewPager below, so the dots get a pager
                            // that already has its pages.
                            introPager.setAdapter(introAdapter2);
                            ((DotsIndicator) binding.leadingView).setViewPager((ViewPager) binding.trailingView);
                            introPager.setAlpha(0.8f);


                            // Buyers get no ad and the slot is collapsed. Otherwise a nativeIntro1
                            // of exactly "1" passes true to the ad call, and any other value
                            // passes false.
                            if (!GhostRepository2.isBought(this)) {
                                if (RemoteConfig.nativeIntro1.equals("1")) {
                                    AdManager.showNativeWithFlag(this, (FrameLayout) binding.frameView, AdManager.nativeHolderPrimary, true);
                                } else
                                    AdManager.showNativeWithFlag(this, (FrameLayout) binding.frameView, AdManager.nativeHolderPrimary, false);
                            } else {
                                ((FrameLayout) binding.frameView).setVisibility(View.GONE);
                            }
                            binding.contentView.setOnClickListener(new NoOpClickListener(1));


                            binding.textView.setOnClickListener(new ScreenClickListener(this, 9));

                            introPager.addOnPageChangeListener(new IntroPageChangeListener(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.getInstance().logScreen(IntroActivity.class);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides the viewFrame area whenever the activity stops; onResume only logs the screen and
        // does not show it again.
        binding.contentView.setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplies the system UI flags set in onCreate each time the window focus changes.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
