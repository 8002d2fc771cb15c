/*
 * Shows preset items built from asset images: a circular background thumbnail, an optional frame,
 * and an icon drawn over them. A tapped item reports its asset path strings. setList or
 * setListWithoutFrame decodes bitmaps from one set of asset paths for display and keeps separate
 * path lists for the click handler, all matched by index. The item count follows the icon bitmaps,
 * so every other list must be at least as long as the icon list.
 */
package com.fenvebex.writeonimage.adapter;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.BackgroundHolder> {

    private final List<Bitmap> bitmap_Bg_List=new ArrayList<>();
    private final List<Bitmap> bitmap_frames_List=new ArrayList<>();
    private final List<Bitmap> bitmap_icon_List=new ArrayList<>();

    public class BackgroundHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        CircleImageView bg_view;
        ImageView ic_view;

        public BackgroundHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.lineView_id);
            bg_view = itemView.findViewById(R.id.bg_view_id);
            ic_view = itemView.findViewById(R.id.ic_view_id);

            // For example, a 1080 px wide screen gives a 216 px cell and a 216 / 3 * 2 = 144 px
            // icon. The division runs before the doubling, so any remainder is dropped first.
            int w_screen = getScreenWidth() / 5;

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(w_screen, w_screen);
            relativeLayout.setLayoutParams(relativeParams);

            int s=w_screen/3*2;
            RelativeLayout.LayoutParams relativeParams1 = new RelativeLayout.LayoutParams(s, s);
            // Centering keeps the icon in the middle of the cell, over the circular background.
            relativeParams1.addRule(RelativeLayout.CENTER_IN_PARENT);

            ic_view.setLayoutParams(relativeParams1);


            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // In frameless mode the literal text "null" is passed as frame_path, not a
                        // null reference, so listeners must compare against that string.
                        if (mFramesList != null)
                            listener.onItemClicked(mBgList.get(position), mFramesList.get(position), mIconList.get(position));
                        else
                            listener.onItemClicked(mBgList.get(position), "null", mIconList.get(position));
                    }
                }
            });
        }
    }

    private List<String> mBgList;
    private List<String> mFramesList;
    private List<String> mIconList;
    /**
     * Each adapter instance keeps its own listener.
     */
    private OnItemClickListener listener;
    private Activity mContext;

    @NonNull
    @Override
    public BackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item, parent, false);
        return new BackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundHolder holder, int position) {

        // Each layer is applied only when its list was loaded. After setListWithoutFrame the frame
        // list is empty, so no frame is set here.
        if (bitmap_Bg_List.size() != 0)
            holder.bg_view.setImageBitmap(bitmap_Bg_List.get(position));

        if (bitmap_frames_List.size() != 0)
            holder.ic_view.setBackground(new BitmapDrawable(mContext.getResources(), bitmap_frames_List.get(position)));

        if (bitmap_icon_List.size() != 0)
            holder.ic_view.setImageBitmap(bitmap_icon_List.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the icon bitmaps; the background and frame lists are read at the same
        // positions.
        return bitmap_icon_List.size();
    }

    public void setList(Activity context, List<String> bg_list, List<String> frames_list, List<String> icon_list, List<String> mBgList, List<String> mFramesList, List<String> mIconList) {
        // The context is stored before fillArray runs, because getBitmapFromAssets reads the
        // assets through mContext.
        this.mContext = context;
        this.mBgList = mBgList;
        this.mFramesList = mFramesList;
        this.mIconList = mIconList;
        // The lists are cleared so a reload replaces earlier items instead of appending to them.
        // Every image is decoded on the calling thread before the refresh.
        bitmap_Bg_List.clear();
        bitmap_frames_List.clear();
        bitmap_icon_List.clear();
        fillArray(bitmap_Bg_List, bg_list);
        fillArray(bitmap_frames_List, frames_list);
        fillArray(bitmap_icon_List, icon_list);
        notifyDataSetChanged();
    }

    public void setListWithoutFrame(Activity context, List<String> bg_list, List<String> icon_list, List<String> mBgList, List<String> mIconList) {
        this.mContext = context;
        this.mBgList = mBgList;
        // A null frame list marks the frameless mode that the click handler checks.
        this.mFramesList = null;
        this.mIconList = mIconList;
        bitmap_Bg_List.clear();
        bitmap_frames_List.clear();
        bitmap_icon_List.clear();
        fillArray(bitmap_Bg_List, bg_list);
        fillArray(bitmap_icon_List, icon_list);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {//create an interface
        void onItemClicked(String bg_path, String frame_path, String icon_path);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { //save the listener
        this.listener = listener;
    }

    public int getScreenWidth() {

        return (Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    /**
     * One bitmap is appended per path, in order, which keeps each bitmap index aligned with its
     * path index.
     */
    private void fillArray(List<Bitmap> ph, List<String> array) {
        for (int counter = 0; counter < array.size(); counter++)
            ph.add(getBitmapFromAssets(array.get(counter)));
    }

    public Bitmap getBitmapFromAssets(String path) {
        AssetManager am = mContext.getAssets();
        InputStream is = null;
        try {
            is = am.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        // The stream is closed only when the open succeeded.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

}
