/*
 * Builds an editable text sticker for an image editor: a FrameLayout that inflates a layout
 * holding handle buttons and three TextArcView layers, with arcText taking fill, gradient or
 * texture, arcStrokeText taking stroke and 3D settings, and arcShadowText taking the shadow. Every
 * style setting lives in a temp* field, and getData and setData turn those fields into a TextData
 * record and back, with setData also pushing each value onto the layers and the layout params.
 * Touch listeners on the container and on the handles change margins, size, rotation and text
 * size. When a gesture that moved ends, they report the old and new margins and dimensions through
 * onChangeProperties. showDialog replaces the text, re-measures the box height with
 * measureTextHeight and reports through both callbacks, and copy builds a second sticker carrying
 * the same state and callbacks.
 */
package com.fenvebex.writeonimage.utils.snap

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.toByteArray
import com.fenvebex.writeonimage.common.extensions.toBitmap
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.editor.EditorFragment

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * cntx is used for inflation, colors, font assets and dialogs, and theText is put on all three
 * layers during init and is passed again by copy(). textDialog is hidden by deleteText.
 */
class TextClipArt(
    var cntx: Context,
    var activity: Activity,
    private val theText: String?,
    private var textDialog: View
) : FrameLayout(cntx) {
    /**
     * Text size in pixels shared by all three layers and by the line measurement in
     * splitTextIntoLines and measureTextHeight. The scale handle moves it by exactly 1 per move
     * event.
     */
    var curvedTextSizeHolder = 50f
    /**
     * Copied by copy() but not written to TextData; the font is saved only through tempFontAsset
     * and tempFontStyle.
     */
    var tempTypeface: Typeface = Typeface.DEFAULT
    var tempFontAsset: String = ""
    var tempFontStyle: Int = 0
    var tempGravity: Int = Gravity.CENTER
    var tempGradientAlpha = 1.0f
    var tempIsGradient = false
    var tempGradientAngle = 0.0f
    var tempStartColor = Color.WHITE
    var tempEndColor = Color.WHITE
    var tempLetterSpacing = 0.0f
    var tempLineSpacing = 1.2f
    var tempAlpha = 1.0f
    var tempRotationX = 0.0f
    var tempRotationY = 0.0f
    /**
     * selectedRotationX and selectedRotationY are carried over by copy() only; getData and setData
     * use tempRotationX and tempRotationY instead.
     */
    var selectedRotationX = 0.0f
    var selectedRotationY = 0.0f

    var tempBackgroundResource = 0
    var tempIsBold = false
    var tempIsItalic = false
    var tempIsUnderLined = false
    var tempIsCrossLined = false
    /**
     * Like the selected rotation fields, selectedStrokeType is copied by copy() but not saved in
     * TextData.
     */
    var selectedStrokeType = 1
    var tempStrokeType = 1
    var tempStrokeAlpha = 255
    /**
     * Saved and restored together with realTempStrokeSize, but setData applies only strokeAlpha
     * and strokeSize to the layers; these two values are carried through unchanged.
     */
    var realTempStrokeAlpha = 255
    var tempStrokeSize = 0
    var tempStrokeColor = Color.BLACK
    var temp3DEffectDepth = 0f
    var temp3DEffectDarkenFactor = 0f
    var temp3DEffectColor = Color.GRAY
    var tempShadowColor = Color.BLACK

    var tempScaleY = 1.0f
    var tempBackgroundAlpha = 0
    var tempBackgroundRadius = 0f
    var tempBackgroundColor = Color.WHITE
    /**
     * The shadow settings as saved in TextData. setData also mirrors X, Y, radius and color into
     * the un-prefixed shadow fields further down.
     */
    var tempShadowDistanceProgress = 6
    var tempShadowRadius = 0f
    var tempShadowX = 6f
    var tempShadowY = 6f
    var tempShadowDirection = 7
    var tempCurveValue = 0
    var tempIsEmptyStroke = false
    var realTempStrokeSize = 0

    var tempTextureRotation = 0f
    var tempTextureVOffset = 0f
    var tempTextureHOffset = 0f
    var tempTextureImage: Bitmap? = null

    /**
     * Direction code and unit offsets for the 3D effect. setData passes the two offsets to
     * arcStrokeText as they are.
     */
    var tempText3DEffectDirection = 6
    var temp3DVerticalOffset = -1
    var temp3DHorizontalOffset = 1
    /**
     * Copied by reference in copy(), and not part of TextData.
     */
    var tempStyle: TextStyle? = null
    var tempStylePosition = -1
    var tempStyleSavedPosition = -1
    var tempIsFromSavedStyles = false
    /**
     * The sticker itself. Every position, size and rotation change goes through this reference.
     */
    var layGroup: FrameLayout = this
    /**
     * Line count of the last text given to measureTextHeight.
     */
    var textLines = 1
    private var mInflater: LayoutInflater
    /**
     * measureTextHeight updates tempLayoutHeight and tempArcLayoutHeight. The two fields after
     * them are only carried by copy().
     */
    var tempLayoutHeight: Float = 280f
    var tempArcLayoutHeight: Float = 280f
    var tempSpaceLayoutHeight: Float = 280f
    var tempArcWithoutLineSpaceLayoutHeight: Float = 280f
    /**
     * Box height in pixels from the last measureTextHeight call, never below 280. init uses it as
     * the starting layout height and the edit dialog uses it as the new height.
     */
    private var finalTextHeight = 380
    var shadowRadius = 0f
    var shadowX = 6f
    var shadowY = 6f
    /**
     * Initialized from a color resource, so cntx must be usable while this field is being
     * initialized.
     */
    var shadowColor = ContextCompat.getColor(cntx, R.color.black)
    var shadowDepthXOffsetHolder = 0f
    var shadowDepthYOffsetHolder = 0f

    /**
     * Called with the sticker, its layout params, the margins and dimensions before and after a
     * change. Fired on the up event of a drag, resize or rotate that moved, on Done in the edit
     * dialog, and on every setLocation call. The default does nothing.
     */
    var onChangeProperties: (self: TextClipArt, view: FrameLayout, layoutParams: FrameLayout.LayoutParams, oldMargins: Margins, newMargins: Margins, oldDimensions: Dimensions, newDimensions: Dimensions) -> Unit =
        { _, _, _, _, _, _, _ -> }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun onChangeProperties(onChangeProperties: (self: TextClipArt, view: FrameLayout, layoutParams: FrameLayout.LayoutParams, oldMargins: Margins, newMargins: Margins, oldDimensions: Dimensions, newDimensions: Dimensions) -> Unit) {
        this.onChangeProperties = onChangeProperties
    }

    /**
     * Receives the old text and the new text from the edit dialog before the layers change.
     */
    private var onChangeText: (oldText: String, newText: String) -> Unit = { _, _ -> }

    /**
     * The parent FrameLayout, read again from parent before each use. The cast needs this view to
     * be attached to a FrameLayout.
     */
    var layBg: FrameLayout? = null
    fun onChangeText(onChangeText: (oldText: String, newText: String) -> Unit) {
        this.onChangeText = onChangeText
    }

    /**
     * Snapshot of the sticker for saving. The text comes from arcText alone, id is the View id,
     * and the texture bitmap is encoded to bytes. baseMargins and baseDimensions are whatever the
     * last gesture start, setLocation or setData stored, and are not read from the live layout
     * params.
     */
    fun getData(): TextData {
        return TextData(
            id = id,
            text = arcText.getText(),
            baseMargins = baseMargins,
            baseDimensions = baseDimensions,
            hasMoved = hasMoved,
            fontAsset = tempFontAsset,
            fontStyle = tempFontStyle,
            curvedTextSizeHolder = curvedTextSizeHolder,
            gravity = tempGravity,
            isBold = tempIsBold,
            isItalic = tempIsItalic,
            isUnderLined = tempIsUnderLined,
            isCrossLined = tempIsCrossLined,
            isGradient = tempIsGradient,
            gradientAlpha = tempGradientAlpha,
            gradientAngle = tempGradientAngle,
            startColor = tempStartColor,
            endColor = tempEndColor,
            letterSpacing = tempLetterSpacing,
            lineSpacing = tempLineSpacing,
            alpha = tempAlpha,
            rotationX = tempRotationX,
            rotationY = tempRotationY,
            strokeType = tempStrokeType,
            isEmptyStroke = tempIsEmptyStroke,
            strokeAlpha = tempStrokeAlpha,
            strokeSize = tempStrokeSize,
            strokeColor = tempStrokeColor,
            scaleY = tempScaleY,
            backgroundResource = tempBackgroundResource,
            backgroundAlpha = tempBackgroundAlpha,
            backgroundRadius = tempBackgroundRadius,
            backgroundColor = tempBackgroundColor,
            shadowDistanceProgress = tempShadowDistanceProgress,
            shadowX = tempShadowX,
            shadowY = tempShadowY,
            shadowRadius = tempShadowRadius,
            shadowDirection = tempShadowDirection,
            shadowColor = tempShadowColor,
            curveValue = tempCurveValue,
            textureRotation = tempTextureRotation,
            textureVOffset = tempTextureVOffset,
            textureHOffset = tempTextureHOffset,
            textureImage = tempTextureImage?.toByteArray(),
            threeDimEffectDepth = temp3DEffectDepth,
            threeDimEffectDarkenFactor = temp3DEffectDarkenFactor,
            threeDimEffectColor = temp3DEffectColor,
            threeDimVerticalOffset = temp3DVerticalOffset,
            threeDimHorizontalOffset = temp3DHorizontalOffset,
            threeDimEffectDirection = tempText3DEffectDirection,
            stylePosition = tempStylePosition,
            styleSavedPosition = tempStyleSavedPosition,
            isFromSavedStyles = tempIsFromSavedStyles,
            realTempStrokeSize = realTempStrokeSize,
            realTempStrokeAlpha = realTempStrokeAlpha,
            isFrozen = isFrozen
        )
    }

    /**
     * Restores a saved state. It first stores the fields, then applies fonts, size, texture or
     * gradient, background, opacity, stroke, 3D, shadow, alignment, spacing, rotation, decorations
     * and bend to the layers, and finally applies margins and size. The layers are named one by
     * one, so a setting meant for all three has to be set on each.
     */
    fun setData(data: TextData) {
        arcText.setText(data.text)
        arcStrokeText.setText(data.text)
        arcShadowText.setText(data.text)
        baseMargins = data.baseMargins
        baseDimensions = data.baseDimensions
        hasMoved = data.hasMoved
        // A null font asset becomes an empty field here, while arcText.tag below receives the raw
        // value, which may be null.
        tempFontAsset = data.fontAsset.orEmpty()
        tempFontStyle = data.fontStyle
        curvedTextSizeHolder = data.curvedTextSizeHolder
        tempGravity = data.gravity
        tempIsBold = data.isBold
        tempIsItalic = data.isItalic
        tempIsUnderLined = data.isUnderLined
        tempIsCrossLined = data.isCrossLined
        tempIsGradient = data.isGradient
        tempGradientAlpha = data.gradientAlpha
        tempGradientAngle = data.gradientAngle
        tempStartColor = data.startColor
        tempEndColor = data.endColor
        tempLetterSpacing = data.letterSpacing
        tempLineSpacing = data.lineSpacing
        tempAlpha = data.alpha
        tempRotationX = data.rotationX
        tempRotationY = data.rotationY
        tempStrokeType = data.strokeType
        tempIsEmptyStroke = data.isEmptyStroke
        tempStrokeAlpha = data.strokeAlpha
        tempStrokeSize = data.strokeSize
        tempStrokeColor = data.strokeColor
        tempScaleY = data.scaleY
        tempBackgroundResource = data.backgroundResource
        tempBackgroundAlpha = data.backgroundAlpha
        tempBackgroundRadius = data.backgroundRadius
        tempBackgroundColor = data.backgroundColor
        tempShadowDistanceProgress = data.shadowDistanceProgress
        tempShadowX = data.shadowX
        tempShadowY = data.shadowY
        shadowX = data.shadowX
        shadowY = data.shadowY
        tempShadowRadius = data.shadowRadius
        shadowRadius = data.shadowRadius
        tempShadowDirection = data.shadowDirection
        tempShadowColor = data.shadowColor
        shadowColor = data.shadowColor
        tempCurveValue = data.curveValue
        tempTextureRotation = data.textureRotation
        tempTextureVOffset = data.textureVOffset
        tempTextureHOffset = data.textureHOffset
        tempTextureImage = data.textureImage?.toBitmap()
        temp3DEffectDepth = data.threeDimEffectDepth
        temp3DEffectDarkenFactor = data.threeDimEffectDarkenFactor
        temp3DEffectColor = data.threeDimEffectColor
        temp3DVerticalOffset = data.threeDimVerticalOffset
        temp3DHorizontalOffset = data.threeDimHorizontalOffset
        tempText3DEffectDirection = data.threeDimEffectDirection
        tempStylePosition = data.stylePosition
        tempStyleSavedPosition = data.styleSavedPosition
        tempIsFromSavedStyles = data.isFromSavedStyles
        realTempStrokeAlpha = data.realTempStrokeAlpha
        realTempStrokeSize = data.realTempStrokeSize
        isFrozen = data.isFrozen
        // A frozen sticker is also made disabled, unfocusable and unclickable. setFreeze changes
        // only the flag.
        isEnabled = data.isFrozen.not()
        isFocusable = data.isFrozen.not()
        isClickable = data.isFrozen.not()
        arcText.tag = data.fontAsset
        // Without a font asset the default typeface is used with the saved style. Otherwise the
        // asset is loaded once for each layer and the style is applied on top. For example,
        // fontStyle Typeface.BOLD with no asset gives a bold default face on all three layers.
        if (data.fontAsset.isNullOrEmpty()) {
            arcText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, data.fontStyle))
            arcStrokeText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, data.fontStyle))
            arcShadowText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, data.fontStyle))
        } else {
            arcText.setTextFontFamily(
                Typeface.create(
                    Typeface.createFromAsset(
                        cntx.assets,
                        data.fontAsset
                    ), data.fontStyle
                )
            )
            arcStrokeText.setTextFontFamily(
                Typeface.create(
                    Typeface.createFromAsset(
                        cntx.assets,
                        data.fontAsset
                    ), data.fontStyle
                )
            )
            arcShadowText.setTextFontFamily(
                Typeface.create(
                    Typeface.createFromAsset(
                        cntx.assets,
                        data.fontAsset
                    ), data.fontStyle
                )
            )
        }
        // The saved size goes to all three layers so their glyphs line up.
        arcText.setTextSize(data.curvedTextSizeHolder);
        arcStrokeText.setTextSize(data.curvedTextSizeHolder);
        arcShadowText.setTextSize(data.curvedTextSizeHolder);
        // The texture offsets and rotation are stored on arcText even when there is no texture
        // image.
        arcText.textureHorizontalOffset = data.textureHOffset
        arcText.textureVerticalOffset = data.textureVOffset
        arcText.textureRotationDegrees = data.textureRotation

        // A texture takes priority over colors. When an image is present, the gradient flag and
        // both colors are not applied to arcText in this call. Without one, the texture is removed
        // and the start and end colors are always applied, with the gradient angle only when
        // isGradient is true.
        if (data.textureImage == null) {
            arcText.textureImage = null
            arcText.removeTexturedText()
            if (data.isGradient) {
                arcText.setTextGradient(data.isGradient)
                arcText.setStartColor(data.startColor)
                arcText.setEndColor(data.endColor)
                arcText.setGradientColorAngel(data.gradientAngle)
            } else {
                arcText.setTextGradient(false)
                arcText.setStartColor(data.startColor)
                arcText.setEndColor(data.endColor)
            }
        } else {
            arcText.textureImage = data.textureImage.toBitmap()
            arcText.applyTexturedText(
                data.textureImage.toBitmap(),
                data.textureHOffset,
                data.textureVOffset,
                data.textureRotation
            )
        }

        // A background color of 0 gives a transparent rounded shape. Any other color is rebuilt
        // with backgroundAlpha in place of its own alpha: color 0xFF112233 with backgroundAlpha
        // 128 becomes 0x80112233. The corner radius is applied in both cases, and
        // backgroundResource is not used here.
        if (data.backgroundColor != 0) {
            val shape = GradientDrawable()
            shape.cornerRadius = data.backgroundRadius
            val red: Int = Color.red(data.backgroundColor)
            val green: Int = Color.green(data.backgroundColor)
            val blue: Int = Color.blue(data.backgroundColor)
            shape.setColor(Color.argb(data.backgroundAlpha, red, green, blue))
            shape.shape = GradientDrawable.RECTANGLE
            txtBG.background = shape
        } else {
            val shape = GradientDrawable()
            shape.cornerRadius = data.backgroundRadius
            shape.setColor(Color.TRANSPARENT)
            shape.shape = GradientDrawable.RECTANGLE
            txtBG.background = shape
        }

        // The stroke and shadow layers both take their opacity from strokeAlpha; only arcText uses
        // the main alpha.
        arcText.setArcTextOpacity(data.alpha)
        arcStrokeText.setArcTextOpacity(data.strokeAlpha)
        arcShadowText.setArcTextOpacity(data.strokeAlpha)
        arcStrokeText.setStartColor(data.strokeColor)
        arcStrokeText.setEndColor(data.strokeColor)
        arcStrokeText.setStrokeWidth(data.strokeSize.toFloat())
        arcShadowText.setStrokeWidth(data.strokeSize.toFloat())

        // isEmptyStroke is checked first, so an empty stroke uses STROKE even when strokeSize is
        // 0. In that case the main text is made fully transparent so only the outline shows. Size
        // 0 otherwise fills without an outline, and any other size fills and strokes.
        when {
            data.isEmptyStroke -> {
                arcStrokeText.changeStrokeStyle(Paint.Style.STROKE)
                arcShadowText.changeStrokeStyle(Paint.Style.STROKE)
                arcText.setStartColor(Color.TRANSPARENT)
                arcText.setEndColor(Color.TRANSPARENT);
                arcText.setTextColor(Color.TRANSPARENT)
            }

            data.strokeSize == 0 -> {
                arcStrokeText.changeStrokeStyle(Paint.Style.FILL)
                arcShadowText.changeStrokeStyle(Paint.Style.FILL)
            }

            else -> {
                arcStrokeText.changeStrokeStyle(Paint.Style.FILL_AND_STROKE)
                arcShadowText.changeStrokeStyle(Paint.Style.FILL_AND_STROKE)
            }
        }

        // The 3D color, depth (truncated to Int), darkening and offsets go only to arcStrokeText.
        arcStrokeText.updateThreeDimColor(data.threeDimEffectColor)
        arcStrokeText.updateDepth(data.threeDimEffectDepth.toInt())
        arcStrokeText.updateDarkenFactor(data.threeDimEffectDarkenFactor)
        arcStrokeText.update3DVerticalOffset(data.threeDimVerticalOffset)
        arcStrokeText.update3DHorizontalOffset(data.threeDimHorizontalOffset)
        // Only arcShadowText receives the shadow, using the saved radius, offsets and color.
        arcShadowText.setTextShadow(
            data.shadowRadius,
            data.shadowX,
            data.shadowY,
            data.shadowColor
        )
        arcText.setTextArcAlignment(data.gravity)
        arcStrokeText.setTextArcAlignment(data.gravity)
        arcShadowText.setTextArcAlignment(data.gravity)
        arcText.setLetterSpacing(data.letterSpacing)
        arcStrokeText.setLetterSpacing(data.letterSpacing)
        arcShadowText.setLetterSpacing(data.letterSpacing)
        arcText.setLineSpacing(data.lineSpacing)
        arcStrokeText.setLineSpacing(data.lineSpacing)
        arcShadowText.setLineSpacing(data.lineSpacing)
        // rotationY drives horizontal rotation and rotationX drives vertical rotation, the same on
        // every layer.
        arcText.setHorizontalRotation(data.rotationY)
        arcText.setVerticalRotation(data.rotationX)
        arcShadowText.setVerticalRotation(data.rotationX)
        arcShadowText.setHorizontalRotation(data.rotationY)
        arcStrokeText.setHorizontalRotation(data.rotationY)
        arcStrokeText.setVerticalRotation(data.rotationX)
        arcText.setTextUnderLine(data.isUnderLined)
        arcStrokeText.setTextUnderLine(data.isUnderLined)
        arcShadowText.setTextUnderLine(data.isUnderLined)
        arcText.setTextStrikeThrough(data.isCrossLined)
        arcStrokeText.setTextStrikeThrough(data.isCrossLined)
        arcShadowText.setTextStrikeThrough(data.isCrossLined)
        // curveValue is stored as an Int and passed to each layer as a Float bend factor.
        arcText.setBendFactor(data.curveValue.toFloat())
        arcStrokeText.setBendFactor(data.curveValue.toFloat())
        arcShadowText.setBendFactor(data.curveValue.toFloat())
        // Re-derives the bold and italic flags from fontStyle, after they were loaded from data
        // above. BOLD sets only tempIsBold and leaves tempIsItalic as loaded, and ITALIC works the
        // other way round. Values other than these four leave both flags as loaded.
        when (data.fontStyle) {
            Typeface.NORMAL -> {
                tempIsBold = false
                tempIsItalic = false
            }

            Typeface.BOLD -> {
                tempIsBold = true
            }

            Typeface.ITALIC -> {
                tempIsItalic = true
            }

            Typeface.BOLD_ITALIC -> {
                tempIsBold = true
                tempIsItalic = true
            }
        }

        // All four margins and the size come from the saved base values. Assigning the params back
        // to layGroup requests a new layout.
        layoutParams.topMargin = data.baseMargins.topMargin
        layoutParams.leftMargin = data.baseMargins.leftMargin
        layoutParams.bottomMargin = data.baseMargins.bottomMargin
        layoutParams.rightMargin = data.baseMargins.rightMargin
        layoutParams.height = data.baseDimensions.height
        layoutParams.width = data.baseDimensions.width
        layGroup.layoutParams = layoutParams
        invalidate()
    }

    /**
     * Set by any move event and cleared on the up event after reporting. Every listener shares it,
     * so the callback fires only for gestures that actually moved. It is also saved in TextData.
     */
    private var hasMoved = false
    /**
     * Centre of the box in parent coordinates, taken when a rotation starts.
     */
    private var pivx = 0
    private var pivy = 0
    /**
     * Rotation of the box when the rotate gesture began.
     */
    private var startDegree = 0f
    /**
     * The meaning depends on the gesture. For a drag, it is the finger's offset from the left and
     * top margins. For the resize handles, it is the raw touch point at the start. For rotation,
     * it is the start vector from the pivot, with y pointing up.
     */
    var basex = 0
    var basey = 0
    /**
     * Box width and height when a resize gesture began.
     */
    private var basew = 0
    private var baseh = 0
    var btnDelete: ImageButton // action buttons
    var btnSaveStyle: ImageButton
    var btnDuplicateItem: ImageButton

    private var btnRotate: ImageButton
    private var btnScale: ImageButton
    private var scaleWidth: ImageButton
    private var scaleHight: ImageButton
    private var btnEdit: ImageButton
    private var imgring: ImageView
    var txtBG: ImageView
    private var moveItem: ImageView
    var arcText: TextArcView

    var arcStrokeText: TextArcView
    var arcShadowText: TextArcView

    // other variables
    var isFrozen = false
    var isStrokeAlphaZero = false
    /**
     * Left and top margins when a resize gesture began. Each move computes the new margins from
     * these values, not from the previous move.
     */
    private var margl = 0
    private var margt = 0

    /**
     * The params object that the gestures change. The resize and rotate listeners read it again
     * from layGroup on each event, while the drag listener uses the field as it is.
     */
    var layoutParams: FrameLayout.LayoutParams
    var baseMargins: Margins
    /**
     * Margins and dimensions before the current change. They are passed as the old values to
     * onChangeProperties and saved by getData.
     */
    var baseDimensions: Dimensions

    /**
     * Greedy word wrap at a fixed 600 px, which is the starting box width, measured at
     * curvedTextSizeHolder. Paragraphs split on newline and words on single spaces, and a blank
     * paragraph adds no line. For example, if "one two" measures 580 and "one two three" measures
     * 720, the text "one two three" gives the lines "one two" and "three".
     */
    private fun splitTextIntoLines(text: String): List<String> {
        val paragraphs = text.split("\n")
        val allLines = mutableListOf<String>()

        for (paragraph in paragraphs) {
            val words = paragraph.split(" ")
            val currentLine = StringBuilder()
            // A new Paint is made per paragraph with only the text size set, so measurement uses
            // the default typeface and no letter spacing, whatever the layers use.
            val textPaint = Paint().apply {
                textSize = curvedTextSizeHolder
            }

            for (word in words) {
                val widthNeeded = textPaint.measureText(
                    if (currentLine.isEmpty()) word else currentLine.toString() + " " + word
                )

                if (widthNeeded <= 600) {
                    if (currentLine.isNotEmpty()) {
                        currentLine.append(" ")
                    }
                    currentLine.append(word)
                } else {
                    // An overflowing word starts a new line even when it is wider than 600 on its
                    // own. Words are never broken. If the first word of a paragraph already
                    // overflows, it simply starts the paragraph's first line.
                    if (currentLine.isNotEmpty()) {
                        allLines.add(currentLine.toString())
                    }
                    currentLine.clear()
                    currentLine.append(word)
                }
            }
            if (currentLine.isNotEmpty()) {
                allLines.add(currentLine.toString())
            }
        }

        return allLines
    }

    /**
     * Sets textLines and finalTextHeight from the text at [lineSpacing] and returns the height. A
     * null text leaves all of them unchanged.
     */
    fun measureTextHeight(newText: String?, lineSpacing: Float = tempLineSpacing): Int {
        // The text is wrapped first because the height depends on the line count.
        newText?.let {
            val lines = splitTextIntoLines(it)
            textLines = lines.size

            val textPaint = Paint().apply { textSize = curvedTextSizeHolder }
            val fontMetrics = textPaint.fontMetrics
            // Line height is the full ascent-to-descent span at the current text size.
            val lineHeight = fontMetrics.descent - fontMetrics.ascent
            // The total works out to (1 + lineSpacing / 2) × lineHeight × (lines + 1). With a line
            // height of 60 and the default spacing 1.2: 2 lines give 180 + 108 = 288, and 3 lines
            // give 240 + 144 = 384. An empty string yields no lines and falls to the 280 floor below.
            val singleLineHeight = (lineHeight * (textLines + 1)).toDouble()
            val spacingMultiplier = lineSpacing
            val additionalHeight = singleLineHeight * spacingMultiplier / 2
            var totalHeight = (singleLineHeight + additionalHeight).toInt()

            // One line always gets 380, whatever the formula gives. With a line height of 60, the
            // formula would give 288, but a single line still gets 380.
            if (lines.size == 1) {
                totalHeight = 380  // Custom height for single line
            }

            // Ensure that the height is never below a minimum threshold
            finalTextHeight = if (totalHeight < 280) 280 else totalHeight

            // Update layout height dimensions to reflect the new calculated height
            tempLayoutHeight = finalTextHeight.toFloat()
            // tempArcLayoutHeight is kept equal to tempLayoutHeight.
            tempArcLayoutHeight = tempLayoutHeight
        }
        // For a null text this returns the height from the previous call, or 380 if nothing has
        // been measured yet.
        return finalTextHeight
    }

    /**
     * The order matters. The views must be found before the text is set, and measureTextHeight
     * must run before the LayoutParams are built, because the starting height is finalTextHeight.
     */
    init {
        mInflater = cntx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Forces left-to-right layout for this view whatever the locale.
        layoutDirection = LAYOUT_DIRECTION_LTR
        mInflater.inflate(R.layout.text_clipart, this, true) // inflate layout for views
        // The action buttons
        btnDelete = findViewById(R.id.del)
        btnSaveStyle = findViewById(R.id.saveStyle)
        btnDuplicateItem = findViewById(R.id.duplicateItem)
        btnRotate = findViewById(R.id.rotate)
        btnScale = findViewById(R.id.scale)
        scaleWidth = findViewById(R.id.scale_width)
        scaleHight = findViewById(R.id.scale_hight)
        btnEdit = findViewById(R.id.edit)
        imgring = findViewById(R.id.image)

        txtBG = findViewById(R.id.textBackground)
        moveItem = findViewById(R.id.move_item)
        arcText = findViewById(R.id.arcTextView)
        arcStrokeText = findViewById(R.id.arcStrokeTextView)
        arcShadowText = findViewById(R.id.arcShadowTextView)

        arcStrokeText.setText(theText)
        arcText.setText(theText)
        arcShadowText.setText(theText)
        measureTextHeight(theText)

        // LayGroup layout parameters
        layoutParams = LayoutParams(600, finalTextHeight)
        layoutParams.leftMargin = EditorFragment.marginLeft - 300
        layoutParams.topMargin = EditorFragment.marginTop - 150
        layGroup.layoutParams = layoutParams
        // The first base values are the starting params, with the view's current rotation.
        baseMargins = Margins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        baseDimensions = Dimensions(layoutParams.width, layoutParams.height, layGroup.rotation)
        // A null tag means no font asset. setData sets it to the saved asset name.
        arcText.tag = null

        run {
            // handles selecting and dragging the text
            layGroup.setOnTouchListener(object : OnTouchListener {
                val gestureDetector: GestureDetector
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // A frozen sticker ignores the touch and disables itself, and returning false
                    // lets the event pass on.
                    if (!isFrozen) {
                        visible() // sets visibility of action buttons
                        gestureDetector.onTouchEvent(event) // a double tap edits the text
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                layGroup.invalidate() // invokes onDraw method to draw object
                                layGroup.performClick() // invoke click method
                                // Storing the finger's offset from the margins keeps the same
                                // point of the box under the finger. For example, with margin 100
                                // and rawX 250, basex is 150, and when the finger moves to 300 the
                                // margin becomes 150.
                                basex = (event.rawX - layoutParams.leftMargin).toInt()
                                basey = (event.rawY - layoutParams.topMargin).toInt()
                                baseMargins = Margins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    layoutParams.bottomMargin
                                )
                                baseDimensions =
                                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                hasMoved = true
                                val x = event.rawX.toInt() // current raw x position of the touch
                                val y = event.rawY.toInt() // current raw y position of the touch

                                // Read on each move, because the bounds below depend on the
                                // parent's size.
                                layBg = parent as FrameLayout
                                // Each axis moves only while the new margin stays between minus
                                // two thirds of the box size and the parent size minus one third.
                                // Past that range, the axis keeps its last value instead of being
                                // clamped. For a 600 wide box in a 1080 wide parent, the left
                                // margin must be above -400 and below 880.
                                if (x - basex > -(layGroup.width * 2 / 3) && x - basex < layBg!!.width - (layGroup.width / 3)) {
                                    layoutParams.leftMargin = x - basex
                                }
                                if (y - basey > -(layGroup.height * 2 / 3) && y - basey < layBg!!.height - (layGroup.height / 3)) {
                                    layoutParams.topMargin = y - basey
                                }
                                // Both far margins are set to a huge negative value on every move,
                                // and these values are also reported as part of newMargins on up.
                                layoutParams.rightMargin = -9999999 // specifies margins
                                layoutParams.bottomMargin = -9999999 // specifies margins
                                layGroup.layoutParams = layoutParams
                            }

                            // A tap without movement reports nothing, because hasMoved stays
                            // false.
                            MotionEvent.ACTION_UP -> {
                                if (hasMoved) {
                                    hasMoved = false
                                    val newMargins = Margins(
                                        layoutParams.leftMargin,
                                        layoutParams.topMargin,
                                        layoutParams.rightMargin,
                                        layoutParams.bottomMargin
                                    )
                                    val newDimensions =
                                        Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                    onChangeProperties(
                                        this@TextClipArt,
                                        this@TextClipArt.layGroup,
                                        layoutParams,
                                        baseMargins,
                                        newMargins,
                                        baseDimensions,
                                        newDimensions
                                    )
                                }
                            }
                        }
                        return true // this event has been handled
                    }
                    isEnabled = false
                    isActivated = false
                    isClickable = false
                    isFrozen = true
                    return false
                }

                // The detector is created once for this listener and forwards gestures to
                // TextClipArtGestureListener with this sticker.
                init {
                    gestureDetector = GestureDetector(
                        cntx,
                        TextClipArtGestureListener(this@TextClipArt)
                    ) // gesture detector for touch events
                }
            })

            // handles scaling & resizing
            btnScale.setOnTouchListener { _: View?, event: MotionEvent ->
                if (!isFrozen) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    // Read again from layGroup so this handle works on the params currently
                    // attached.
                    layoutParams = layGroup.layoutParams as LayoutParams
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layGroup.invalidate() // invokes on Draw method to draw outline
                            basex = x
                            basey = y
                            basew = layGroup.width
                            baseh = layGroup.height
                            // The screen location filled in here is not read afterwards.
                            val coordinate = IntArray(2)
                            layGroup.getLocationOnScreen(coordinate)
                            margl = layoutParams.leftMargin
                            margt = layoutParams.topMargin
                            baseMargins = Margins(
                                layoutParams.leftMargin,
                                layoutParams.topMargin,
                                layoutParams.rightMargin,
                                layoutParams.bottomMargin
                            )
                            baseDimensions =
                                Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        }

                        MotionEvent.ACTION_UP -> {
                            if (hasMoved) {
                                hasMoved = false
                                val newMargins = Margins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    layoutParams.bottomMargin
                                )
                                val newDimensions =
                                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                onChangeProperties(
                                    this@TextClipArt,
                                    layGroup,
                                    layoutParams,
                                    baseMargins,
                                    newMargins,
                                    baseDimensions,
                                    newDimensions
                                )
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            hasMoved = true
                            var scaleDiameter: Float
                            // Angle of the drag from the touch start, in degrees, in screen
                            // coordinates where y points down.
                            scaleDiameter = Math.toDegrees(
                                atan2((y - basey).toDouble(), (x - basex).toDouble())
                            ).toFloat() // converts radian into degrees
                            // Moves the angle into 0 to 360. The shift by 360 does not change the
                            // sine or cosine below.
                            if (scaleDiameter < 0) {
                                scaleDiameter += 360f
                            }
                            // scaling
                            val nWidth = (sqrt(
                                ((x - basex) * (x - basex) + (y - basey) * (y - basey)).toDouble()
                            )
                                    * cos(Math.toRadians((scaleDiameter - layGroup.rotation).toDouble())))
                                .toInt()
                            // nHeight is the drag length times the sine of the same relative
                            // angle. At rotation 0, a drag of 40 px straight down gives nWidth 0
                            // and nHeight 40.
                            val nHeight = (sqrt(
                                ((x - basex) * (x - basex) + (y - basey) * (y - basey)).toDouble()
                            )
                                    * sin(Math.toRadians((scaleDiameter - layGroup.rotation).toDouble())))
                                .toInt()
                            // Width and height grow by twice the projection, one step on each
                            // side. At rotation 0, a drag 30 right and 40 down has length 50, so
                            // nWidth is 30 and nHeight is 40, and a 600 by 380 box becomes 660 by
                            // 460 with both margins 30 and 40 smaller.
                            val pw = nWidth * 2 + basew // increasing width of outline
                            val ph = nHeight * 2 + baseh // increasing height of outline
                            // These shadow the touch coordinates. Here x and y are the margins
                            // before this event, used next to choose the text size step.
                            val x = layoutParams.leftMargin // left margin before resizing
                            val y = layoutParams.topMargin // top margin before resizing
                            // Width must stay above 150 and height above 200. When the new value
                            // is too small, that axis keeps its previous size and margin.
                            if (pw > 150) {
                                layoutParams.width = pw // set the width of outline
                                layoutParams.leftMargin = (margl - nWidth)
                            }
                            if (ph > 200) {
                                layoutParams.height = ph // set the height of outline
                                layoutParams.topMargin = (margt - nHeight)
                            }
                            // increase/decrease text size according to scaling
                            if ((x > layoutParams.leftMargin) && (y > layoutParams.topMargin)) {
                                curvedTextSizeHolder += 1f
                                arcText.setTextSize(curvedTextSizeHolder)
                                arcStrokeText.setTextSize(curvedTextSizeHolder)
                                arcShadowText.setTextSize(curvedTextSizeHolder)
                            } else if ((x < layoutParams.leftMargin) && (y < layoutParams.topMargin)) {
                                curvedTextSizeHolder -= 1f
                                arcText.setTextSize(curvedTextSizeHolder)
                                arcStrokeText.setTextSize(curvedTextSizeHolder)
                                arcShadowText.setTextSize(curvedTextSizeHolder)
                            }
                            layGroup.layoutParams = layoutParams // setting updated parameters
                            // Fires any long-click listener on the sticker on every move.
                            layGroup.performLongClick() // event invoke when long clicked on object
                        }
                    }
                    return@setOnTouchListener true
                }
                // When frozen the lambda yields isFrozen, which is true here, so the touch is
                // consumed without any effect.
                isFrozen
            }

            // handles width of textView
            scaleWidth.setOnTouchListener { view: View?, event: MotionEvent ->
                if (!isFrozen) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    layoutParams = layGroup.layoutParams as LayoutParams
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layGroup.invalidate()
                            basex = x
                            basey = y
                            basew = layGroup.width
                            baseh = layGroup.height
                            val coordinate = IntArray(2)
                            layGroup.getLocationOnScreen(coordinate)
                            margl = layoutParams.leftMargin
                            margt = layoutParams.topMargin
                            baseMargins = Margins(
                                layoutParams.leftMargin,
                                layoutParams.topMargin,
                                layoutParams.rightMargin,
                                layoutParams.bottomMargin
                            )
                            baseDimensions =
                                Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        }

                        MotionEvent.ACTION_UP -> {
                            if (hasMoved) {
                                hasMoved = false
                                val newMargins = Margins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    layoutParams.bottomMargin
                                )
                                val newDimensions =
                                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                // Inside this lambda, this is the TextClipArt instance, the same
                                // as this@TextClipArt.
                                onChangeProperties(
                                    this,
                                    layGroup,
                                    layoutParams,
                                    baseMargins,
                                    newMargins,
                                    baseDimensions,
                                    newDimensions
                                )
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            hasMoved = true
                            var scaleDiameter: Float
                            scaleDiameter = Math.toDegrees(
                                atan2((y - basey).toDouble(), (x - basex).toDouble())
                            ).toFloat() // covert radian into degrees
                            if (scaleDiameter < 0) {
                                scaleDiameter += 360f
                            }
                            val nWidth = (sqrt(
                                ((x - basex) * (x - basex) + (y - basey) * (y - basey)).toDouble()
                            )
                                    * cos(Math.toRadians((scaleDiameter - layGroup.rotation).toDouble())))
                                .toInt()
                            // At rotation 0, a drag 50 px to the right gives nWidth 50, so a 600
                            // wide box becomes 700 wide and its left margin drops by 50.
                            val pw = nWidth * 2 + basew
                            if (pw > 200) {
                                layoutParams.width = pw // setting width params
                                layoutParams.leftMargin = margl - nWidth
                            }
                            layGroup.layoutParams = layoutParams // setting updated params
                            layGroup.performLongClick()
                        }
                    }
                    return@setOnTouchListener true
                }
                isFrozen
            }

            // handles height of textView
            scaleHight.setOnTouchListener { view: View?, event: MotionEvent ->
                if (!isFrozen) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    layoutParams = layGroup.layoutParams as LayoutParams
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layGroup.invalidate() // calling onDraw method to draw outline
                            basex = x
                            basey = y
                            basew = layGroup.width
                            baseh = layGroup.height
                            val coordinate = IntArray(2)
                            layGroup.getLocationOnScreen(coordinate)
                            margl = layoutParams.leftMargin
                            margt = layoutParams.topMargin
                            baseMargins = Margins(
                                layoutParams.leftMargin,
                                layoutParams.topMargin,
                                layoutParams.rightMargin,
                                layoutParams.bottomMargin
                            )
                            baseDimensions =
                                Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        }

                        MotionEvent.ACTION_UP -> {
                            if (hasMoved) {
                                hasMoved = false
                                val newMargins = Margins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    layoutParams.bottomMargin
                                )
                                val newDimensions =
                                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                onChangeProperties(
                                    this,
                                    layGroup,
                                    layoutParams,
                                    baseMargins,
                                    newMargins,
                                    baseDimensions,
                                    newDimensions
                                )
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            hasMoved = true
                            var scaleDiameter: Float
                            scaleDiameter = Math.toDegrees(
                                atan2((y - basey).toDouble(), (x - basex).toDouble())
                            ).toFloat() // calculating angle ( covert radian into degrees)
                            if (scaleDiameter < 0) {
                                scaleDiameter += 360f
                            }
                            val nWidth = (sqrt(
                                ((x - basex) * (x - basex) + (y - basey) * (y - basey)).toDouble()
                            )
                                    * cos(Math.toRadians((scaleDiameter - layGroup.rotation).toDouble())))
                                .toInt()
                            val nHeight = (sqrt(
                                ((x - basex) * (x - basex) + (y - basey) * (y - basey)).toDouble()
                            )
                                    * sin(Math.toRadians((scaleDiameter - layGroup.rotation).toDouble())))
                                .toInt()
                            // At rotation 0, a drag 25 px straight up gives an angle of 270, sine
                            // -1 and nHeight -25, so a height of 380 becomes 430 and the top
                            // margin drops by 25.
                            val ph = baseh - nHeight * 2
                            if (ph > 200) {
                                layoutParams.height = ph // new height from the old height minus twice the drag distance
                                layoutParams.topMargin = (margt + nHeight)
                            }
                            layGroup.layoutParams = layoutParams // setting updated params
                            layGroup.performLongClick()
                        }
                    }
                    return@setOnTouchListener true
                }
                isFrozen
            }
            // Rotation around the box centre. The touch is converted into the parent's coordinates
            // so it can be compared with the margins. The angle the finger sweeps around the pivot
            // since the down event is added to the starting rotation.
            btnRotate.setOnTouchListener { view: View?, event: MotionEvent ->
                if (!isFrozen) {
                    layoutParams = layGroup.layoutParams as LayoutParams
                    layBg = parent as FrameLayout
                    val coordinates = IntArray(2)
                    layBg!!.getLocationOnScreen(coordinates)
                    val x = event.rawX.toInt() - coordinates[0]
                    val y = event.rawY.toInt() - coordinates[1]

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layGroup.invalidate()
                            startDegree = layGroup.rotation
                            // The centre comes from the margins and this view's laid-out width and
                            // height, measured when the gesture starts.
                            val centerX = layoutParams.leftMargin + width / 2
                            val centerY = layoutParams.topMargin + height / 2
                            pivx = centerX
                            pivy = centerY
                            basex = x - pivx
                            // y is flipped so that atan2 measures angles counterclockwise in the
                            // usual math sense.
                            basey = pivy - y
                            baseMargins = Margins(
                                layoutParams.leftMargin,
                                layoutParams.topMargin,
                                layoutParams.rightMargin,
                                layoutParams.bottomMargin
                            )
                            baseDimensions =
                                Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            hasMoved = true
                            // Calculate the angle of the touch point
                            val initialAngle = Math.toDegrees(
                                atan2(basey.toDouble(), basex.toDouble())
                            )
                            val currentAngle = Math.toDegrees(
                                atan2((pivy - y).toDouble(), (x - pivx).toDouble())
                            )

                            // Compute the total angle rotated by the gesture
                            val totalAngle = (initialAngle - currentAngle).toInt()

                            // Adjust total angle to ensure it's positive
                            val adjustedAngle = (if (totalAngle < 0) totalAngle + 360 else totalAngle)

                            // Calculate final rotation
                            val targetDegree = (startDegree + adjustedAngle) % 360

                            // Set the new rotation angle
                            layGroup.rotation = targetDegree
                        }

                        // Margins do not change during a rotation; only the rotation part of
                        // newDimensions differs from the base.
                        MotionEvent.ACTION_UP -> {
                            if (hasMoved) {
                                hasMoved = false
                                val newMargins = Margins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    layoutParams.bottomMargin
                                )
                                val newDimensions =
                                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                                onChangeProperties(
                                    this,
                                    layGroup,
                                    layoutParams,
                                    baseMargins,
                                    newMargins,
                                    baseDimensions,
                                    newDimensions
                                )
                            }
                        }
                    }
                    return@setOnTouchListener true
                }
                isFrozen
            }
            // Clicking the edit handle opens the edit dialog.
            btnEdit.setOnClickListener { showDialog() }
        }
    }

    /**
     * Opens a new dialog on each call, filled with the current text of arcText. Done applies a
     * non-blank result, and cancel or a blank result closes it with nothing changed.
     */
    fun showDialog() {
        // Open a dialog to edit/update the text in the curved text imageView
        val dialog = Dialog(cntx)
        // hide the title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // set the custom dialog components - text, image and button
        dialog.setContentView(R.layout.text_dialog)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.window!!.setGravity(Gravity.CENTER)

        val editText = dialog.findViewById<EditText>(R.id.edit_text)
        editText.setText(arcText.getText())
        val btn1 = dialog.findViewById<ImageView>(R.id.btn1)
        val btn2 = dialog.findViewById<ImageView>(R.id.btn2)
        val btn3 = dialog.findViewById<ImageView>(R.id.btn3)
        val btn4 = dialog.findViewById<ImageView>(R.id.btn4)
        val btn5 = dialog.findViewById<ImageView>(R.id.btn5)
        val btn6 = dialog.findViewById<ImageView>(R.id.btn6)
        val btn7 = dialog.findViewById<ImageView>(R.id.btn7)
        val btn8 = dialog.findViewById<ImageView>(R.id.btn8)
        // Each of the eight buttons inserts one fixed character at selectionStart, replaces the
        // whole field text and puts the cursor just after the inserted character. Any selected
        // range stays in place and the character goes before it.
        btn1.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u064f" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn2.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u064e" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn3.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u064b" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn4.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u064d" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn5.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u064c" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn6.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u0650" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn7.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u0651" + after)
            editText.setSelection(cursorPos + 1)
        }
        btn8.setOnClickListener {
            val originalText: String = editText.text.toString()
            val len: Int = originalText.length
            val cursorPos: Int = editText.selectionStart
            val before: String = originalText.substring(0, cursorPos)
            val after: String = originalText.substring(cursorPos, len)
            editText.setText(before + "\u0652" + after)
            editText.setSelection(cursorPos + 1)
        }

        val cancelTV = dialog.findViewById<ImageView>(R.id.cancelIV)
        val doneTV = dialog.findViewById<TextView>(R.id.doneTV)
        cancelTV.setOnClickListener { dialog.dismiss() }
        doneTV.setOnClickListener {
            // trim removes every character up to and including a space from both ends, so a field
            // holding only spaces or newlines counts as empty.
            val newText: String = editText.text.toString().trim { it <= ' ' }
            if (newText.isEmpty()) {
                dialog.dismiss()
                return@setOnClickListener
            }
            // Re-measures at the current text size and line spacing, which updates finalTextHeight
            // and textLines before the new dimensions are built.
            measureTextHeight(newText)
            // Only the height changes; the width and rotation are the box's current values.
            val newDimensions =
                Dimensions(layGroup.width, finalTextHeight, layGroup.rotation)
            val newMargins = Margins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            // The box takes the new height at once. The old values are whatever the last gesture
            // captured.
            layoutParams.height = finalTextHeight
            layGroup.layoutParams = layoutParams
            onChangeProperties(
                this@TextClipArt,
                layGroup,
                layoutParams,
                baseMargins,
                newMargins,
                baseDimensions,
                newDimensions
            )
            // edit the text in the curved view
            onChangeText(arcText.getText(), newText)
            arcText.setText(newText)
            arcStrokeText.setText(newText)
            arcShadowText.setText(newText)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides every action handle and the ring with INVISIBLE, so they keep their layout space.
     * moveItem is not touched.
     */
    fun disableAll() {
        btnDelete.visibility = View.INVISIBLE
        btnRotate.visibility = View.INVISIBLE
        btnScale.visibility = View.INVISIBLE
        btnEdit.visibility = View.INVISIBLE
        scaleWidth.visibility = View.INVISIBLE
        scaleHight.visibility = View.INVISIBLE
        imgring.visibility = View.INVISIBLE
        btnSaveStyle.visibility = View.INVISIBLE
        btnDuplicateItem.visibility = View.INVISIBLE
    }

    /**
     * Does nothing while frozen. It clicks the parent before removing this view from it, then
     * hides textDialog.
     */
    fun deleteText() {
        if (!isFrozen) {
            layBg = parent as FrameLayout
            layBg!!.performClick()
            layBg!!.removeView(layGroup)
            textDialog.gone()
        }
    }

    /**
     * Shows the action handles and the ring. The drag listener calls this on every touch event.
     */
    fun visible() {
        btnDelete.visibility = View.VISIBLE
        btnRotate.visibility = View.VISIBLE
        btnScale.visibility = View.VISIBLE
        scaleWidth.visibility = View.VISIBLE
        scaleHight.visibility = View.VISIBLE
        btnEdit.visibility = View.VISIBLE
        imgring.visibility = View.VISIBLE
        btnSaveStyle.visibility = View.VISIBLE
        btnDuplicateItem.visibility = visibility
    }

    /**
     * Changes only the flag. isEnabled, isClickable and isFocusable stay as they are, unlike in
     * setData.
     */
    fun setFreeze(state: Boolean) {
        isFrozen = state
    }

    /**
     * Moves the box by a POSITIONING_* code. The base values are captured from the current params
     * first, and the callback runs before params change, so inside the callback params still hold
     * the old margins. The params are reassigned at the end even when the code matches no branch,
     * and in that case the callback does not fire.
     */
    fun setLocation(positioning: Int) {
        layBg = parent as FrameLayout
        val params = layGroup.layoutParams as LayoutParams
        baseMargins = Margins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin
        )
        baseDimensions = Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
        when (positioning) {
            // Centres the box vertically on EditorFragment.marginTop. For example, marginTop 800
            // and a height of 380 give a top margin of 610.
            POSITIONING_ALIGN_VERTICAL -> {
                // vertically
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        params.leftMargin,
                        (EditorFragment.marginTop - layGroup.height
                                / 2),
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.topMargin =
                    EditorFragment.marginTop - layGroup.height / 2
            }

            // Centres the box horizontally on EditorFragment.marginLeft. For example, marginLeft
            // 540 and a width of 600 give a left margin of 240.
            POSITIONING_ALIGN_HORIZONTAL -> {
                // horizontally
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        (EditorFragment.marginLeft - layGroup.width / 2),
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )

                params.leftMargin =
                    EditorFragment.marginLeft - layGroup.width / 2
            }

            // Applies both centring steps at once, and reports them in a single callback.
            POSITIONING_ALIGN_CENTER -> {
                // center
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        (EditorFragment.marginLeft - layGroup.width / 2),
                        (EditorFragment.marginTop - layGroup.height
                                / 2),
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.topMargin =
                    EditorFragment.marginTop - layGroup.height / 2
                params.leftMargin =
                    EditorFragment.marginLeft - layGroup.width / 2
            }

            // The four move codes step 4 px. They take the starting margin from the layoutParams
            // field and the other margins from params.
            POSITIONING_MOVE_UP -> {
                // up
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        params.leftMargin,
                        layoutParams.topMargin - 4,
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.topMargin = layoutParams.topMargin - 4
            }

            POSITIONING_MOVE_DOWN -> {
                // down
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        params.leftMargin,
                        layoutParams.topMargin + 4,
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.topMargin = layoutParams.topMargin + 4
            }

            POSITIONING_MOVE_RIGHT -> {
                // right
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        layoutParams.leftMargin + 4,
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.leftMargin = layoutParams.leftMargin + 4
            }

            POSITIONING_MOVE_LEFT -> {
                // left
                onChangeProperties(
                    this,
                    layGroup,
                    params,
                    baseMargins,
                    Margins(
                        layoutParams.leftMargin - 4,
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    ),
                    baseDimensions,
                    Dimensions(layGroup.width, layGroup.height, layGroup.rotation)
                )
                params.leftMargin = layoutParams.leftMargin - 4
            }
        }
        layGroup.layoutParams = params
    }

    /**
     * Builds a new sticker from the original constructor arguments, so init first uses theText and
     * then the current text replaces it on all three layers. Style fields are copied as values,
     * and among the views only the text, background and handle visibility are set here. The layout
     * params are a new LayoutParams, so moving the copy leaves the original in place, while the
     * texture bitmap, tempStyle and both callbacks are shared with the original.
     */
    fun copy(): TextClipArt {
        return TextClipArt(cntx, activity, theText, textDialog).also { self ->
            self.id = id
            self.arcText.setText(arcText.getText())
            self.arcStrokeText.setText(arcText.getText())
            self.arcShadowText.setText(arcText.getText())
            self.baseMargins = baseMargins.copy()
            self.baseDimensions = baseDimensions.copy()
            self.hasMoved = hasMoved
            self.curvedTextSizeHolder = curvedTextSizeHolder
            self.tempTypeface = tempTypeface
            self.tempFontAsset = tempFontAsset
            self.tempFontStyle = tempFontStyle
            self.tempGravity = tempGravity
            self.tempIsBold = tempIsBold
            self.tempIsItalic = tempIsItalic
            self.tempIsUnderLined = tempIsUnderLined
            self.tempIsCrossLined = tempIsCrossLined
            self.tempIsGradient = tempIsGradient
            self.tempGradientAlpha = tempGradientAlpha
            self.tempGradientAngle = tempGradientAngle
            self.tempStartColor = tempStartColor
            self.tempEndColor = tempEndColor
            self.tempLetterSpacing = tempLetterSpacing
            self.tempLineSpacing = tempLineSpacing
            self.tempAlpha = tempAlpha
            self.selectedRotationX = selectedRotationX
            self.selectedRotationY = selectedRotationY
            self.tempRotationX = tempRotationX
            self.tempRotationY = tempRotationY
            self.selectedStrokeType = selectedStrokeType
            self.tempStrokeType = tempStrokeType
            self.tempIsEmptyStroke = tempIsEmptyStroke
            self.tempStrokeAlpha = tempStrokeAlpha
            self.tempStrokeSize = tempStrokeSize
            self.tempStrokeColor = tempStrokeColor
            self.realTempStrokeSize = realTempStrokeSize
            self.realTempStrokeAlpha = realTempStrokeAlpha
            self.tempScaleY = tempScaleY
            self.tempBackgroundResource = tempBackgroundResource
            self.tempBackgroundAlpha = tempBackgroundAlpha
            self.tempBackgroundRadius = tempBackgroundRadius
            self.tempBackgroundColor = tempBackgroundColor
            self.tempShadowDistanceProgress = tempShadowDistanceProgress
            self.tempShadowX = tempShadowX
            self.tempShadowY = tempShadowY
            self.tempShadowRadius = tempShadowRadius
            self.tempShadowDirection = tempShadowDirection
            self.tempShadowColor = tempShadowColor
            self.tempCurveValue = tempCurveValue
            self.tempTextureRotation = tempTextureRotation
            self.tempTextureVOffset = tempTextureVOffset
            self.tempTextureHOffset = tempTextureHOffset
            self.tempTextureImage = tempTextureImage
            self.temp3DEffectDepth = temp3DEffectDepth
            self.temp3DEffectDarkenFactor = temp3DEffectDarkenFactor
            self.temp3DEffectColor = temp3DEffectColor
            self.tempText3DEffectDirection = tempText3DEffectDirection
            self.temp3DVerticalOffset = temp3DVerticalOffset
            self.temp3DHorizontalOffset = temp3DHorizontalOffset
            self.tempStyle = tempStyle
            self.tempStylePosition = tempStylePosition
            self.tempStyleSavedPosition = tempStyleSavedPosition
            self.tempIsFromSavedStyles = tempIsFromSavedStyles
            // The background is recreated from its constant state when there is one, and stays
            // null otherwise.
            self.txtBG.background = txtBG.background?.constantState?.newDrawable()
            self.baseh = baseh
            self.basew = basew
            self.basex = basex
            self.basey = basey
            self.btnDelete.visibility = btnDelete.visibility
            self.btnSaveStyle.visibility = btnSaveStyle.visibility
            self.btnDuplicateItem.visibility = btnDuplicateItem.visibility
            self.moveItem.visibility = moveItem.visibility
            self.btnRotate.visibility = btnRotate.visibility
            self.btnScale.visibility = btnScale.visibility
            self.btnEdit.visibility = btnEdit.visibility
            self.scaleWidth.visibility = scaleWidth.visibility
            self.scaleHight.visibility = scaleHight.visibility
            // Only the flag is copied; the copy's enabled and clickable states are not changed
            // here.
            self.isFrozen = isFrozen
            self.imgring.visibility = imgring.visibility
            self.layBg = layBg
            // A new params object built from the current one, then attached to the copy.
            self.layoutParams = LayoutParams(layoutParams)
            self.layGroup.layoutParams = self.layoutParams
            self.textLines = textLines
            self.mInflater = mInflater
            self.margl = margl
            self.margt = margt
            self.pivx = pivx
            self.pivy = pivy
            self.startDegree = startDegree
            self.tempLayoutHeight = tempLayoutHeight
            self.tempArcLayoutHeight = tempArcLayoutHeight
            self.tempSpaceLayoutHeight = tempSpaceLayoutHeight
            self.tempArcWithoutLineSpaceLayoutHeight = tempArcWithoutLineSpaceLayoutHeight
            // Overwrites the height that init measured from theText with the original's current
            // value.
            self.finalTextHeight = finalTextHeight
            self.shadowRadius = shadowRadius
            self.shadowX = shadowX
            self.shadowY = shadowY
            self.shadowColor = shadowColor
            self.shadowDepthXOffsetHolder = shadowDepthXOffsetHolder
            self.shadowDepthYOffsetHolder = shadowDepthYOffsetHolder
            self.onChangeProperties = onChangeProperties
            self.onChangeText = onChangeText
        }
    }

    /**
     * Codes accepted by setLocation; any other value changes no margin.
     */
    companion object {
        const val POSITIONING_ALIGN_VERTICAL = 1
        const val POSITIONING_ALIGN_HORIZONTAL = 2
        const val POSITIONING_ALIGN_CENTER = 3
        const val POSITIONING_MOVE_UP = 4
        const val POSITIONING_MOVE_DOWN = 5
        const val POSITIONING_MOVE_RIGHT = 6
        const val POSITIONING_MOVE_LEFT = 7
    }
}
