/*
 * Caches the thumbnail, play icon and delete button of one photo_item row, looked up once in the
 * constructor. VideoAdapter sets video on each bind, and VideoActionListener uses this holder at
 * click time.
 */
package app.showcase;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Video;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final ImageView thumbView;
    public final ImageView playIcon;
    public final FloatingActionButton deleteButton;
    /**
     * Reassigned on each bind, so it tracks the row's current item rather than its first.
     */
    public Video video;

    public VideoViewHolder(View view) {
        super(view);
        this.rootView = view;
        this.thumbView = (ImageView) view.findViewById(R.id.imgTumb);
        this.playIcon = (ImageView) view.findViewById(R.id.imgGalleryPlay);
        this.deleteButton = (FloatingActionButton) view.findViewById(R.id.imgGalleryDelete);
    }
}
