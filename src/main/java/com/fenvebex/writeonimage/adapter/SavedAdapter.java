package com.fenvebex.writeonimage.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.activity.SavedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows saved images newest-first, so adapter position 0 is the last element of the list.
 */
public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.SavedHolder> {

    public class SavedHolder extends RecyclerView.ViewHolder {
        private final ImageView background;
        RelativeLayout relativeLayout;

        public SavedHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.saved_IV);
            relativeLayout = itemView.findViewById(R.id.lineView_id);
            ImageView del = itemView.findViewById(R.id.delete_img_id);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // Converts to a list index. With 3 images, position 0 maps to 2.
                    listener.onItemClicked(getItemCount() - position - 1);
                }
            });

            del.setOnClickListener(v -> {

                int position = getAdapterPosition();
                try {
                    // requireNonNull throws if the URI has no path. That exception is swallowed
                    // below, leaving the list unchanged.
                    File fdelete = new File(Objects.requireNonNull(Uri.parse(mBackgroundList.get(getItemCount() - position - 1)).getPath()));
                    if (fdelete.exists()) {
                        if (fdelete.delete()) {
                            // After a successful delete, the list is reloaded from storage and
                            // replaces both the static copy and this adapter's list.
                            SavedActivity.images = SavedActivity.getAllShownImagesPath(activity);
                            mBackgroundList = SavedActivity.images;
                            // The empty views are shown after the last image is deleted. They are
                            // never hidden here.
                            if (mBackgroundList.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView2.setVisibility(View.VISIBLE);
                            }
                            notifyDataSetChanged();
                        }
                    }
                } catch (Exception ignored) {
                }
            });
        }
    }

    private ArrayList<String> mBackgroundList;
    /**
     * Static, so the listener is shared by all instances.
     */
    private static OnItemClickListener listener;
    View emptyView, emptyView2;
    Activity activity;

    @NonNull
    @Override
    public SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_item, parent, false);
        return new SavedAdapter.SavedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedHolder holder, int position) {
        holder.background.setImageURI(Uri.parse(mBackgroundList.get(getItemCount() - position - 1)));

    }

    @Override
    public int getItemCount() {
        return mBackgroundList.size();
    }


    /**
     * The list is kept by reference. The empty views and activity are used only by the delete
     * handler.
     */
    public SavedAdapter(ArrayList<String> mList, View emptyView, View emptyView2, Activity activity) {
        this.mBackgroundList = mList;
        this.activity = activity;
        this.emptyView = emptyView;
        this.emptyView2 = emptyView2;
        notifyDataSetChanged();

    }


    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public void setOnItemClickListener(SavedAdapter.OnItemClickListener listener) {
        SavedAdapter.listener = listener;
    }


}
