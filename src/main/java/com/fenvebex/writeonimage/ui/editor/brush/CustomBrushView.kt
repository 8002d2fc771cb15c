package com.fenvebex.writeonimage.ui.editor.brush

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenvebex.writeonimage.model.BrushLine
import com.fenvebex.writeonimage.model.Point

/**
 * The brush layer: the finger draws strokes in the chosen colour, size and opacity, or erases
 * what was drawn, while the brush tool is open.
 */
class CustomBrushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val lines = mutableListOf<BrushLine>()
    var brushColor = Color.BLACK
    var brushSize = 20f
    var brushAlpha = 255
    var mode = BrushLine.MODE_DRAW
    private var isDrawing = false
    private var onLineDrawn: (BrushLine) -> Unit = {}
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun onLineDrawn(listener: (BrushLine) -> Unit) { onLineDrawn = listener }

    /** Whether the finger draws here; when not, touches go to the design's other layers. */
    fun setBrushVisibility(isDrawing: Boolean) {
        this.isDrawing = isDrawing
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A locked (disabled) brush layer takes no strokes.
        if (!isDrawing || !isEnabled) return false
        val point = Point(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val color = Color.argb(brushAlpha, Color.red(brushColor), Color.green(brushColor), Color.blue(brushColor))
                lines.add(BrushLine(mutableListOf(point), brushSize, color, mode))
            }
            MotionEvent.ACTION_MOVE -> lines.last().points.add(point)
            MotionEvent.ACTION_UP -> onLineDrawn(lines.last())
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // Its own layer, so that erasing clears the strokes and not what lies under this view.
        val layer = canvas.saveLayer(null, null)
        for (line in lines) {
            paint.color = line.color
            paint.strokeWidth = line.size
            paint.xfermode = if (line.mode == BrushLine.MODE_ERASE) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            val path = Path()
            path.moveTo(line.points[0].x, line.points[0].y)
            for (point in line.points) path.lineTo(point.x, point.y)
            canvas.drawPath(path, paint)
        }
        canvas.restoreToCount(layer)
    }
}
