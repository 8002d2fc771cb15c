/*
 * Shows one thumbnail per effect and, on a tap, reports the asset path of the effect at that
 * position. setList sets the thumbnails and paths together as two parallel lists. The row count
 * follows the path list. The tapped position is also written to the companion position, which is
 * shared by every instance and outlives any one adapter.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.EffectItemBinding

/**
 * An effect pack's thumbnails; a tap reports the effect's asset path, and [position] keeps which one.
 */
class EffectsAdapter : RecyclerView.Adapter<EffectsAdapter.EffectHolder>() {

    fun interface OnItemClickListener {
        fun onItemClicked(path: String)
    }

    private var thumbnails = listOf<Bitmap>()
    private var effects = listOf<String>()
    /**
     * Null until setOnItemClickListener runs, and taps before then report nothing.
     */
    private var listener: OnItemClickListener? = null

    inner class EffectHolder(val binding: EffectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.effectIV.setOnClickListener {
                EffectsAdapter.position = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.onItemClicked(effects[adapterPosition])
            }
        }
    }

    /**
     * Both lists are replaced together, so index i in each list refers to the same effect.
     */
    fun setList(thumbnails: List<Bitmap>, effects: List<String>) {
        this.thumbnails = thumbnails
        this.effects = effects
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EffectHolder(EffectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Reads thumbnails at the same index as effects. A thumbnail list shorter than the path list
     * throws IndexOutOfBoundsException here.
     */
    override fun onBindViewHolder(holder: EffectHolder, position: Int) =
        holder.binding.effectIV.setImageBitmap(thumbnails[position])

    override fun getItemCount() = effects.size

    companion object {
        // The effect tapped last; 0 is "no effect".
        @JvmField
        var position = 0
    }
}
