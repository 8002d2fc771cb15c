/*
 * Shows saved images from a list of URI strings and reports taps and delete taps by position to
 * two separate listeners. removeItem drops one entry and animates only that row. When the last
 * entry is removed, it runs the empty listener. updateDataset instead swaps in a copy of a whole
 * new list and redraws every row.
 */
package com.fenvebex.writeonimage.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows saved images in the caller's order, so adapter position and list index are the same.
 */
public class SavedImagesAdapter extends RecyclerView.Adapter<SavedImagesAdapter.SavedHolder> {

    public class SavedHolder extends RecyclerView.ViewHolder {
        private final ImageView background;

        public SavedHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder rather than on every bind.
            background = itemView.findViewById(R.id.saved_IV);
            ImageView del = itemView.findViewById(R.id.delete_img_id);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    listener.onItemClicked(position);
                }
            });

            del.setOnClickListener(v -> {

                int position = getAdapterPosition();
                // The caller deletes the file and then calls removeItem.
                if (deleteListener != null && position != RecyclerView.NO_POSITION) {
                    deleteListener.onItemClicked(position);
                }
            });
        }
    }

    /**
     * Starts empty, so the item count is 0 until updateDataset.
     */
    private ArrayList<String> mBackgroundList = new ArrayList<>();
    /**
     * Both listeners share one type: row taps go to listener, and taps on the delete icon go to
     * deleteListener.
     */
    private OnItemClickListener listener, deleteListener;
    private Runnable emptyListener;

    @NonNull
    @Override
    public SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_item, parent, false);
        return new SavedImagesAdapter.SavedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedHolder holder, int position) {
        // Each entry must be a string that Uri.parse can read, and setImageURI loads the image on
        // every bind.
        holder.background.setImageURI(Uri.parse(mBackgroundList.get(position)));

    }

    @Override
    public int getItemCount() {
        return mBackgroundList.size();
    }


    /**
     * The list is copied, so the caller's own removals do not touch it.
     */
    public void updateDataset(List<String> mList) {
        this.mBackgroundList = new ArrayList<>(mList);
        notifyDataSetChanged();

    }

    /**
     * position must be a current index, or ArrayList.remove throws IndexOutOfBoundsException.
     * notifyItemRemoved shifts the later rows up by one, so any position a caller holds for a
     * later row is then off by one.
     */
    public void removeItem(int position) {
        mBackgroundList.remove(position);
        notifyItemRemoved(position);
        // Checked after the removal, so it fires only when the last image goes, for example when
        // index 0 of a one-item list is removed.
        if (mBackgroundList.isEmpty() && emptyListener != null) {
            emptyListener.run();
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public void onItemClick(SavedImagesAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void onImageDelete(SavedImagesAdapter.OnItemClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Takes a Runnable rather than the position interface because an empty list has no position to
     * report.
     */
    public void onEmptyDataset(Runnable listener) {
        this.emptyListener = listener;
    }


}
