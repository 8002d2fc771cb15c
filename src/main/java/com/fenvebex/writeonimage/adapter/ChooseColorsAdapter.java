/*
 * Binds each colour string to a swatch's background. A tap reports the colour string, not its
 * position, to the one listener set through setOnItemClickListener. The array is kept as given and
 * never changed here, so each row position is also an index into it. No selection is tracked: the
 * adapter only draws swatches and forwards taps.
 */
package com.fenvebex.writeonimage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.databinding.ChooseColorItemBinding;

/**
 * Swatches of the workspace background colours. A click passes the colour string itself.
 */
public class ChooseColorsAdapter extends RecyclerView.Adapter<ChooseColorsAdapter.ColorViewHolder> {

    /**
     * Held by reference, so a change the caller makes to the array shows only after the rows are
     * bound again.
     */
    private final String[] colorsList;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener listener;

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        final ChooseColorItemBinding binding;

        private ColorViewHolder(ChooseColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                // The NO_POSITION check drops a tap that lands while its row is being removed or
                // rebound, which would otherwise index the array at -1.
                if (listener != null && position != RecyclerView.NO_POSITION)
                    listener.onItemClicked(colorsList[position]);
            });
        }
    }

    /**
     * Each entry must be a string Color.parseColor accepts, such as "#FF0000".
     */
    public ChooseColorsAdapter(String[] list) {
        this.colorsList = list;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(ChooseColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so one bad
        // entry fails the bind of its row.
        holder.binding.savedIV.setBackgroundColor(Color.parseColor(colorsList[position]));
    }

    @Override
    public int getItemCount() {
        return colorsList.length;
    }

    public interface OnItemClickListener {
        void onItemClicked(String color);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
