/*
 * Shows video and image thumbnails in a RecyclerView, with one extra slot at position 6 once there
 * are six or more items. Row count, view type and binding all use that slot to map adapter
 * positions to list indexes. Taps on a thumbnail or delete button go through VideoActionListener
 * to the shared VideoActionCallback.
 */
package app.showcase;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Video;

import app.gallery.VideoActionCallback;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final VideoActionCallback listener;
    public final List videos;
    /**
     * Pixel width given to every thumbnail; the height follows from it.
     */
    public final int thumbWidth;

    public VideoAdapter(ArrayList arrayList, Context context, VideoActionCallback videoActions, int i) {
        this.context = context;
        this.listener = videoActions;
        this.videos = arrayList;
        this.thumbWidth = i;
    }

    @Override
    public final int getItemCount() {
        // Example: 10 videos give 11 rows, with videos 0–5 at positions 0–5, the slot at 6, and
        // videos 6–9 at 7–10. Five videos give five rows and no slot.
        if (this.videos.size() < 6) {
            return this.videos.size();
        }
        return this.videos.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // onCreateViewHolder ignores this type, and binding skips type 1, so the slot row stays an
        // unbound photo_item.
        return i == 6 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Items after the slot at position 6 are shifted by one
            if (i >= 7) {
                i--;
            }
            // The video is stored on the holder so its listeners read whichever video is bound
            // when they are clicked.
            videoHolder.video = (Video) this.videos.get(i);
            ImageView thumbView = videoHolder.thumbView;
            thumbView.getLayoutParams().width = this.thumbWidth;
            // Keeps a 160:224 aspect, so a width of 320 gives a height of 448.
            thumbView.getLayoutParams().height = (int) ((((float) this.thumbWidth) * 224.0f) / 160.0f);
            // The name must have at least three characters or substring throws; the check is
            // case-sensitive, so "MP4" shows no play icon.
            boolean isVideo = videoHolder.video.getName().substring(videoHolder.video.getName().length() - 3).equals("mp4");
            if (isVideo) {
                videoHolder.playIcon.setVisibility(0);
            } else {
                videoHolder.playIcon.setVisibility(8);
            }
            Uri uri = videoHolder.video.getUri();
            Glide.with(this.context).load(uri).into(thumbView);
            thumbView.setOnClickListener(new VideoActionListener(this, videoHolder, 0));
            VideoActionListener deleteListener = new VideoActionListener(this, videoHolder, 1);
            videoHolder.deleteButton.setOnClickListener(deleteListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context;
        LayoutInflater.from(this.context);
        context = viewGroup.getContext();
        // Inflates with the parent's context, giving every view type the same photo_item layout.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.photo_item, viewGroup, false));
    }
}
