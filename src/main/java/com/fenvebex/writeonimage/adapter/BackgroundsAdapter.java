/*
 * Shows a row of square bitmap thumbnails and reports the string that pairs with a tapped
 * thumbnail. setList supplies two parallel lists: bitmaps for display and strings for the click
 * callback. A registered OnItemClickListener receives the string at the tapped adapter position.
 * The row count comes from the string list, so the two lists must line up index for index.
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

public class BackgroundsAdapter extends RecyclerView.Adapter<BackgroundsAdapter.EffectsHolder> {

    /**
     * Each holder sizes its cell and wires its click handler once, at creation. The handler
     * therefore reads the adapter position at tap time rather than at bind time.
     */
    public class EffectsHolder extends RecyclerView.ViewHolder {
        private final ImageView effect;
        RelativeLayout relativeLayout;

        public EffectsHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.Rel_id);
            effect = itemView.findViewById(R.id.effect_IV);
            // Width comes from the system display metrics; for example, a 1080 px wide screen
            // gives 1080 / 5 = 216 px square cells.
            int w_screen=getScreenWidth()/5;

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(w_screen, w_screen);
            relativeLayout.setLayoutParams(relativeParams);

            effect.setOnClickListener(v -> {
                if (listener != null) {
                    // The field is static, so the last tapped index is one value shared by every
                    // instance of this class.
                    position =getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while a row is being removed or a
                    // data change is pending, and indexing the list with it would throw.
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClicked(mEffectList.get(position));
                    }
                }
            });
        }
    }

    private List<Bitmap> mEffectList_them = new ArrayList<>();
    private List<String> mEffectList = new ArrayList<>();
    /**
     * Held per instance, so setting a listener on one instance does not affect others.
     */
    private OnItemClickListener listener;
    public static int position;

    @NonNull
    @Override
    public EffectsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_item,parent,false);
        return new EffectsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectsHolder holder, int position) {
        // The position here is bounded by the string list's size, so the bitmap list must be at
        // least as long as the string list.
        holder.effect.setImageBitmap(mEffectList_them.get(position));
    }

    @Override
    public int getItemCount() {
        return mEffectList.size();
    }

    /**
     * Both lists are kept by reference, not copied. effectList feeds the thumbnails and
     * effectList2 feeds the strings passed to the listener, index for index.
     */
    public void setList(List<Bitmap> effectList,List<String> effectList2){
        this.mEffectList_them = effectList;
        this.mEffectList = effectList2;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {//create an interface
        void onItemClicked(String path);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { //save the listener
        this.listener = listener;
    }

    public int getScreenWidth(){

        return (Resources.getSystem().getDisplayMetrics().widthPixels);
    }

}
