/*
 * Caches the name label, picture and "new" animation of one ghost row; GhostAdapter fills these
 * fields right after construction.
 */
package app.showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class GhostViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView ghostImage;
    public LottieAnimationView newAnim;

    public GhostViewHolder(View view) {
        super(view);
    }
}
