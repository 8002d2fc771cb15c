/*
 * Shows a row of colour swatches, each one's background parsed from its colour string, and marks
 * at most one of them as chosen. A tap stores the tapped position and redraws every row so only
 * that row shows its mark. It then passes the colour string and its position to the listener set
 * through onColorSelected. resetSelectedItemPosition clears the mark.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.TextColorItemBinding

/**
 * A row of colour swatches (Color.parseColor strings); the chosen one is marked.
 */
class BrushAdapter(private val colors: Array<String>) : RecyclerView.Adapter<BrushAdapter.ColorHolder>() {

    /**
     * NO_POSITION is -1 and matches no row, so no mark shows until a tap or after a reset.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION
    /**
     * The no-op default lets taps move the mark before any listener is set.
     */
    private var onColorSelected: (String, Int) -> Unit = { _, _ -> }

    inner class ColorHolder(val binding: TextColorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                selectedItemPosition = position
                // A full refresh is needed because two rows change their mark: the old choice and
                // the new one.
                notifyDataSetChanged()
                onColorSelected(colors[position], position)
            }
        }
    }

    fun onColorSelected(listener: (String, Int) -> Unit) { onColorSelected = listener }

    fun resetSelectedItemPosition() {
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorHolder(
        TextColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ColorHolder, position: Int) = with(holder.binding) {
        colorContainer.setBackgroundColor(Color.parseColor(colors[position]))
        // INVISIBLE rather than GONE keeps the mark's space, so every row stays the same size.
        savedIV.visibility = if (position == selectedItemPosition) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount() = colors.size
}
