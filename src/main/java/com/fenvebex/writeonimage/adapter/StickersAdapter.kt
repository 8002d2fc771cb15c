/*
 * Shows sticker thumbnails and passes the tapped sticker's asset path to the listener. setList
 * sets the thumbnails and paths together as parallel lists. The row count follows the path list.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.StickerItemBinding

/**
 * A sticker pack's thumbnails; a tap reports the sticker's asset path.
 */
class StickersAdapter : RecyclerView.Adapter<StickersAdapter.StickerHolder>() {

    interface OnItemClickListener {
        /**
         * Declared nullable, but this adapter passes only elements of its non-null stickers list.
         */
        fun onItemClicked(sticker: String?)
    }

    private var thumbnails = listOf<Bitmap>()
    private var stickers = listOf<String>()
    private var listener: OnItemClickListener? = null

    inner class StickerHolder(val binding: StickerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time, so the reported path matches the row's current
            // place in the list.
            binding.root.setOnClickListener { listener?.onItemClicked(stickers[adapterPosition]) }
        }
    }

    fun setList(thumbnails: List<Bitmap>, stickers: List<String>) {
        this.thumbnails = thumbnails
        this.stickers = stickers
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StickerHolder(
        StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Relies on thumbnails being at least as long as stickers, since both are read at the same
     * index.
     */
    override fun onBindViewHolder(holder: StickerHolder, position: Int) =
        holder.binding.effectIV.setImageBitmap(thumbnails[position])

    override fun getItemCount() = stickers.size
}
