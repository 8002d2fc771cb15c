package com.fenvebex.writeonimage.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An icon button whose icon is a plain placeholder shape: it writes its word (its content
 * description) over the shape, a line a word when the whole is too wide, at the size that fits.
 * Shown or hidden, the word goes with the button.
 */
class WordButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString() ?: return
        // The word keeps off the shape's edge: a twelfth of the button on each side.
        val roomX = width * 5 / 6f
        val roomY = height * 5 / 6f
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        val lines = if (paint.measureText(word) > roomX) word.split(' ') else listOf(word)
        val fit = minOf(1f, roomX / lines.maxOf { paint.measureText(it) }, roomY / (paint.fontSpacing * lines.size))
        paint.textSize *= fit
        var y = (height - paint.fontSpacing * lines.size) / 2 - paint.ascent()
        for (line in lines) {
            canvas.drawText(line, width / 2f, y, paint)
            y += paint.fontSpacing
        }
    }
}
