/*
 * Shows square bitmap thumbnails in a RecyclerView and reports the index of a tapped one to a
 * registered OnItemClickListener. Only one bitmap list is kept, so both the row count and the
 * click index come from it. The caller maps the reported index back to its own data.
 */
package com.fenvebex.writeonimage.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;

import java.util.ArrayList;
import java.util.List;

public class BlurAdapter extends RecyclerView.Adapter<BlurAdapter.EffectsHolder> {

    public class EffectsHolder extends RecyclerView.ViewHolder {
        private final ImageView effect;
        RelativeLayout relativeLayout;

        public EffectsHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.Rel_id);
            effect = itemView.findViewById(R.id.effect_IV);
            // Cells are a sixth of the system display width; for example, a 1080 px wide screen
            // gives 180 px squares.
            int w_screen=getScreenWidth()/6;

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(w_screen, w_screen);
            relativeLayout.setLayoutParams(relativeParams);

            effect.setOnClickListener(v -> {
                if (listener != null) {
                    // The field is static, so the last tapped index is shared by all instances of
                    // this class.
                    position =getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // Only the index is passed on, not the bitmap. Rows that are mid-removal
                        // are skipped by the NO_POSITION check.
                        listener.onItemClicked(position);
                    }
                }
            });
        }
    }

    private List<Bitmap> mEffectList_them = new ArrayList<>();
    /**
     * Each adapter instance keeps its own listener.
     */
    private OnItemClickListener listener;
    public static int position;

    @NonNull
    @Override
    public EffectsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item,parent,false);
        return new EffectsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectsHolder holder, int position) {
        holder.effect.setImageBitmap(mEffectList_them.get(position));
    }

    @Override
    public int getItemCount() {
        return mEffectList_them.size();
    }

    /**
     * The list reference is replaced and every row is redrawn; an empty list shows no rows.
     */
    public void setList(List<Bitmap> effectList){
        this.mEffectList_them = effectList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {//create an interface
        void onItemClicked(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { //save the listener
        this.listener = listener;
    }

    public int getScreenWidth(){

        return (Resources.getSystem().getDisplayMetrics().widthPixels);
    }


}
