/*
 * Draws a possibly multi-line string along cubic Bézier curves, one curve per wrapped line. It
 * supports a gradient or bitmap-texture fill, a drop shadow, stacked 3D depth layers, underline,
 * strike-through and a camera tilt about the view centre. Public setters store a value, often copy
 * it into the shared textPaint, and call invalidate. onDraw then wraps the text with
 * splitTextIntoLines and stacks the lines around the vertical middle. For each line it builds the
 * curve in the shared path and draws the depth layers, a shadow copy and the main text along it.
 * Because textPaint, path and camera are shared across these steps, onDraw resets path and
 * restores canvas and camera state after each line.
 */
package com.fenvebex.writeonimage.utils.snap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.graphics.ColorUtils
import com.fenvebex.writeonimage.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class TextArcView : View {
    /**
     * Shared paint for measuring and for the main text. onDraw and setDepth swap its shader during
     * a draw, and copies of it feed the shadow, underline and strike-through paints.
     */
    private lateinit var textPaint: Paint
    /**
     * Gradient end colors, used whenever no texture is applied. The shader takes precedence over
     * textPaint.color for the fill, so these two set the visible main-text color, white by
     * default.
     */
    private var startColor = Color.WHITE
    private var endColor = Color.WHITE
    private var normalColor = Color.WHITE
    /**
     * Gradient direction in degrees. onDraw and setDepth use it to place the gradient end points
     * on an ellipse inscribed in the view.
     */
    private var gradientColorAngel: Float = 45F
    private var text: String? = ""
    private var gravity = Gravity.CENTER
    private var lineSpacing = 1.2f
    /**
     * Word count of the last paragraph handled by splitTextIntoLines.
     */
    var wordsLength: Int = 1
    private var letterSpacing = 0f
    private var strikeThroughText = false
    private var underLineText = false
    private var isTextGradient = false
    private var isTextureApplied = false
    private var xDisplacement = 113f
    private var p3y = 0f
    var textureVerticalOffset = 0f
    var textureHorizontalOffset = 0f
    var textureRotationDegrees = 0f
    /**
     * Set on every drawn line to the widest wrapped line's width, in whole pixels.
     */
    var maxLineWidth = 350
    /**
     * Stored negated by setBendFactor. onDraw moves the middle of each curve by this amount and
     * insets both curve ends by abs(bendFactor)/3.5.
     */
    private var bendFactor = 0f
    private var centerX = 113f
    private var path = Path()
    private var textAlpha = 0XFF
    /**
     * Shared Camera for the 3D tilt. Every camera.save in onDraw and setDepth is paired with a
     * restore.
     */
    private var camera = Camera()
    private var verticalRotation: Float = 0F
    private var horizontalRotation: Float = 0F
    private var shadowColor = Color.BLACK
    private var textOpacity = 1f
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f
    var typefacee: Typeface? = Typeface.create("sans-serif", Typeface.NORMAL)
    private var fixedStartPointX = 0f
    private var fixedEndPointX = 0f
    private var xGravity = Gravity.CENTER
    /**
     * Width of each wrapped line, in the order splitTextIntoLines returns the lines. It is cleared
     * at the start of every onDraw.
     */
    private val lineWidths = mutableListOf<Float>()
    private var fixedValuesInitialized = false
    private var selectedSolidColor = Color.WHITE
    private var selectedGradientStartColor = Color.WHITE
    private var selectedGradientEndColor = Color.WHITE
    private var autoSizeEnabled = false
    private var strokeTextColor = 0
    var strokeTextWidth = 0f
    var textureImage: Bitmap? = null
    var typeface: Typeface? = null
    var textFonttStyle = 0
    /**
     * Line count from the last onDraw.
     */
    var textLines = 1
    private var threeDimColor: Int = Color.GRAY
    /**
     * Number of stacked depth layers setDepth draws; 0 draws none.
     */
    private var depthValue = 0f
    /**
     * Fraction used to blend threeDimColor toward black for the depth layers: 0 keeps
     * threeDimColor and 1 gives black.
     */
    private var darknessFactor = 0f
    private var threeDimHorizontalOffset = 1
    private var threeDimVerticalOffset = 1
    /**
     * Both scale the first line's position in onDraw: the first multiplies the view height and the
     * second multiplies the total block height.
     */
    private var curveAutoScalFactor = 1
    private var curvatureFActor = 1.0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Builds the default paint. When XML attributes are present, it then reads them by styleable
     * index, and any attribute missing from XML keeps its default. The style read at index 1 is
     * applied on top of the family read at index 0, or on the default family when none is given.
     */
    private fun init(attrs: AttributeSet?) {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            this.textSize = 50f
            textAlign = Paint.Align.CENTER
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL_AND_STROKE
            this.setShadowLayer(0f, 0f, 0f, Color.GRAY)
        }

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TextArcView)
            text = typedArray.getString(7)
            textPaint.textSize = typedArray.getDimension(10, 50f)
            textPaint.color = typedArray.getColor(9, Color.BLACK)
            typeface = typedArray.getString(0)
                ?.let { fontFamily -> Typeface.create(fontFamily, Typeface.NORMAL) }
            if (typeface != null) {
                textPaint.typeface = typeface
            }
            textFonttStyle = typedArray.getInt(1, 0)
            typeface = Typeface.create(typeface, textFonttStyle)
            textPaint.typeface = typeface
            gravity = typedArray.getInt(2, xGravity)
            xGravity = gravity
            letterSpacing = typedArray.getFloat(3, 0f)
            textAlpha = typedArray.getInt(8, 0XFF)
            textPaint.alpha = textAlpha
            underLineText =
                typedArray.getBoolean(12, false)
            textPaint.isUnderlineText = underLineText
            strikeThroughText =
                typedArray.getBoolean(11, false)
            textPaint.isStrikeThruText = strikeThroughText
            strokeTextColor = typedArray.getColor(5, 0)
            strokeTextWidth = typedArray.getDimension(6, 0f)
            autoSizeEnabled = typedArray.getBoolean(13, false)
            // The TypedArray must be recycled after the last read.
            typedArray.recycle()
        }
    }

    /**
     * Lays out and paints every wrapped line on each frame; a null or empty text draws nothing.
     * Layout state such as lineWidths, centerX, the paint's shader and textAlign is recomputed
     * here, so setters only need to call invalidate.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        text?.let { text ->
            if (text.isEmpty()) return

            if (autoSizeEnabled) {
                // Auto-size replaces any size set through setTextSize. It must run before the
                // measuring below, because the wrapping and line pitch depend on the size.
                textPaint.textSize = getAutoSizedTextSize()
            }
            val centerY = height / 2F;
            // Measure the width and height of the text
            val textWidth = textPaint.measureText(text)
            val textHeight = textPaint.descent() - textPaint.ascent()
            // Vertical offset passed to drawTextOnPath: half the line height minus the descent. It
            // moves the glyphs down so the curve runs through their middle rather than along their
            // baseline.
            val textVerticalCenter = textHeight / 2 - textPaint.descent()
            // Computes fixedStartPointX and fixedEndPointX only on the first draw, using the width
            // and bend in effect at that time.
            initFixedValues()
            if (xGravity == Gravity.CENTER) {
                xDisplacement = (width / 2F) - (textWidth / 2F)
                centerX = (width / 2F)
            }
            // Must be cleared before wrapping because splitTextIntoLines appends to it. Otherwise
            // widths from earlier frames would feed maxWidth.
            lineWidths.clear()
            val lines = splitTextIntoLines(
                text, width - paddingLeft - paddingRight
            )
            textLines = lines.size
            // Top of the text block, placed so the block is centred vertically. Example: height
            // 400, both factors 1, three lines, size 50 and spacing 1.2 give 200 - 3*50*1.2/2 =
            // 110.
            var currentY =
                ((((height * curveAutoScalFactor) / 2).toDouble() - ((lines.size * textPaint.textSize * lineSpacing) / 2).toDouble() * curvatureFActor)).toFloat()
            var index = 0
            for (line in lines) {
                index += 1
                val maxWidth = (lineWidths.maxOrNull() ?: (width - paddingLeft - paddingRight).toFloat()).toInt()
                // The step below adds half a line pitch for the first line and a full pitch for
                // each later line. With the 110 start and a 60 pitch, the baselines land at 140,
                // 200 and 260.
                maxLineWidth = maxWidth
                // Calculate the starting y-coordinate for the current line
                currentY += if (index == 1) {
                    ((textPaint.textSize * lineSpacing) - (0.5f * (textPaint.textSize * lineSpacing)))
                } else {
                    ((textPaint.textSize * lineSpacing))
                }

                // Start x of the curve. Only the combined values LEFT|CENTER_VERTICAL and
                // RIGHT|CENTER_VERTICAL select the side branches; any other gravity, plain
                // Gravity.LEFT included, is centred.
                centerX = when (xGravity) {
                    Gravity.LEFT or Gravity.CENTER_VERTICAL -> {
                        paddingLeft.toFloat()
                    }

                    Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                        width.toFloat() - paddingRight - maxWidth
                    }

                    else -> {
                        (width / 2F) - (maxWidth / 2F)
                    }
                }
                // Left gravity keeps the paint's current textAlign. For the other two gravities, a
                // curve that would start off-screen, or a single line nearly as wide as the view,
                // falls back to starting at the left padding with left alignment. Example: width
                // 400 and one line of 390 give centerX 5, which is under 10, so the line starts at
                // paddingLeft.
                when (xGravity) {
                    Gravity.LEFT or Gravity.CENTER_VERTICAL -> {
                    }

                    Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                        textPaint.textAlign = Paint.Align.RIGHT
                        if (centerX < -22 || (lineWidths.size == 1 && (centerX < 10))) {
                            centerX = paddingLeft.toFloat()
                            textPaint.textAlign = Paint.Align.LEFT
                        }
                    }

                    else -> {
                        textPaint.textAlign = Paint.Align.CENTER
                        if (centerX < -10 || (lineWidths.size == 1 && (centerX < 10))) {
                            centerX = paddingLeft.toFloat()
                            textPaint.textAlign = Paint.Align.LEFT
                        }
                    }
                }
                // Calculate the starting point for the curve
                centerX = maxOf(centerX, 0f)
                // Every line's curve spans the widest line, so textAlign places shorter lines
                // inside it. Both ends are inset by abs(bendFactor)/3.5, so a stronger bend
                // shortens the path: a bend of 35 insets each end by 10.
                val p1x = centerX + abs(bendFactor / 3.5f)
                val p5x = centerX + maxWidth - abs(bendFactor / 3.5f)
                val p3x = (p1x + p5x) / 2f
                // Calculate the peak of the curve, shifted from the baseline by the bend factor
                val p3y = ((currentY + currentY) / 2f) - bendFactor
                this.p3y = p3y
                // Calculate the y-coordinate for the first control point of the curve
                val p2y = (currentY * 0.3f) + p3y * 0.7f
                val p2x = ((p1x + p3x) / 2f)
                // Calculate the y-coordinate for the second control point of the curve
                val p4y = (currentY * 0.3f) + p3y * 0.7f
                val p4x = ((p3x + p5x) / 2f)

                // setDepth also draws along path, so the curve must be built before setDepth runs
                // and reset after the line is finished.
                path.moveTo(p1x, currentY)
                path.cubicTo(p2x, p2y, p4x, p4y, p5x, currentY)

                camera.save()

                // The canvas is moved to the view centre, rotated by the camera, then moved back.
                // This makes the X and Y tilts pivot about the view centre instead of its top-left
                // corner.
                val lineSaveCount = canvas.save()
                canvas.translate(width / 2F, centerY)
                canvas.save()
                camera.save()
                camera.rotateX(verticalRotation)
                camera.rotateY(horizontalRotation)
                camera.rotateZ(0f)
                camera.applyToCanvas(canvas)
                camera.restore()
                canvas.translate(width / -2F, -centerY)
                // Depth layers are drawn first so the shadow copy and the main text cover them.
                setDepth(canvas, textVerticalCenter, line)

                // Copy with its shader cleared, so this pass paints the shadow layer in the
                // paint's solid color underneath the main text.
                var gradientShaderPaint = Paint(textPaint)
                gradientShaderPaint.shader = null
                gradientShaderPaint.setShadowLayer(
                    shadowRadius, shadowDx, shadowDy, shadowColor
                )

                camera.save()
                // The gradient end points lie on opposite sides of an ellipse inscribed in the
                // view, in the direction of gradientColorAngel. Example: a 400x400 view at 45
                // degrees gives (341, 59) for startColor and (59, 341) for endColor.
                val textX1 = (0.5 * width + 0.5 * width * cos(
                    Math.toRadians(
                        gradientColorAngel.toDouble()
                    )
                )).toFloat()
                val textY1 = (0.5 * height - 0.5 * height * sin(
                    Math.toRadians(
                        gradientColorAngel.toDouble()
                    )
                )).toFloat()
                val textX2 = (0.5 * width - 0.5 * width * cos(
                    Math.toRadians(
                        gradientColorAngel.toDouble()
                    )
                )).toFloat()
                val textY2 = (0.5 * height + 0.5 * height * sin(
                    Math.toRadians(
                        gradientColorAngel.toDouble()
                    )
                )).toFloat()
                // In texture mode the BitmapShader set by applyTexturedText is kept; otherwise the
                // gradient is rebuilt for each line.
                if (!isTextureApplied) {
                    val gradient = LinearGradient(
                        textX1, textY1, textX2, textY2, startColor, endColor, Shader.TileMode.CLAMP
                    )
                    textPaint.shader = gradient
                }
                canvas.save()
                canvas.drawTextOnPath(line, path, 0f, textVerticalCenter, gradientShaderPaint)
                // Main pass with the gradient or texture shader. The underline and strike-through
                // calls that follow draw this line's curve again, shifted down, so they bend with
                // the text.
                canvas.drawTextOnPath(line, path, 0f, textVerticalCenter, textPaint)

                // Set UnderLine when it is enabled
                setUnderLine(
                    canvas, p1x, p2x, p4x, p5x, currentY, p2y, p3y, p4y, currentY, textHeight
                )
                // Set StrikeThrough when it is enabled
                setStrikeThrough(
                    canvas, p1x, p2x, p4x, p5x, currentY, p2y, this.p3y, p4y, currentY, textHeight
                )

                canvas.restore()
                // restoreToCount undoes every save made for this line, including one per depth
                // layer inside setDepth, so the next line starts from an untransformed canvas.
                canvas.restoreToCount(lineSaveCount)
                // These two restores match the camera saves made before the canvas translation and
                // before the gradient step.
                camera.restore()
                camera.restore()

                // Reset the path for the next line
                path.reset()
            }
        }
    }

    /**
     * Tries sizes from 100 downward in steps of 2 until the whole string fits the view width, and
     * never goes below 12. Example: text 800 px wide at size 100 in a 400 px view stops near size
     * 50. The text is measured as one string, so paragraphs separated by newlines count together.
     */
    private fun getAutoSizedTextSize(): Float {
        var size = 100f
        textPaint.textSize = size
        while (textPaint.measureText(text.toString()) > width && size > 12f) {
            size -= 2f
            textPaint.textSize = size
        }

        return max(size, 12f)
    }

    /**
     * Runs only once per view; later changes to the text, width or bend leave the stored points
     * unchanged.
     */
    private fun initFixedValues() {
        if (!fixedValuesInitialized) {
            fixedValuesInitialized = true

            // Calculate and store fixed values
            val textWidth = textPaint.measureText(text.toString())
            val startingPointX = (width / 2F) - (textWidth / 2F)
            fixedStartPointX = startingPointX + abs(bendFactor / 2f)
            fixedEndPointX = startingPointX + textWidth - abs(bendFactor / 2f)
        }
    }

    fun setStartColor(newStartColor: Int) {
        startColor = newStartColor
        invalidate()
    }

    // Function to update the selected solid color
    fun setSelectedSolidColor(color: Int) {
        // Stores the value only; no redraw is requested.
        selectedSolidColor = color
    }

    // Function to update the selected gradient start color
    fun setSelectedGradientStartColor(color: Int) {
        selectedGradientStartColor = color
    }

    // Function to update the selected gradient end color
    fun setSelectedGradientEndColor(color: Int) {
        selectedGradientEndColor = color
    }

    fun getSelectedSolidColor(): Int {
        return selectedSolidColor
    }

    fun getSelectedGradientStartColor(): Int {
        return selectedGradientStartColor
    }

    fun getSelectedGradientEndColor(): Int {
        return selectedGradientEndColor
    }

    fun getStartColor(): Int {
        return startColor
    }

    fun setEndColor(newEndColor: Int) {
        endColor = newEndColor
        invalidate()
    }

    fun getEndColor(): Int {
        return endColor
    }

    fun setGradientColorAngel(newAngel: Float) {
        this.gradientColorAngel = newAngel
        invalidate()
    }

    /**
     * Copied into textPaint, so it affects wrapping and measuring as well as drawing.
     */
    fun setLetterSpacing(letterSpacing: Float) {
        this.letterSpacing = letterSpacing
        textPaint.letterSpacing = letterSpacing
        invalidate()
    }

    /**
     * Changes the line pitch (textSize * lineSpacing), which is used both to centre the block and
     * to step between baselines.
     */
    fun setLineSpacing(lineSpacing: Float) {
        this.lineSpacing = lineSpacing
        invalidate()
    }

    fun getLineSpacing(): Float {
        return lineSpacing
    }

    fun setText(text: String?) {
        this.text = text
        invalidate()
    }

    fun getText(): String {
        return text ?: ""
    }

    /**
     * Stored negated, and getBendFactor negates it back. A positive factor pushes the middle of
     * each curve downward.
     */
    fun setBendFactor(factor: Float) {
        bendFactor = factor * -1f
        invalidate()
    }

    fun getBendFactor(): Float {
        return bendFactor * -1f
    }

    /**
     * While no texture is applied, the gradient shader in onDraw covers this color in the main
     * pass. The shadow copy, which has no shader, still uses this color.
     */
    fun setTextColor(color: Int) {
        textPaint.color = color
        normalColor = color
        invalidate()
    }

    /**
     * Replaced on each draw when auto-size is enabled.
     */
    fun setTextSize(textSize: Float) {
        textPaint.textSize = textSize
        invalidate()
    }

    fun setTextFontFamily(typface: Typeface) {
        typefacee = typface
        textPaint.typeface = typface
        invalidate()
    }
    /**
     * Builds a styled variant of the paint's current typeface, so the style applies to whichever
     * family is set.
     */
    fun setFontStyle(fontStyle: Int) {
        textFonttStyle = fontStyle
        textPaint.typeface = Typeface.create(textPaint.typeface, fontStyle)
        invalidate()
    }
    /**
     * Takes alpha as 0-255 directly and leaves textOpacity unchanged.
     */
    fun setArcTextOpacity(textOpacity: Int) {
        textAlpha = textOpacity
        textPaint.alpha = textOpacity
        invalidate()
    }

    fun getTextAlpha(): Int {
        return textPaint.alpha
    }
    fun changeStrokeStyle(style: Paint.Style) {
        textPaint.style = style
        invalidate()
    }
    /**
     * Takes a 0-1 fraction; for example, 0.5 gives alpha 127. The raw value is kept in
     * textOpacity, so getArcTextOpacity can return a value outside 0-1.
     */
    fun setArcTextOpacity(textOpacity: Float) {

        val clampedTextOpacity = textOpacity.coerceIn(0f, 1f)

        this.textOpacity = textOpacity
        textAlpha = (clampedTextOpacity * 255).toInt()
        Log.e("alphaIS", "alpha is " + textAlpha)
        textPaint.alpha = textAlpha
        invalidate()
    }

    fun getArcTextOpacity(): Float {
        return textOpacity
    }

    fun setVerticalRotation(newXRotation: Float) {
        verticalRotation = newXRotation
        invalidate()
    }

    fun getVerticalRotation(): Float {
        return verticalRotation
    }

    fun setHorizontalRotation(newYRotation: Float) {
        horizontalRotation = newYRotation
        invalidate()
    }

    fun getHorizontalRotation(): Float {
        return horizontalRotation
    }

    fun setTextUnderLine(underLineText: Boolean) {
        this.underLineText = underLineText
        textPaint.isUnderlineText = underLineText
        invalidate()
    }

    fun setTextStrikeThrough(textStrikeThrough: Boolean) {
        strikeThroughText = textStrikeThrough
        textPaint.isStrikeThruText = textStrikeThrough
        invalidate()
    }

    // Function to set the text alignment
    fun setTextArcAlignment(textAlignment: Int) {
        val textWidth = textPaint.measureText(text.toString())
        xGravity = textAlignment
        when (textAlignment) {
            Gravity.LEFT or Gravity.CENTER_VERTICAL -> {
                xDisplacement = 0f
                centerX = paddingLeft + width / 4f
                textPaint.textAlign = Paint.Align.LEFT
            }

            Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                xDisplacement = width - textWidth
                centerX = width - width / 4F
                textPaint.textAlign = Paint.Align.RIGHT
            }

            else -> {
                xDisplacement = (width / 2F) - (textWidth / 2F)
                centerX = (width / 2F) - (textWidth / 2F)
                textPaint.textAlign = Paint.Align.CENTER
            }
        }
        invalidate()
    }

    /**
     * init sets the style to FILL_AND_STROKE, so this width thickens the glyphs unless
     * changeStrokeStyle selects FILL.
     */
    fun setStrokeWidth(textStrokeWidth: Float) {
        strokeTextWidth = textStrokeWidth
        textPaint.strokeWidth = textStrokeWidth
        invalidate()
    }

    /**
     * onDraw applies the shadow to the shadow copy of each line, not to textPaint, so the main
     * pass itself draws without a shadow.
     */
    fun setTextShadow(radius: Float, dx: Float, dy: Float, shadowColor: Int) {
        this.shadowRadius = radius
        this.shadowDx = dx
        this.shadowDy = dy
        this.shadowColor = shadowColor
        invalidate()
    }

    fun getTextShadowColor(): Int {
        return shadowColor
    }

    /**
     * Clearing isTextureApplied lets the next onDraw replace the bitmap shader with the gradient.
     */
    fun setTextGradient(isGradient: Boolean) {
        isTextGradient = isGradient
        isTextureApplied = false
        invalidate()
    }

    fun getTextGradient(): Boolean {
        return isTextGradient
    }

    /**
     * Draws a 3 px stroke along the line's curve, shifted down by a ninth of the text height.
     * Together with the glyph centring offset, this lands near the middle of the letters. The
     * copied paint keeps the current shader, so the line takes the gradient or texture.
     */
    private fun setStrikeThrough(
        canvas: Canvas,
        p1x: Float,
        p2x: Float,
        p4x: Float,
        p5x: Float,
        p1y: Float,
        p2y: Float,
        p3y: Float,
        p4y: Float,
        p5y: Float,
        textHeight: Float
    ) {
        if (strikeThroughText) {
            val paintStrikeThrough = Paint(textPaint).apply {
                style = Paint.Style.STROKE
                strokeWidth = 3f
            }
            val path = Path()
            val j = textHeight / 9f
            path.moveTo(p1x, p1y + j)
            path.cubicTo(p2x, p2y + j, p4x, p4y + j, p5x, p5y + j)
            canvas.drawPath(path, paintStrikeThrough)
        }
    }

    /**
     * Draws the same curve shifted down by half the text height, which places it below the glyphs.
     */
    private fun setUnderLine(
        canvas: Canvas,
        p1x: Float,
        p2x: Float,
        p4x: Float,
        p5x: Float,
        p1y: Float,
        p2y: Float,
        p3y: Float,
        p4y: Float,
        p5y: Float,
        textHeight: Float
    ) {
        if (underLineText) {
            val paintUnderline = Paint(textPaint).apply {
                style = Paint.Style.STROKE
                strokeWidth = 3f
            }
            val path = Path()
            val j = textHeight / 2f
            path.moveTo(p1x, p1y + j)
            path.cubicTo(p2x, p2y + j, p4x, p4y + j, p5x, p5y + j)
            canvas.drawPath(path, paintUnderline)
        }
    }

    /**
     * Greedy word wrap for each newline-separated paragraph. A word joins the current line while
     * the joined width stays within maxWidth; a word wider than maxWidth goes on its own line
     * without being broken. Each emitted line's truncated width is appended to lineWidths in the
     * same order. An empty paragraph adds no line, so blank lines collapse.
     */
    private fun splitTextIntoLines(text: String, maxWidth: Int): List<String> {
        val lines = mutableListOf<String>()
        val paragraphs = text.split("\n")
        for (paragraph in paragraphs) {
            var words = paragraph.split(" ")
            var currentLine = StringBuilder()
            wordsLength = words.size
            for (word in words) {

                // Candidate line, measured before the word is committed.
                val key = if (currentLine.isEmpty()) {
                    word
                } else {
                    "$currentLine $word"
                }

                if (textPaint.measureText(key) <= maxWidth) {
                    if (currentLine.isNotEmpty()) {
                        currentLine.append(" $word")
                    } else {
                        currentLine.append(word)
                    }
                } else {
                    if (currentLine.isNotEmpty()) {
                        val currentLineWidth = textPaint.measureText(currentLine.toString()).toInt()
                        lineWidths.add(currentLineWidth.toFloat())
                        lines.add(currentLine.toString())
                    }
                    currentLine = StringBuilder(word)
                }
            }
            if (currentLine.isNotEmpty()) {
                val currentLineWidth = textPaint.measureText(currentLine.toString()).toInt()
                lineWidths.add(currentLineWidth.toFloat())
                lines.add(currentLine.toString())
            }
        }
        return lines
    }

    /**
     * Tiles the bitmap in both directions, shifts it by the offsets, then rotates it about the
     * view centre, so the shift turns with the rotation. The pivot uses the view size at call
     * time, so a call made before layout pivots about (0,0). The offsets are not written to the
     * texture fields.
     */
    fun applyTexturedText(
        texture: Bitmap, horizontalOffset: Float, verticalOffset: Float, rotationDegrees: Float
    ) {
        val shader = BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val matrix = Matrix()
        isTextureApplied = true
        textPaint.shader = shader
        matrix.reset()
        matrix.postTranslate(horizontalOffset, verticalOffset)
        matrix.postRotate(rotationDegrees,
            width / 2f,
            height / 2f)
        shader.setLocalMatrix(matrix)
        invalidate()
    }

    /**
     * Only clears the flag and the texture fields. textPaint keeps the bitmap shader until the
     * next onDraw replaces it with the gradient.
     */
    fun removeTexturedText() {
        text = text.toString()
        isTextureApplied = false
        textureImage = null
        textureHorizontalOffset = 0f
        textureVerticalOffset = 0f
        textureRotationDegrees = 0f
        invalidate()
    }


    /**
     * Draws depthValue copies of the line along the shared path, each a solid color blended from
     * threeDimColor toward black. Each copy moves 0.25 times the horizontal offset along the path
     * and 0.5 times the vertical offset down. Example: depth 3 with offsets of 1 gives shifts
     * (0,0), (0.25,0.5) and (0.5,1). The paint's original shader is restored afterwards, and
     * onDraw's restoreToCount undoes the canvas.save made for each layer.
     */
    private fun setDepth(canvas: Canvas, verticalOffset: Float, line: String) {
        val textX1 = (0.5 * width + 0.5 * width * cos(
            Math.toRadians(
                gradientColorAngel.toDouble()
            )
        )).toFloat()
        val textY1 = (0.5 * height - 0.5 * height * sin(
            Math.toRadians(
                gradientColorAngel.toDouble()
            )
        )).toFloat()
        val textX2 = (0.5 * width - 0.5 * width * cos(
            Math.toRadians(
                gradientColorAngel.toDouble()
            )
        )).toFloat()
        val textY2 = (0.5 * height + 0.5 * height * sin(
            Math.toRadians(
                gradientColorAngel.toDouble()
            )
        )).toFloat()
        val depth = depthValue.toInt()
        val originalShader = textPaint.shader
        for (i in 0 until depth) {
            val shadowColor = ColorUtils.blendARGB(threeDimColor, Color.BLACK, darknessFactor)
            // A gradient whose two stops are the same color acts as a solid fill and replaces any
            // texture for these layers.
            val gradient = LinearGradient(
                textX1, textY1, textX2, textY2, shadowColor, shadowColor, Shader.TileMode.CLAMP
            )
            textPaint.shader = gradient
            canvas.save()
            val offsetX = 0f + i * 0.25f * threeDimHorizontalOffset
            canvas.drawTextOnPath(
                line, path, offsetX, verticalOffset + 0.5f * i * threeDimVerticalOffset, textPaint
            )
        }
        textPaint.shader = originalShader
        camera.save()
        camera.translate(0f, 0f, 0f)
        camera.applyToCanvas(canvas)
        camera.restore()
    }


    /**
     * The whole-number depth is stored as a float and truncated back to a layer count in setDepth.
     */
    fun updateDepth(depthValue: Int) {
        this.depthValue = depthValue.toFloat()
        invalidate()
    }

    fun getThreeDimDepth(): Float {
        return depthValue
    }

    fun updateThreeDimColor(newColor: Int) {
        threeDimColor = newColor
        invalidate()
    }

    fun getThreeDimDarkenFactor(): Float {
        return darknessFactor
    }

    fun getThreeDimColor(): Int {
        return threeDimColor
    }

    fun updateDarkenFactor(newDarknessFactor: Float) {
        darknessFactor = newDarknessFactor
        invalidate()
    }

    fun update3DHorizontalOffset(new3DOffset: Int) {
        threeDimHorizontalOffset = new3DOffset
        invalidate()
    }

    fun update3DVerticalOffset(new3DOffset: Int) {
        threeDimVerticalOffset = new3DOffset
        invalidate()
    }

    /**
     * Both factors enter the starting y in onDraw. Example: a scale of 2 with curvature 1 on a 400
     * px view centres the block on y 400 instead of 200.
     */
    fun updateCurveAutoScaleFactor(newValue: Int, newCurvatureFactor: Double) {
        curveAutoScalFactor = newValue
        curvatureFActor = newCurvatureFactor
        invalidate()
    }
    /**
     * Changes only the offset and keeps the radius and color from setTextShadow.
     */
    fun updateTextShadow(dx: Float, dy: Float) {
        shadowDx = dx
        shadowDy = dy
        invalidate()
    }
}
