/*
 * Shows a fixed array of color strings as swatches and hands the tapped color string to a
 * registered listener. The array is set once in the constructor. Each swatch is painted by parsing
 * its string, and the click handler returns the same string unchanged.
 */
package com.fenvebex.writeonimage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;

public class ChooseBgColorsAdapter extends RecyclerView.Adapter<ChooseBgColorsAdapter.MessageViewHolder> {

    private final String[] colorsList;
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        RelativeLayout relativeLayout;

        private MessageViewHolder(View view) {
            super(view);
            imgView = view.findViewById(R.id.saved_IV);
            relativeLayout = view.findViewById(R.id.lineView_id);

            // The listener is read at tap time, so a listener set after the holders were created
            // still takes effect.
            itemView.setOnClickListener(view1 ->  {
                if (listener != null) {
                    // The field is static, so the last tapped index is shared by every instance of
                    // this class.
                    position = getAdapterPosition();
                    listener.onItemClicked(colorsList[position]);
                }
            });
        }
    }

    private OnItemClickListener listener;
    public static int position;

    public ChooseBgColorsAdapter(String[] list) {
        this.colorsList=list;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_bg_color_item, parent,false);
        return new MessageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse, so every entry must be in such a form.
        holder.imgView .setBackgroundColor(Color.parseColor(colorsList[position]));
    }

    @Override
    public int getItemCount() {
        // The count is fixed by the array given to the constructor.
        return colorsList.length;
    }



    public interface OnItemClickListener {//create an interface
        void onItemClicked(String path);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { //save the listener
        this.listener = listener;
    }


}
