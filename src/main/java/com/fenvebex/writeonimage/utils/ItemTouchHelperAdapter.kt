package com.fenvebex.writeonimage.utils

/**
 * An adapter whose rows can be dragged to another position.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
