/*
 * Lists font asset paths, and each row shows the one sample string drawn in its font. updateData
 * sets the paths and the sample together. A tap passes the loaded Typeface and its asset path to
 * the onItemClick listener.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.databinding.FontsViewBinding

/**
 * The fonts sheet's list: each font asset shows the sample text in that font.
 */
class FontsAdapter : RecyclerView.Adapter<FontsAdapter.FontHolder>() {

    private var fonts = arrayOf<String>()
    private var sample = ""
    /**
     * The no-op default means taps before registration do nothing.
     */
    private var onItemClick: (Typeface, String) -> Unit = { _, _ -> }

    class FontHolder(val binding: FontsViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateData(fonts: Array<String>, sample: String) {
        this.fonts = fonts
        this.sample = sample
        notifyDataSetChanged()
    }

    fun onItemClick(listener: (Typeface, String) -> Unit) { onItemClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FontHolder(
        FontsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: FontHolder, position: Int) = with(holder.binding) {
        // Loaded from assets on every bind. The click below captures this same object, so the
        // listener receives the exact typeface the row shows.
        val typeface = Typeface.createFromAsset(root.context.assets, fonts[position])
        txtViewId.text = sample
        txtViewId.typeface = typeface
        // Set during the bind rather than in the holder, so the listener captures this row's font.
        // A recycled row gets a fresh listener when it is bound again.
        root.setOnClickListener { onItemClick(typeface, fonts[position]) }
    }

    override fun getItemCount() = fonts.size
}
