/*
 * Shows one thumbnail per frame and, on a tap, reports the asset path of the frame at that
 * position. setList supplies the thumbnails and frame paths as parallel lists, and the row count
 * is taken from the path list. Each tap also records its position in the companion position, which
 * every FramesAdapter instance shares.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.FrameItemBinding

/**
 * A frame pack's thumbnails; a tap reports the frame's asset path, and [position] keeps which one.
 */
class FramesAdapter : RecyclerView.Adapter<FramesAdapter.FrameHolder>() {

    fun interface OnItemClickListener {
        fun onItemClicked(path: String)
    }

    private var thumbnails = listOf<Bitmap>()
    private var frames = listOf<String>()
    /**
     * Stays null until setOnItemClickListener runs, so earlier taps report nothing.
     */
    private var listener: OnItemClickListener? = null

    inner class FrameHolder(val binding: FrameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.effectIV.setOnClickListener {
                FramesAdapter.position = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.onItemClicked(frames[adapterPosition])
            }
        }
    }

    /**
     * Setting both lists in one call keeps thumbnail i and frame path i paired.
     */
    fun setList(thumbnails: List<Bitmap>, frames: List<String>) {
        this.thumbnails = thumbnails
        this.frames = frames
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FrameHolder(FrameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Expects thumbnails to be at least as long as frames. A shorter thumbnail list throws
     * IndexOutOfBoundsException when its missing rows are bound.
     */
    override fun onBindViewHolder(holder: FrameHolder, position: Int) =
        holder.binding.effectIV.setImageBitmap(thumbnails[position])

    override fun getItemCount() = frames.size

    companion object {
        // The frame tapped last; 0 is "no frame".
        @JvmField
        var position = 0
    }
}
