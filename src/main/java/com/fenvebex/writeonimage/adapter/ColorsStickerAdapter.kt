/*
 * Shows sticker colours as swatches and applies the tapped colour to the sticker set through
 * setSelectedSticker. A tap records its position as the marked one and redraws all rows. It then
 * hands the colour and the current sticker to the onItemClick listener. setSelectedSticker must
 * run before the first tap because the sticker field is lateinit. Choosing a new sticker also
 * clears the mark, so an earlier choice is not shown against it.
 */
package com.fenvebex.writeonimage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.StickerColorItemBinding
import com.fenvebex.writeonimage.utils.snap.StickerClipArt

/**
 * The sticker colours; a tap colours the selected sticker, and the chosen colour is marked.
 */
class ColorsStickerAdapter : RecyclerView.Adapter<ColorsStickerAdapter.ColorHolder>() {

    /**
     * Packed ARGB ints that are used directly, with no parsing. The array starts empty, so no rows
     * show until updateDataset.
     */
    private var colors = intArrayOf()
    private var selectedItem = RecyclerView.NO_POSITION
    /**
     * Reading this before setSelectedSticker throws UninitializedPropertyAccessException.
     */
    private lateinit var sticker: StickerClipArt
    private var onItemClick: (Int, StickerClipArt) -> Unit = { _, _ -> }

    inner class ColorHolder(val binding: StickerColorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                selectedItem = position
                notifyDataSetChanged()
                onItemClick(colors[position], sticker)
            }
        }
    }

    /**
     * Replaces the whole list but leaves the mark alone. Only removeSelection and
     * setSelectedSticker clear it.
     */
    fun updateDataset(colors: IntArray) {
        this.colors = colors
        notifyDataSetChanged()
    }

    fun setSelectedSticker(sticker: StickerClipArt) {
        this.sticker = sticker
        removeSelection()
    }

    fun onItemClick(listener: (Int, StickerClipArt) -> Unit) { onItemClick = listener }

    fun removeSelection() {
        selectedItem = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorHolder(
        StickerColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ColorHolder, position: Int) = with(holder.binding) {
        colorContainer.setBackgroundColor(colors[position])
        savedIV.visibility = if (position == selectedItem) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount() = colors.size
}
