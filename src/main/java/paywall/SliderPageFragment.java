/*
 * Shows one slide, chosen by the position stored in its arguments. IMAGES and TEXTS are read at
 * the same index, so both arrays must keep the same length and order. The adapter takes its page
 * count from IMAGES.
 */
package paywall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.databinding.ItemViewpagerIapBinding;

// One page of the paywall slider: a picture and its line (layout item_viewpager_iap).
public final class SliderPageFragment extends Fragment {
    static final int[] IMAGES = {R.drawable.iap_slide_1, R.drawable.iap_slide_2, R.drawable.iap_slide_3};
    static final int[] TEXTS = {R.string.iap_slide_1, R.string.iap_slide_2, R.string.iap_slide_3};
    private static final String POSITION = "position";

    /**
     * The position travels in the arguments bundle, which the fragment manager restores when it
     * recreates the page.
     */
    static SliderPageFragment newInstance(int position) {
        SliderPageFragment fragment = new SliderPageFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so pages must be made through
        // newInstance.
        int position = requireArguments().getInt(POSITION);
        ItemViewpagerIapBinding binding = ItemViewpagerIapBinding.inflate(inflater);
        binding.image.setImageResource(IMAGES[position]);
        binding.text.setText(TEXTS[position]);
        return binding.getRoot();
    }
}
