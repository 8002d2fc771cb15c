/*
 * Lets a layers row be dragged up or down, with swiping off (swipe flags 0). Each step is reported
 * to the adapter as it happens, and the drop is reported once at the end.
 */
package com.fenvebex.writeonimage.ui.editor.layers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.adapter.LayerAdapter

/**
 * Drags a layers row up or down (the row's long press starts it); the design follows on drop.
 */
class ItemTouchHelperCallback(private val adapter: LayerAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Called for each row the dragged one passes. Returning true tells the helper the move was
     * made.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * The helper's own long-press start is off, so a drag begins only when startDrag is called for
     * a row.
     */
    override fun isLongPressDragEnabled() = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs when the drag ends, after all of its onMove steps.
        adapter.onItemDropped()
    }
}
