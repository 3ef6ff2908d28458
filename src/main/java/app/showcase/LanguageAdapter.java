/*
 * Shows the language list and keeps exactly one choice. Each row's checked state comes from its
 * Language's selected flag; a tap rewrites every flag and the shared IntRef, then a full rebind
 * redraws every radio button. The adapter never sets its own public fields, so the owner must fill
 * context, languages and selected before the list is shown.
 */
package app.showcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.radar.camera.prank.R;
import com.draveren.radar.camera.prank.model.Language;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Language rows with flag, name and a radio mark. A tap marks that row only and stores its index in
 * selected, which the confirm button reads.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public Context context;
    public List<Language> languages;
    /**
     * A shared IntRef, so the owner can read the chosen index without needing a callback.
     */
    public Ref.IntRef selected;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        Language language = this.languages.get(position);
        holder.flagView.setImageResource(language.getImg());
        holder.nameView.setText(language.getName());
        holder.selectView.setChecked(language.getSelected());
        // The listener reads getAdapterPosition when the tap happens rather than the bound
        // position, so it stays correct if rows move after binding.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        // A tap during a layout change or on a row being removed gives NO_POSITION; returning
        // early leaves the flags unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example: tapping row 2 of four sets the flags to false, false, true, false, so only one
        // row ends up checked.
        for (int i = 0; i < this.languages.size(); i++) {
            this.languages.get(i).setSelected(i == position);
        }
        this.selected.element = position;
        // Every row is rebound because the previously checked row is not tracked separately.
        notifyDataSetChanged();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_language, viewGroup, false);
        LanguageViewHolder holder = new LanguageViewHolder(inflate);
        holder.flagView = (ImageView) inflate.findViewById(R.id.img_flag);
        holder.nameView = (TextView) inflate.findViewById(R.id.tv_name);
        holder.selectView = (RadioButton) inflate.findViewById(R.id.rb_select);
        return holder;
    }

    /**
     * Fields are filled by onCreateViewHolder after construction.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView nameView;
        public RadioButton selectView;

        public LanguageViewHolder(View view) {
            super(view);
        }
    }
}
