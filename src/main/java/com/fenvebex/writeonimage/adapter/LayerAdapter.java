package com.fenvebex.writeonimage.adapter;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.common.extensions.BitmapKt;
import com.fenvebex.writeonimage.model.Layer;
import com.fenvebex.writeonimage.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Layers are listed top-first, so adapter position 0 is the last element of mLayerList. Drag
 * reordering comes through ItemTouchHelperAdapter.
 */
public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.LayerHolder> implements ItemTouchHelperAdapter {


    public class LayerHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
        private final ImageView sticker, lock, visibility;
        private final TextView text;
        GestureDetector mGestureDetector;

        public LayerHolder(@NonNull View itemView) {
            super(itemView);

            // The detector is used only to start a drag on long press. The delete, lock and
            // visibility icons keep their own click listeners because they get the touch before
            // itemView.
            mGestureDetector = new GestureDetector(itemView.getContext(), this);
            itemView.setOnTouchListener(this);

            ImageView delete = itemView.findViewById(R.id.layer_delete);
            sticker = itemView.findViewById(R.id.layer_sticker);
            text = itemView.findViewById(R.id.layer_text);
            lock = itemView.findViewById(R.id.layer_lock);
            visibility = itemView.findViewById(R.id.layer_visibility);


            delete.setOnClickListener(v -> {
                if (listener != null) {
                    // Converts the adapter position to a list index. With 5 layers, position 0
                    // maps to index 4.
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onDeleteClicked(mLayerList.get(position).getViewId(), position);
                    }
                }
            });
            lock.setOnClickListener(v -> {
                if (listener != null) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    // The icon is set to the state after the toggle, read from the layer before
                    // the listener runs.
                    if (mLayerList.get(position).isFrozen())
                        lock.setImageResource(R.drawable.ic_bolt_opened);
                    else
                        lock.setImageResource(R.drawable.ic_locked);

                    if (listener != null && position != RecyclerView.NO_POSITION)
                        listener.onLockClicked(mLayerList.get(position).getViewId(), position);
                }
            });
            visibility.setOnClickListener(v -> {
                if (listener != null) {
                    int position = mLayerList.size() - getAdapterPosition() - 1;
                    if (mLayerList.get(position).isVisible())
                        visibility.setImageResource(R.drawable.ic_invisible);
                    else
                        visibility.setImageResource(R.drawable.ic_visible);

                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onVisibilityClicked(mLayerList.get(position).getViewId(), position);
                    }
                }
            });
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // Needs setTouchHelper to have been called before any long press.
            mTouchHelper.startDrag(LayerHolder.this);
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mGestureDetector.onTouchEvent(event);
            // Consumes every event so the detector sees the full gesture sequence.
            return true;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    private List<Layer> mLayerList = new ArrayList<>();
    private static OnItemClickListener listener;
    private ItemTouchHelper mTouchHelper;


    /**
     * Both positions are mapped to list indices. With 4 layers, dragging from position 0 to 2
     * moves the layer from index 3 to index 1.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // layers are shown in reverse order of the list
        int toPos = mLayerList.size() - toPosition - 1;
        int fromPos = mLayerList.size() - fromPosition - 1;
        Layer layer = mLayerList.get(fromPos);
        mLayerList.remove(layer);
        mLayerList.add(toPos, layer);
        // Notifies with adapter positions, not list indices.
        notifyItemMoved(fromPosition, toPosition);

        if (listener != null && fromPosition != RecyclerView.NO_POSITION) {
            // Both branches report the larger of the two list indices, the layer now highest on
            // screen within the moved range. In the example above, that is index 3.
            if (toPosition < fromPosition)
                listener.onLayerDragged(mLayerList.get(toPos).getViewId(), toPos);
            else
                listener.onLayerDragged(mLayerList.get(fromPos).getViewId(), fromPos);

        }
    }

    @NonNull
    @Override
    public LayerAdapter.LayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_item, parent, false);
        return new LayerAdapter.LayerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LayerHolder holder, int position) {

        // Same reverse mapping as the click handlers.
        int pos = mLayerList.size() - position - 1;
        // A layer without an image is shown as text.
        if (mLayerList.get(pos).getByteArray() == null) {
            holder.sticker.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(mLayerList.get(pos).getTextData());
        } else {
            holder.sticker.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            holder.sticker.setImageBitmap(BitmapKt.toBitmap(mLayerList.get(pos).getByteArray()));
        }


        if (mLayerList.get(pos).isFrozen())
            holder.lock.setImageResource(R.drawable.ic_locked);
        else
            holder.lock.setImageResource(R.drawable.ic_bolt_opened);

        if (mLayerList.get(pos).isVisible())
            holder.visibility.setImageResource(R.drawable.ic_visible);
        else
            holder.visibility.setImageResource(R.drawable.ic_invisible);
    }

    public void setTouchHelper(ItemTouchHelper mTouchHelper) {
        this.mTouchHelper = mTouchHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Static, so the listener is shared by all instances.
        LayerAdapter.listener = listener;
    }


    @Override
    public int getItemCount() {
        return mLayerList.size();
    }

    public void updateDataset(List<Layer> layerList) {
        // Kept by reference, so removeLayer also removes from the caller's list.
        this.mLayerList = layerList;
        notifyDataSetChanged();
    }

    /**
     * Linear search by clip art id. Only the first match is removed, and nothing happens if the id
     * is absent.
     */
    public void removeLayerWithId(int id) {
        for (int i = 0; i < mLayerList.size(); i++)
            if (mLayerList.get(i).getViewId() == id) {
                removeLayer(i);
                return;
            }

    }

    /**
     * Takes a list index, not an adapter position.
     */
    public void removeLayer(int position) {
        mLayerList.remove(position);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onDeleteClicked(int id, int position);

        void onLockClicked(int id, int position);

        void onLayerDragged(int id, int position);

        void onVisibilityClicked(int id, int position);
    }


}
