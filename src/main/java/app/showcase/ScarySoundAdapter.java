/*
 * Lists scary sounds with an icon, name and play/pause image. Each bind attaches a
 * ScarySoundClickListener, which reaches the playing activity through host. The icon comes from
 * isPlay: true shows the play image, and false, which the listener sets while a sound plays, shows
 * the pause image.
 */
package app.showcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.CallbackHub;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.ScarySound;

import java.util.List;

public final class ScarySoundAdapter extends RecyclerView.Adapter {
    public Context context;
    public List sounds;
    /**
     * Its target must be a ScarySoundActivity, which ScarySoundClickListener casts it to.
     */
    public CallbackHub host;

    @Override
    public final int getItemCount() {
        return this.sounds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SoundViewHolder holder = (SoundViewHolder) viewHolder;
        ScarySound scarySound = (ScarySound) this.sounds.get(position);
        holder.nameView.setText(scarySound.getName());
        // isPlay true marks an idle sound, so it shows the play icon.
        if (scarySound.isPlay()) {
            holder.playView.setImageResource(R.drawable.ic_play_scary_sound);
        } else {
            holder.playView.setImageResource(R.drawable.ic_pause_scary_sound);
        }
        holder.iconView.setImageResource(scarySound.getImgId());
        // A new listener per bind keeps the row's current position and sound.
        holder.itemView.setOnClickListener(new ScarySoundClickListener(this, position, scarySound));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        int layoutId = R.layout.item_ghost_3;
        View inflate = from.inflate(layoutId, viewGroup, false);
        SoundViewHolder holder = new SoundViewHolder(inflate);
        holder.iconView = (ImageView) inflate.findViewById(R.id.iv_ghost_2);
        holder.playView = (ImageView) inflate.findViewById(R.id.iv_play);
        holder.nameView = (TextView) inflate.findViewById(R.id.tv_ghost_name);
        return holder;
    }
}
