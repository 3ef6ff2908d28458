/*
 * Supplies intro pages to a ViewPager. instantiateItem inflates a page, fills its image and
 * description, adds it to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem rely on that key being the view. Each of the first three pages
 * gets its own animation setup.
 */
package app.showcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Introduction;

import java.util.ArrayList;

public final class IntroAdapter extends PagerAdapter {
    public Context context;
    public ArrayList introItems;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Works because instantiateItem returned the page view as its key.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.introItems.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Object obj;
        // Throws if i is outside introItems, so getCount must match the list.
        obj = this.introItems.get(i);
        Introduction introduction = (Introduction) obj;
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_view_pager, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.anim_intro);
        LottieAnimationView animIntro = (LottieAnimationView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.anim_intro2);
        LottieAnimationView animIntro2 = (LottieAnimationView) findViewById2;
        // Page 2 shows only the image, cancelling and hiding both animations.
        if (i == 2) {
            ImageView introImage = (ImageView) inflate.findViewById(R.id.iv_intro);
            Glide.with(context).load(introduction.getImageId()).into(introImage);
            ((ImageView) inflate.findViewById(R.id.iv_intro)).setVisibility(0);
            if (animIntro.isAnimating()) {
                animIntro.cancelAnimation();
            }
            if (animIntro2.isAnimating()) {
                animIntro2.cancelAnimation();
            }
            animIntro.setVisibility(8);
            animIntro2.setVisibility(8);
        } else {
            ImageView introImageView = (ImageView) inflate.findViewById(R.id.iv_intro);
            Glide.with(context).load(introduction.getImageId()).into(introImageView);
            ((ImageView) inflate.findViewById(R.id.iv_intro)).setVisibility(0);
            // Page 0 plays anim_intro and page 1 plays anim_intro2, each stopping and hiding the
            // other; pages from 3 on leave both animations as inflated.
            if (i != 0) {
                if (i == 1) {
                    animIntro.pauseAnimation();
                    animIntro.cancelAnimation();
                    animIntro.setVisibility(8);
                    animIntro2.setVisibility(0);
                    animIntro2.playAnimation();
                }
            } else {
                animIntro2.pauseAnimation();
                animIntro2.cancelAnimation();
                animIntro.setVisibility(0);
                animIntro2.setVisibility(8);
                animIntro.playAnimation();
            }
        }
        ((TextView) inflate.findViewById(R.id.tv_des)).setText(introduction.getDescription());
        // The page must be added here, because the pager expects instantiateItem to attach its own
        // view.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity match, since the key object is the page view.
        return view.equals(obj);
    }
}
