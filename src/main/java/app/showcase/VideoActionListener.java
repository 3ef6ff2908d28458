/*
 * Routes taps on a video row to the adapter's VideoActionCallback. VideoAdapter creates one
 * listener per bind for the thumbnail (type 0) and one for the delete button (type 1).
 */
package app.showcase;

import android.view.View;

import com.draveren.radar.camera.prank.model.Video;

import app.gallery.VideoActionCallback;

public final class VideoActionListener implements View.OnClickListener {
    /**
     * 0 means a thumbnail tap; any other value is treated as delete.
     */
    public final int type;
    public final VideoAdapter adapter;
    public final VideoViewHolder holder;

    public VideoActionListener(VideoAdapter videoAdapter, VideoViewHolder videoViewHolder, int i) {
        this.type = i;
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VideoViewHolder videoViewHolder = this.holder;
        VideoAdapter videoAdapter = this.adapter;
        // Both callbacks take no arguments, so the receiver must find the chosen video itself.
        switch (i) {
            case 0:
                VideoActionCallback listener = videoAdapter.listener;
                Video video = videoViewHolder.video;
                listener.onVideoClick();
                return;
            default:
                VideoActionCallback listener2 = videoAdapter.listener;
                videoViewHolder.video.getUri();
                listener2.onDeleteClick();
                return;
        }
    }
}
