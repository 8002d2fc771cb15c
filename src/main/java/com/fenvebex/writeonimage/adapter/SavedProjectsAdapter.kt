/*
 * Shows project previews as bitmaps, and a null entry gets a text notice in place of an image. A
 * row tap on a null entry calls onNotCompatibleProjectClick. On any other entry it calls
 * onItemClick with the position. The delete icon reports its position to onProjectDelete.
 * removeItem removes one entry and animates that row. It calls onEmptyDataset once the list is
 * empty.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.SavedItemBinding

/**
 * Shows project previews; a null preview is a project this version cannot open.
 */
class SavedProjectsAdapter : RecyclerView.Adapter<SavedProjectsAdapter.SavedHolder>() {

    /**
     * updateDataset fills this with a mutable copy, so removeItem can shrink it without touching
     * the caller's list.
     */
    private var dataset = mutableListOf<Bitmap?>()
    /**
     * Every callback defaults to a no-op, so one that is never registered is simply skipped.
     */
    private var onItemClick: (Int) -> Unit = {}
    private var onEmptyDataset: () -> Unit = {}
    private var onProjectDelete: (Int) -> Unit = {}
    private var onNotCompatibleProjectClick: () -> Unit = {}

    inner class SavedHolder(val binding: SavedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The branch depends only on whether the entry is null. The position is passed on
                // only for a project that opens.
                if (dataset[adapterPosition] == null) onNotCompatibleProjectClick()
                else onItemClick(adapterPosition)
            }
            binding.deleteImgId.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onProjectDelete(adapterPosition) }
        }
    }

    fun updateDataset(items: List<Bitmap?>) {
        dataset = items.toMutableList()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        dataset.removeAt(position)
        notifyItemRemoved(position)
        // Checked after the removal, so removing index 0 from a one-item list calls it exactly
        // once.
        if (dataset.isEmpty()) onEmptyDataset()
    }

    fun onItemClick(listener: (Int) -> Unit) { onItemClick = listener }
    fun onEmptyDataset(listener: () -> Unit) { onEmptyDataset = listener }
    fun onProjectDelete(listener: (Int) -> Unit) { onProjectDelete = listener }
    fun onNotCompatibleProjectClick(listener: () -> Unit) { onNotCompatibleProjectClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SavedHolder(
        SavedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SavedHolder, position: Int) = with(holder.binding) {
        savedIV.setImageBitmap(dataset[position])
        // GONE for a real preview so the notice takes no space. For a null entry,
        // setImageBitmap(null) above leaves the image empty.
        tvProjectNotCompatible.visibility = if (dataset[position] == null) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = dataset.size
}
