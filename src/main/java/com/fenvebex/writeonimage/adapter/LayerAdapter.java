/*
 * Lists a design's layers, showing each as its text or its sticker image, with lock and visibility
 * icons. Row actions are forwarded to Kotlin function callbacks set from outside. A long press
 * starts a drag through the ItemTouchHelper given to setTouchHelper. Each step of the drag
 * reorders mLayerList through onItemMove, and onItemDropped then reports the net move once. All
 * callbacks default to no-op lambdas, so they can be invoked before any setter runs.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Layers are listed top-first, as mLayerList holds them (index 0 is drawn on top). Drag
 * reordering comes through ItemTouchHelperAdapter.
 */
public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.LayerHolder> implements ItemTouchHelperAdapter {


    /**
     * Touches on the whole row go to a GestureDetector, whose only acting callback is onLongPress.
     * Taps on the delete, lock and visibility icons are handled by their own click listeners.
     */
    public class LayerHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
        private final ImageView sticker, lock, visibility;
        private final TextView text;
        GestureDetector mGestureDetector;

        public LayerHolder(@NonNull View itemView) {
            super(itemView);

            mGestureDetector = new GestureDetector(itemView.getContext(), this);
            itemView.setOnTouchListener(this);

            ImageView delete = itemView.findViewById(R.id.layer_delete);
            sticker = itemView.findViewById(R.id.layer_sticker);
            text = itemView.findViewById(R.id.layer_text);
            lock = itemView.findViewById(R.id.layer_lock);
            visibility = itemView.findViewById(R.id.layer_visibility);


            delete.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The callback gets the layer and its current row index. Removing the row
                    // itself is left to the caller, for example through removeLayer.
                    onDeleteItemClick.invoke(mLayerList.get(position), position);
                }
            });
            lock.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The icon is switched to the state the layer will have after the click, while the
                // callback still receives isFrozen as it was before the click.
                if (mLayerList.get(position).isFrozen())
                    lock.setImageResource(R.drawable.ic_bolt_opened);
                else
                    lock.setImageResource(R.drawable.ic_locked);

                if (position != RecyclerView.NO_POSITION)
                    onLockItemClick.invoke(mLayerList.get(position), lock, mLayerList.get(position).isFrozen());
            });
            visibility.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // This follows the same pattern as the lock icon: the icon shows the new state,
                // and the callback gets the layer, its index and the icon view to update further.
                if (mLayerList.get(position).isVisible())
                    visibility.setImageResource(R.drawable.ic_invisible);
                else
                    visibility.setImageResource(R.drawable.ic_visible);

                if (position != RecyclerView.NO_POSITION) {
                    onVisibilityItemClick.invoke(mLayerList.get(position), position, visibility);
                }
            });
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // mTouchHelper must have been set through setTouchHelper before the first long press.
            mTouchHelper.startDrag(LayerHolder.this);
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true claims the whole touch sequence for this row. That way the detector
            // receives the down, move and up events it needs to time a long press.
            mGestureDetector.onTouchEvent(event);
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

    /**
     * updateDataset stores this list by reference, so moves and removals here also change the
     * caller's list.
     */
    private List<Layer> mLayerList = new ArrayList<>();
    private ItemTouchHelper mTouchHelper;
    private Function2<Layer, Integer, Unit> onDeleteItemClick = (layer, index) -> Unit.INSTANCE;
    private Function3<Layer, ImageView, Boolean, Unit> onLockItemClick = (layer, view, isOpenLock) -> Unit.INSTANCE;
    private Function3<Layer, Integer, ImageView, Unit> onVisibilityItemClick = (layer, index, view) -> Unit.INSTANCE;
    private Function4<Layer, Integer, Integer, List<Layer>, Unit> onDragItem = (layer, from, to, layers) -> Unit.INSTANCE;
    private Function1<List<Layer>, Unit> onReOrderViews = layers -> Unit.INSTANCE;
    // Where the row being dragged started and where it is now; -1 while no row is dragged.
    private int dragFrom = -1, dragTo = -1;


    /**
     * Moves a dragged row one step; the design follows when the row is dropped.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition shifts the rows in between; for example,
        // [A,B,C] moved from 0 to 2 becomes [B,C,A].
        Layer layer = mLayerList.get(fromPosition);
        mLayerList.remove(layer);
        mLayerList.add(toPosition, layer);
        notifyItemMoved(fromPosition, toPosition);
        // Only the first step of a drag records its start; later steps update only dragTo.
        // Dragging row 0 to 1 and then to 2 leaves dragFrom=0 and dragTo=2.
        if (dragFrom == -1) dragFrom = fromPosition;
        dragTo = toPosition;
    }

    /**
     * The dragged row was let go: the design takes the new order.
     */
    public void onItemDropped() {
        // A drag that returns to its start, such as 0→1→0, leaves dragFrom equal to dragTo and
        // reports nothing. Otherwise the design is reordered first, then onDragItem gets the layer
        // now at dragTo along with both ends of the move.
        if (dragFrom != -1 && dragFrom != dragTo) {
            onReOrderViews.invoke(mLayerList);
            onDragItem.invoke(mLayerList.get(dragTo), dragFrom, dragTo, mLayerList);
        }
        // The reset lets the next drag's first onItemMove record its own start.
        dragFrom = dragTo = -1;
    }

    @NonNull
    @Override
    public LayerAdapter.LayerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_item, parent, false);
        return new LayerAdapter.LayerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LayerHolder holder, int position) {

        // A layer with no byte data is shown as text from getTextData. One with bytes shows them
        // as a bitmap produced by BitmapKt.toBitmap.
        if (mLayerList.get(position).getByteArray() == null) {
            holder.sticker.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(mLayerList.get(position).getTextData());
        } else {
            holder.sticker.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            holder.sticker.setImageBitmap(BitmapKt.toBitmap(mLayerList.get(position).getByteArray()));
        }


        // Both icons are set on every bind because holders are reused and would otherwise keep the
        // icons of the row they showed before.
        if (mLayerList.get(position).isFrozen())
            holder.lock.setImageResource(R.drawable.ic_locked);
        else
            holder.lock.setImageResource(R.drawable.ic_bolt_opened);

        if (mLayerList.get(position).isVisible())
            holder.visibility.setImageResource(R.drawable.ic_visible);
        else
            holder.visibility.setImageResource(R.drawable.ic_invisible);
    }

    public void setTouchHelper(ItemTouchHelper mTouchHelper) {
        this.mTouchHelper = mTouchHelper;
    }

    public void setOnDeleteItemClick(Function2<Layer, Integer, Unit> listener) {
        onDeleteItemClick = listener;
    }

    public void setOnLockItemClick(Function3<Layer, ImageView, Boolean, Unit> listener) {
        onLockItemClick = listener;
    }

    public void setOnVisibilityItemClick(Function3<Layer, Integer, ImageView, Unit> listener) {
        onVisibilityItemClick = listener;
    }

    public void setOnDragItem(Function4<Layer, Integer, Integer, List<Layer>, Unit> listener) {
        onDragItem = listener;
    }

    /**
     * [listener] puts the design's views in the given order of layers.
     */
    public void onReOrderViews(Function1<List<Layer>, Unit> listener) {
        onReOrderViews = listener;
    }

    /**
     * Shows [layerList] and puts the design's views in its order.
     */
    public void reOrderViews(List<Layer> layerList) {
        // The dataset is swapped first so the callback receives the list that is now on screen.
        updateDataset(layerList);
        onReOrderViews.invoke(mLayerList);
    }


    @Override
    public int getItemCount() {
        return mLayerList.size();
    }

    public void updateDataset(List<Layer> layerList) {
        this.mLayerList = layerList;
        notifyDataSetChanged();
    }

    public void removeLayerWithId(int id) {
        // This is a linear scan: only the first layer with a matching view id is removed, and an
        // unknown id changes nothing.
        for (int i = 0; i < mLayerList.size(); i++)
            if (mLayerList.get(i).getViewId() == id) {
                removeLayer(i);
                return;
            }

    }

    public void removeLayer(int position) {
        // The int overload removes by index, shifting later layers up one place, and every row is
        // redrawn.
        mLayerList.remove(position);
        notifyDataSetChanged();
    }

}
