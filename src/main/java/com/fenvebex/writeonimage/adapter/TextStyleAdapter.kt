/*
 * Draws each text style as a sample built from three text layers: shadow, stroke and fill. All
 * three get the same sample text, size and typeface. The fill takes a two-colour gradient or one
 * flat colour, and the stroke its own colour and width. The shadow gets its radius, offsets and
 * colour. setSelectedItem gives one row a coloured card outline. Taps report the style and its
 * position, and the remove icon, shown only when removable is true, reports the style.
 */
package com.fenvebex.writeonimage.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.databinding.TextStyleItemBinding
import com.fenvebex.writeonimage.model.TextStyle

/**
 * Text styles shown as a sample in each style; saved styles ([removable]) can be deleted.
 */
class TextStyleAdapter(private val removable: Boolean) : RecyclerView.Adapter<TextStyleAdapter.StyleHolder>() {

    private var styles = listOf<TextStyle>()
    /**
     * Changed only by setSelectedItem, since a tap does not move it, so the caller decides which
     * row is outlined.
     */
    private var selectedItem = RecyclerView.NO_POSITION
    private var onItemClick: (TextStyle, Int) -> Unit = { _, _ -> }
    private var onRemoveClick: (TextStyle) -> Unit = {}

    inner class StyleHolder(val binding: TextStyleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClick(styles[adapterPosition], adapterPosition) }
            // Passes the style rather than its position. The list here changes only through
            // updateData.
            binding.ivRemoveStyle.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onRemoveClick(styles[adapterPosition]) }
        }
    }

    fun updateData(styles: List<TextStyle>) {
        this.styles = styles
        notifyDataSetChanged()
    }

    fun setSelectedItem(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }

    fun onItemClick(listener: (TextStyle, Int) -> Unit) { onItemClick = listener }
    fun onRemoveClick(listener: (TextStyle) -> Unit) { onRemoveClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StyleHolder(
        TextStyleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: StyleHolder, position: Int) = with(holder.binding) {
        val style = styles[position]
        // A null font path falls back to Typeface.DEFAULT. Any other path is loaded from assets on
        // every bind.
        val font = style.font?.let { Typeface.createFromAsset(root.context.assets, it) } ?: Typeface.DEFAULT
        for (layer in listOf(tvShadowStyle, tvStrokeStyle, tvTextStyle)) {
            layer.setText(root.context.getString(R.string.style_sample))
            layer.setTextSize(40f)
            // Typeface.create applies the style int in style.style, such as Typeface.BOLD, on top
            // of the chosen font.
            layer.setTextFontFamily(Typeface.create(font, style.style))
        }
        // When isGradient is false, both ends are set to color, so the gradient draws one flat
        // colour. For example, "#FF0000" gives red at both ends.
        tvTextStyle.setStartColor(Color.parseColor(if (style.isGradient) style.firstColor else style.color))
        tvTextStyle.setEndColor(Color.parseColor(if (style.isGradient) style.secondColor else style.color))
        tvStrokeStyle.setStartColor(Color.parseColor(style.strokeColor))
        tvStrokeStyle.setEndColor(Color.parseColor(style.strokeColor))
        tvStrokeStyle.setStrokeWidth(style.strokeSize.toFloat())
        // A strokeSize of 0 switches to FILL, so the stroke layer draws no outline. Any other size
        // uses FILL_AND_STROKE at that width.
        tvStrokeStyle.changeStrokeStyle(if (style.strokeSize == 0) Paint.Style.FILL else Paint.Style.FILL_AND_STROKE)
        tvShadowStyle.setTextShadow(style.shadowRadius, style.shadowX, style.shadowY, Color.parseColor(style.shadowColor))
        ivRemoveStyle.visibility = if (removable) View.VISIBLE else View.GONE
        // Only the outline colour changes and its width stays the same, so unselected rows get a
        // transparent outline and selecting a row does not resize its card.
        cardViewTVStyle.strokeColor = ContextCompat.getColor(root.context, if (position == selectedItem) R.color.selected_color else R.color.transparent)
    }

    override fun getItemCount() = styles.size
}
