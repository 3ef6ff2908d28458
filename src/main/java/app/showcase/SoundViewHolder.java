/*
 * Caches the icon, play/pause image and name of one sound row; ScarySoundAdapter fills these
 * fields after construction.
 */
package app.showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView playView;
    public TextView nameView;

    public SoundViewHolder(View view) {
        super(view);
    }
}
