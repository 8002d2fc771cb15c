/*
 * Moves text styling between the TextStyle model and a TextClipArt's three arc views, arcText,
 * arcStrokeText and arcShadowText, plus its txtBG background. applyStyle writes a style straight
 * onto those views. applyStyleDataToTextClipArt instead fills the clip art's temp fields and then
 * hands the clip art to CreateTextUtil. getTextStyle reads those temp fields back into a new
 * TextStyle. removeStyle resets the views to fixed values, many of which removedStyle also holds,
 * and textStyleList builds the preset styles. Colors travel as "#"-prefixed hex strings read by
 * Color.parseColor, and texture images travel as JPEG byte arrays through the two bitmap helpers.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import java.io.ByteArrayOutputStream

/**
 * Mutable top-level TextStyle holding plain defaults: white text, no font asset, no gradient,
 * transparent background, black zero-width stroke and a zero-radius black shadow offset by 1,1.
 * Its colors are built with Integer.toHexString, so Color.WHITE becomes "#ffffffff". The shadow
 * offsets, the 1.2 line spacing, Gravity.CENTER, gray 3D color and the 3D offsets of 1 and -1
 * match what removeStyle writes to the views.
 */
var removedStyle=TextStyle(font = null, size = 50F,
    color = "#${Integer.toHexString(Color.WHITE)}", isGradient = false, firstColor = "#${Integer.toHexString(Color.WHITE)}",
    secondColor = "#${Integer.toHexString(Color.WHITE)}", gradientAngle = 0F, backgroundColor = Color.WHITE, backgroundOpacity = 0,
    backgroundCorner = 0f, textOpacity = 255, strokeOpacity = 255, strokeColor = "#${Integer.toHexString(Color.BLACK)}", strokeSize = 0, style = 0,
    isStrokeEmptyText = false, shadowColor = "#${Integer.toHexString(Color.BLACK)}", shadowRadius = 0f, shadowX = 1f, shadowY = 1f,
    gravity = Gravity.CENTER, underLine = false, lineOnText = false, textCarve = 0f, lineSpacing = 1.2f, letterSpacing = 0f, textRotationX = 0f,
    textRotationY = 0f, textureImage = null, textureHorizontalOffset = 0f, textureVerticalOffset = 0f, text3DEffectDepth = 0f, text3DEffectColor = "#${
        Integer.toHexString(
            Color.GRAY
        )
    }", text3DEffectDarkenFactor = 0f, threeDimEffectDirection = 6, threeDimHorizontalOffset = 1, threeDimVerticalOffset = -1, textureRotationDegrees = 0f)

/**
 * Pushes every visible property of style onto the three arc views and txtBG at once, without
 * touching most temp fields; tempFontAsset and the clip art's shadow fields are the exceptions.
 * Any color string that Color.parseColor cannot read throws IllegalArgumentException partway
 * through, leaving the earlier views already changed.
 */
fun applyStyle(
    style: TextStyle,
    tca: TextClipArt
) {
    val fontAsset = style.font
    val textureImage = style.textureImage

    // A non-empty asset path is loaded from the clip art context's assets and then re-created with
    // style.style, the Typeface int (0 normal, 1 bold, 2 italic, 3 bold italic). Null or "" falls
    // back to Typeface.DEFAULT with the same style int.
    if (fontAsset !=null && fontAsset.isNotEmpty() ){
        tca.arcText.setTextFontFamily(Typeface.create(Typeface.createFromAsset(tca.cntx.assets, fontAsset), style.style))
        // tempFontAsset keeps the path so getTextStyle can write it back. The empty string set in
        // the else branch is what getTextStyle turns back into a null font.
        tca.tempFontAsset = fontAsset
    }
    else {
        tca.tempFontAsset = ""
        tca.arcText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, style.style))
    }
    // The stroke and shadow views get the same typeface as arcText so their glyphs line up with
    // the fill. The asset is loaded again for each view instead of sharing one Typeface.
    if (fontAsset !=null && fontAsset.isNotEmpty() ){
        tca.arcStrokeText.setTextFontFamily(Typeface.create(Typeface.createFromAsset(tca.cntx.assets, fontAsset), style.style))
    }else{
        tca.arcStrokeText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, style.style))
    }
    // Same font rule a third time, for the shadow view.
    if (fontAsset != null && fontAsset.isNotEmpty()){
        tca.arcShadowText.setTextFontFamily(Typeface.create(Typeface.createFromAsset(tca.cntx.assets, fontAsset), style.style))
    }else{
        tca.arcShadowText.setTextFontFamily(Typeface.create(Typeface.DEFAULT, style.style))
    }
    // The texture bytes are decoded here and stored on the view, then decoded a second time below
    // for applyTexturedText. Both decodes go through byteArrayToBitmap, so undecodable bytes throw
    // here.
    if(textureImage != null) {
        tca.arcText.textureImage = byteArrayToBitmap(textureImage)
    }else{
        tca.arcText.textureImage = null
    }
    // Offsets and rotation are copied even when there is no texture, so they are already in place
    // if one is set later.
    tca.arcText.textureHorizontalOffset = style.textureHorizontalOffset
    tca.arcText.textureVerticalOffset = style.textureVerticalOffset
    tca.arcText.textureRotationDegrees = style.textureRotationDegrees

    // Texture and color are exclusive. Without a texture, the texture is removed and either the
    // gradient or a solid color is used. With one, only applyTexturedText runs and the gradient
    // and solid-color setters are skipped.
    if (textureImage == null) {
        tca.arcText.removeTexturedText()

        // apply gradient only if no image provided
        if (style.isGradient == true) {
            // A gradient runs from firstColor to secondColor at gradientAngle. For example, the
            // preset with angle 103 goes from "#00FFFFFF", which is transparent, to "#E44865".
            tca.arcText.setTextGradient(true)
            tca.arcText.setStartColor(Color.parseColor(style.firstColor))
            tca.arcText.setEndColor(Color.parseColor(style.secondColor))
            tca.arcText.setGradientColorAngel(style.gradientAngle)
            } else {
            // A solid color is drawn as a degenerate gradient: start and end both get style.color,
            // so for "#ff000000" both ends are opaque black.
            tca.arcText.setTextGradient(false)
            tca.arcText.setStartColor(Color.parseColor(style.color))
            tca.arcText.setEndColor(Color.parseColor(style.color))
            }
    } else {
        // textured bitmap exists -> apply textured bitmap
        tca.arcText.applyTexturedText(
            byteArrayToBitmap(textureImage),
            style.textureHorizontalOffset,
            style.textureVerticalOffset,
            style.textureRotationDegrees
        )
    }
     // Only the exact int 0 counts as "no background". Color.WHITE, which every preset uses, takes
     // the first branch.
     val backgroundColor=style.backgroundColor
    if (backgroundColor != 0) {
        val gradientDrawable =  GradientDrawable()
        val color = backgroundColor
        gradientDrawable.cornerRadius = style.backgroundCorner // Corner Radius

        // The alpha comes from backgroundOpacity, not from backgroundColor; the color's own alpha
        // byte is dropped. With Color.WHITE and opacity 0 the result is argb(0,255,255,255), fully
        // transparent. With opacity 128 it is about half-transparent white.
        gradientDrawable.setColor(
            Color.argb(
                style.backgroundOpacity,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        ) // Background Color
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        tca.txtBG.setBackground(gradientDrawable)
    } else {
        // The corner radius is still set on the transparent drawable, so both branches leave txtBG
        // with a fresh rectangle drawable.
        val gd =  GradientDrawable()
        gd.cornerRadius = style.backgroundCorner // Corner Radius
        gd.setColor(Color.TRANSPARENT) // Background Color
        gd.shape = GradientDrawable.RECTANGLE
        tca.txtBG.setBackground(gd)
    }

    // The fill view takes opacity on a 0..1 scale, so textOpacity 255 becomes 1.0 and 128 becomes
    // about 0.502.
    tca.arcText.setArcTextOpacity(style.textOpacity / 255f)

    // The stroke view's setter is passed the raw 0..255 int, unlike arcText above.
    tca.arcStrokeText.setArcTextOpacity(style.strokeOpacity)
    tca.arcStrokeText.setStartColor(Color.parseColor(style.strokeColor))
    tca.arcStrokeText.setEndColor(Color.parseColor(style.strokeColor))
    // Both the stroke and the shadow view get the stroke width, so the shadow is cast from the
    // outlined glyph shape.
    tca.arcStrokeText.setStrokeWidth(style.strokeSize.toFloat())

    tca.arcShadowText.setStrokeWidth(style.strokeSize.toFloat())

    // Hollow text: the stroke and shadow views draw outline only, and the fill view's start, end
    // and text colors are all set to 0, fully transparent. This runs after the gradient or
    // solid-color step above, so those colors are overwritten. Moving this block earlier would let
    // the fill show again.
    if (style.isStrokeEmptyText) {
        tca.arcStrokeText.changeStrokeStyle(Paint.Style.STROKE)
        tca.arcShadowText.changeStrokeStyle(Paint.Style.STROKE)

        tca.arcText.setStartColor(0)
        tca.arcText.setEndColor(0)
        tca.arcText.setTextColor(0)

    } else {
        // Without hollow mode, a zero stroke size paints the stroke and shadow views as plain
        // fill. Any other size fills and outlines them, for example 2 in most presets and 4 in a
        // few.
        if (style.strokeSize == 0) {
            tca.arcStrokeText.changeStrokeStyle(Paint.Style.FILL)
            tca.arcShadowText.changeStrokeStyle(Paint.Style.FILL)
        } else {
            tca.arcStrokeText.changeStrokeStyle(Paint.Style.FILL_AND_STROKE)
            tca.arcShadowText.changeStrokeStyle(Paint.Style.FILL_AND_STROKE)
        }
    }

    // The shadow values are stored on the clip art first, and setTextShadow below reads them back
    // from there. That leaves the clip art fields and the shadow view holding the same values.
    tca.shadowRadius=style.shadowRadius
    tca.shadowX=style.shadowX
    tca.shadowY=style.shadowY
    tca.shadowColor=Color.parseColor(style.shadowColor)

    // The 3D extrusion settings go only to arcStrokeText; the other two views get none of them.
    tca.arcStrokeText.updateThreeDimColor(Color.parseColor(style.text3DEffectColor ))
    // The depth is a Float in TextStyle but an Int here, so 3.7 becomes 3. threeDimEffectDirection
    // is not passed on by this method.
    tca.arcStrokeText.updateDepth(style.text3DEffectDepth.toInt())
    tca.arcStrokeText.updateDarkenFactor(style.text3DEffectDarkenFactor )
    tca.arcStrokeText.update3DHorizontalOffset(style.threeDimHorizontalOffset )
    tca.arcStrokeText.update3DVerticalOffset(style.threeDimVerticalOffset )


    tca.arcShadowText.setTextShadow(tca.shadowRadius, tca.shadowX, tca.shadowY, tca.shadowColor)

    // Alignment, spacing, rotation, underline, strike-through and bend are sent identically to all
    // three views. If any view is skipped, its layer drifts out of line with the others.
    tca.arcText.setTextArcAlignment(style.gravity )
    tca.arcStrokeText.setTextArcAlignment(style.gravity )
    tca.arcShadowText.setTextArcAlignment(style.gravity )
    tca.arcText.setLetterSpacing(style.letterSpacing )
    tca.arcStrokeText.setLetterSpacing(style.letterSpacing )
    tca.arcShadowText.setLetterSpacing(style.letterSpacing )
    tca.arcText.setLineSpacing(style.lineSpacing )
    tca.arcStrokeText.setLineSpacing(style.lineSpacing )
    tca.arcShadowText.setLineSpacing(style.lineSpacing )
    // textRotationY drives the horizontal rotation and textRotationX the vertical one, on every
    // view.
    tca.arcText.setHorizontalRotation(style.textRotationY )
    tca.arcText.setVerticalRotation(style.textRotationX )
    tca.arcStrokeText.setHorizontalRotation(style.textRotationY )
    tca.arcStrokeText.setVerticalRotation(style.textRotationX )
    tca.arcShadowText.setHorizontalRotation(style.textRotationY )
    tca.arcShadowText.setVerticalRotation(style.textRotationX )
    tca.arcText.setTextUnderLine(style.underLine)
    tca.arcStrokeText.setTextUnderLine(style.underLine)
    tca.arcShadowText.setTextUnderLine(style.underLine)
    tca.arcText.setTextStrikeThrough(style.lineOnText)
    tca.arcStrokeText.setTextStrikeThrough(style.lineOnText)
    tca.arcShadowText.setTextStrikeThrough(style.lineOnText)
    tca.arcText.setBendFactor(style.textCarve)
    tca.arcStrokeText.setBendFactor(style.textCarve)
    tca.arcShadowText.setBendFactor(style.textCarve)

}

/**
 * Loads style into the clip art's temp* fields rather than into the views, then calls
 * textToolsUtil.initTextClipArtValues last. That call comes after every temp field is written, so
 * it sees the full style. getTextStyle reads the same fields back.
 */
fun applyStyleDataToTextClipArt(
    textClipArt:TextClipArt,
    style: TextStyle, textToolsUtil: CreateTextUtil) {

    val backgroundColor = style.backgroundColor
    val fontAsset: String? = style.font

    // The same font rule as applyStyle: a non-empty asset path is loaded from assets, otherwise
    // Typeface.DEFAULT is used, and both are re-created with style.style. tempFontStyle keeps the
    // raw style int in both branches.
    if (fontAsset != null && !fontAsset.isEmpty()) {
        textClipArt.tempFontAsset = fontAsset
        textClipArt.tempFontStyle = style.style
        textClipArt.tempTypeface = Typeface.create(Typeface.createFromAsset(textClipArt.cntx.assets, fontAsset), style.style)
    } else {
        textClipArt.tempFontAsset = ""
        textClipArt.tempFontStyle = style.style
        textClipArt.tempTypeface = Typeface.create(Typeface.DEFAULT, style.style)
    }

    // The start color comes from firstColor, not from color, so a solid style depends on
    // firstColor holding the same value. Every preset that has isGradient false does. getTextStyle
    // later writes both color and firstColor from this one field.
    textClipArt.tempStartColor =Color.parseColor(style.firstColor)
    textClipArt.tempEndColor = Color.parseColor(style.secondColor)
    textClipArt.tempIsGradient = style.isGradient
    textClipArt.tempGradientAngle=style.gradientAngle
    // textOpacity is 0..255, the clip art's alphas 0..1.
    textClipArt.tempGradientAlpha = style.textOpacity / 255f
    // The texture stays as a decoded Bitmap on the clip art; getTextStyle compresses it back to
    // bytes.
    textClipArt.tempTextureImage=if (style.textureImage != null)  byteArrayToBitmap(style.textureImage) else null
    textClipArt.tempTextureHOffset=style.textureHorizontalOffset
    textClipArt.tempTextureVOffset=style.textureVerticalOffset
    textClipArt.tempTextureRotation=style.textureRotationDegrees

    // The background color and its separate 0..255 alpha are kept apart here, matching the way
    // applyStyle combines them with Color.argb.
    textClipArt.tempBackgroundColor=backgroundColor
    textClipArt.tempBackgroundAlpha=style.backgroundOpacity
    textClipArt.tempBackgroundRadius=style.backgroundCorner
    // Every styled clip art gets the text_bg drawable resource as its background resource,
    // whatever backgroundColor is.
    textClipArt.tempBackgroundResource = R.drawable.text_bg
    textClipArt.tempAlpha = style.textOpacity / 255f

    // Stroke alpha stays on the 0..255 int scale, unlike tempAlpha. getTextStyle copies it back
    // unchanged.
    textClipArt.tempStrokeAlpha=style.strokeOpacity
    textClipArt.tempStrokeColor=Color.parseColor(style.strokeColor)
    textClipArt.tempStrokeSize=style.strokeSize

    // The hollow-text flag is only stored here. applyStyle is where it actually clears the fill
    // colors.
    textClipArt.tempIsEmptyStroke=style.isStrokeEmptyText

    textClipArt.tempShadowX=style.shadowX
    textClipArt.tempShadowY=style.shadowY
    textClipArt.tempShadowRadius=style.shadowRadius
    textClipArt.tempShadowColor=Color.parseColor(style.shadowColor )

    textClipArt.tempGravity=style.gravity

    textClipArt.tempLetterSpacing=style.letterSpacing

    textClipArt.tempLineSpacing=style.lineSpacing

    textClipArt.tempIsUnderLined = style.underLine
    textClipArt.tempIsCrossLined = style.lineOnText

    // The same rotation is written to both the temp and the selected fields, so both start out in
    // agreement with this style.
    textClipArt.tempRotationX = style.textRotationX
    textClipArt.tempRotationY = style.textRotationY
    textClipArt.selectedRotationX=style.textRotationX
    textClipArt.selectedRotationY=style.textRotationY

    // The curve is kept as an Int, so textCarve 12.8 is stored as 12 and comes back from
    // getTextStyle as 12.0.
    textClipArt.tempCurveValue = style.textCarve.toInt()

    textClipArt.temp3DEffectDepth=style.text3DEffectDepth
    textClipArt.temp3DEffectDarkenFactor=style.text3DEffectDarkenFactor
    // The 3D color string is parsed to an int now. getTextStyle turns 0 back into "#00FFFFFF".
    textClipArt.temp3DEffectColor=Color.parseColor(style.text3DEffectColor)
    textClipArt.temp3DHorizontalOffset=style.threeDimHorizontalOffset
    textClipArt.temp3DVerticalOffset=style.threeDimVerticalOffset
    // The direction is kept here even though applyStyle never forwards it.
    textClipArt.tempText3DEffectDirection=style.threeDimEffectDirection

    // Maps the Typeface style int to flags. 0 clears both flags. 1 and 2 each set one flag and
    // clear the other. 3 sets both. Values outside 0–3 change neither flag.
    when (style.style) {
        Typeface.NORMAL -> {
            textClipArt.tempIsBold = false
            textClipArt.tempIsItalic = false
        }

        Typeface.BOLD -> {
            textClipArt.tempIsBold = true
            textClipArt.tempIsItalic = false
        }
        Typeface.ITALIC -> {
            textClipArt.tempIsBold = false
            textClipArt.tempIsItalic = true
        }
        Typeface.BOLD_ITALIC -> {
            textClipArt.tempIsBold = true
            textClipArt.tempIsItalic = true
        }
    }

    // Runs only after every temp field, including the bold and italic flags just above, has been
    // set.
    textToolsUtil.initTextClipArtValues(textClipArt)

}

/**
 * Builds a new TextStyle from the clip art's temp* fields, the reverse of
 * applyStyleDataToTextClipArt. It does not read the arc views. Ints become "#"-prefixed hex
 * strings and the texture Bitmap becomes JPEG bytes, so the result can be passed back into
 * applyStyle or applyStyleDataToTextClipArt.
 */
fun getTextStyle(tca: TextClipArt): TextStyle {
    // Any color field equal to 0 is written as this transparent white instead of "#0". For
    // example, tempStartColor 0 gives "#00FFFFFF", while 0xFFBF360C gives "#ffbf360c".
    val defaultColor = "#00FFFFFF"
    // color and firstColor both come from tempStartColor, so they are equal in the returned style
    // even for a gradient.
    val color=if (tca.tempStartColor!=0)  "#" + Integer.toHexString(tca.tempStartColor) else defaultColor
    val firstColor = if (tca.tempStartColor!=0)  "#" + Integer.toHexString(tca.tempStartColor) else defaultColor
    val secondColor = if (tca.tempEndColor!=0) "#" + Integer.toHexString(tca.tempEndColor) else defaultColor
    val text3DEffectColor = if (tca.temp3DEffectColor!=0) "#" + Integer.toHexString(tca.temp3DEffectColor) else defaultColor
    // An empty tempFontAsset, which both font-setting functions use for the default face, becomes
    // a null font.
    val fontAsset = tca.tempFontAsset.ifEmpty { null}
    // The size comes from curvedTextSizeHolder. Neither applyStyle nor applyStyleDataToTextClipArt
    // reads or writes style.size.
    val fontSize = tca.curvedTextSizeHolder
    val isGradient = tca.tempIsGradient
    val gradientAngle = tca.tempGradientAngle
    val backgroundColor = tca.tempBackgroundColor
    val backgroundOpacity = tca.tempBackgroundAlpha
    val backgroundCorner = tca.tempBackgroundRadius
    // tempAlpha is on a 0..1 scale and is scaled back to 0..255 with truncation: 1.0 gives 255,
    // 0.5 gives 127.
    val opacity = (tca.tempAlpha * 255).toInt()
    val strokeAlpha = tca.tempStrokeAlpha
    val strokeColor =  if (tca.tempStrokeColor!=0)   "#" + Integer.toHexString(tca.tempStrokeColor) else defaultColor
    val strokeSize = tca.tempStrokeSize
    val isEmptyStroke = tca.tempIsEmptyStroke

    val shadowColor = if (tca.tempShadowColor!=0)  "#" + Integer.toHexString(tca.tempShadowColor) else defaultColor
    val shadowRadius = tca.tempShadowRadius
    val shadowX = tca.tempShadowX
    val shadowY = tca.tempShadowY

    val style = tca.tempFontStyle
    val gravity = tca.tempGravity
    val underLined = tca.tempIsUnderLined
    val strikeThrough = tca.tempIsCrossLined

    val letterSpacing = tca.tempLetterSpacing
    val lineSpacing = tca.tempLineSpacing
    // The curve is stored as an Int and is converted to Float in the constructor call below.
    val textCarve = tca.tempCurveValue
    val textRotationX = tca.tempRotationX
    val textureRotation=tca.tempTextureRotation

    val textureImageBitmap = tca.tempTextureImage
    // Each call recompresses the bitmap as a JPEG at quality 50, so each save and reload pass
    // produces a new lossy copy. JPEG keeps no alpha channel.
    val textureImageBA = if (textureImageBitmap != null)  bitmapToCompressedByteArray(
        tca.tempTextureImage!!
    ) else null
    val textureHorizontalOffset =tca.tempTextureHOffset
    val textureVerticalOffset =tca.tempTextureVOffset

    val text3DEffectDepth = tca.temp3DEffectDepth
    val text3DEffectDarkenFactor =tca.temp3DEffectDarkenFactor
    val text3DEffectDirection =tca.tempText3DEffectDirection

    val threeDimHorizontalOffset = tca.temp3DHorizontalOffset
    val threeDimVerticalOffset = tca.temp3DVerticalOffset


    val textRotationY = tca.tempRotationY

    // Every TextStyle parameter is passed by name here, including the three 3D direction and
    // offset fields that the presets leave to their defaults.
    return TextStyle(color = color,
        font = fontAsset,
        size = fontSize,
        isGradient = isGradient,
        firstColor = firstColor,
        secondColor = secondColor,
        gradientAngle = gradientAngle,
        backgroundColor = backgroundColor,
        backgroundOpacity = backgroundOpacity,
        backgroundCorner = backgroundCorner,
        textOpacity = opacity,
        strokeOpacity = strokeAlpha,
        strokeColor = strokeColor,
        strokeSize = strokeSize,
        isStrokeEmptyText = isEmptyStroke,
        shadowColor =shadowColor,
        shadowRadius = shadowRadius,
        shadowX = shadowX,
        shadowY = shadowY,
        style = style,
        gravity = gravity,
        underLine = underLined,
        lineOnText = strikeThrough,
        letterSpacing = letterSpacing,
        lineSpacing = lineSpacing,
        textCarve = textCarve.toFloat(),
        textRotationX = textRotationX,
        textRotationY = textRotationY,
        textureImage = textureImageBA,
        textureHorizontalOffset = textureHorizontalOffset,
        textureVerticalOffset = textureVerticalOffset,
        textureRotationDegrees = textureRotation,
        text3DEffectColor = text3DEffectColor,
        text3DEffectDepth = text3DEffectDepth,
        text3DEffectDarkenFactor = text3DEffectDarkenFactor,
        threeDimEffectDirection = text3DEffectDirection,
        threeDimHorizontalOffset = threeDimHorizontalOffset,
        threeDimVerticalOffset = threeDimVerticalOffset)
     }

/**
 * Resets the three arc views and txtBG to fixed plain values: default typeface, white solid fill,
 * black zero-width stroke, zero-radius black shadow at 1,1, centered, with no spacing, rotation,
 * lines, bend or 3D depth. Of the temp* fields it changes none; only the clip art's shadow fields
 * and the arcText tag are touched.
 */
fun removeStyle(tca: TextClipArt) {
    // typefacee is set on all three views first, because the setTextFontFamily calls further down
    // build their faces from arcText.typefacee.
    tca.arcText.typefacee = Typeface.DEFAULT
    tca.arcText.setTag(null)
    tca.arcStrokeText.typefacee = Typeface.DEFAULT
    tca.arcShadowText.typefacee = Typeface.DEFAULT
    // The texture is removed before the colors are reset, so the white solid fill below is what
    // shows.
    tca.arcText.removeTexturedText()

    tca.arcText.setStartColor(Color.WHITE)
    tca.arcText.setEndColor(Color.WHITE)
    // The gradient is switched off but its angle is still set to 45. That angle differs from the 0
    // that removedStyle holds.
    tca.arcText.setGradientColorAngel(45F)
    tca.arcText.setTextGradient(false)
    tca.arcText.setGradientColorAngel(45F)
    // As in applyStyle, the fill view gets 1.0 on its 0..1 scale while the stroke view below gets
    // 255.
    tca.arcText.setArcTextOpacity(1.0f)

    tca.arcStrokeText.setArcTextOpacity(255)
    tca.arcStrokeText.setStartColor(Color.BLACK)
    tca.arcStrokeText.setEndColor(Color.BLACK)
    tca.arcStrokeText.setTextColor(Color.BLACK)

    // A zero width on both the stroke and shadow views removes the outline. Unlike applyStyle, the
    // paint style is not changed here.
    tca.arcStrokeText.setStrokeWidth(0.0f)
    tca.arcShadowText.setStrokeWidth(0.0f)

    // The shadow is reset through the clip art fields and then pushed to the shadow view, the same
    // two steps applyStyle uses.
    tca.shadowRadius = 0f
    tca.shadowX = 1f
    tca.shadowY = 1f
    tca.shadowColor = Color.BLACK
    tca.arcShadowText.setTextShadow(tca.shadowRadius, tca.shadowX, tca.shadowY, tca.shadowColor)

    tca.arcText.setTextArcAlignment(Gravity.CENTER)
    tca.arcStrokeText.setTextArcAlignment(Gravity.CENTER)
    tca.arcShadowText.setTextArcAlignment(Gravity.CENTER)

    // Every view is rebuilt from arcText's typeface with Typeface.NORMAL, so any earlier bold or
    // italic is cleared on all three.
    tca.arcText.setTextFontFamily(Typeface.create(tca.arcText.typefacee, Typeface.NORMAL))
    tca.arcText.setFontStyle(Typeface.NORMAL)

    tca.arcStrokeText.setTextFontFamily(Typeface.create(tca.arcText.typefacee, Typeface.NORMAL))
    tca.arcStrokeText.setFontStyle(Typeface.NORMAL)

    tca.arcShadowText.setTextFontFamily(Typeface.create(tca.arcText.typefacee, Typeface.NORMAL))
    tca.arcShadowText.setFontStyle(Typeface.NORMAL)

    tca.arcText.setLetterSpacing(0f)
    tca.arcStrokeText.setLetterSpacing(0f)
    tca.arcShadowText.setLetterSpacing(0f)

    tca.arcText.setLineSpacing(1.2f)
    tca.arcStrokeText.setLineSpacing(1.2f)
    tca.arcShadowText.setLineSpacing(1.2f)

    // Rotation is reset on all three views. The shadow view's two rotation calls come after the
    // stroke view's, grouped together below.
    tca.arcText.setHorizontalRotation(0f)
    tca.arcStrokeText.setHorizontalRotation(0f)

    tca.arcText.setVerticalRotation(0f)
    tca.arcStrokeText.setVerticalRotation(0f)
    tca.arcShadowText.setHorizontalRotation(0f)
    tca.arcShadowText.setVerticalRotation(0f)

    tca.arcText.setTextUnderLine(false)
    tca.arcStrokeText.setTextUnderLine(false)
    tca.arcShadowText.setTextUnderLine(false)

    tca.arcText.setTextStrikeThrough(false)
    tca.arcStrokeText.setTextStrikeThrough(false)
    tca.arcShadowText.setTextStrikeThrough(false)

    tca.arcText.setBendFactor(0f)
    tca.arcStrokeText.setBendFactor(0f)
    tca.arcShadowText.setBendFactor(0f)

    // These are the same 3D values that removedStyle holds: gray, depth 0, darken factor 0,
    // offsets 1 and -1, sent only to the stroke view.
    tca.arcStrokeText.updateThreeDimColor(Color.GRAY)
    tca.arcStrokeText.updateDepth(0)
    tca.arcStrokeText.updateDarkenFactor(0f)
    tca.arcStrokeText.update3DHorizontalOffset(1)
    tca.arcStrokeText.update3DVerticalOffset(-1)

    //remove label background
    val gradientDrawable = GradientDrawable()
    // A fresh transparent drawable with square corners replaces whatever background applyStyle had
    // set on txtBG.
    gradientDrawable.cornerRadius = 0f
    gradientDrawable.setColor(Color.TRANSPARENT)
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    tca.txtBG.setBackground(gradientDrawable)

}

/**
 * Encodes the bitmap as JPEG at quality 50 into memory; this is the format stored in
 * TextStyle.textureImage. The quality trades size for detail, and JPEG drops any alpha channel.
 */
fun bitmapToCompressedByteArray(bitmap: Bitmap): ByteArray {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
    return stream.toByteArray()
}

/**
 * Decodes the whole array. BitmapFactory returns null for bytes it cannot decode, and the non-null
 * return type then makes Kotlin throw a NullPointerException at this line.
 */
fun byteArrayToBitmap(byteArray: ByteArray):Bitmap {
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}
/**
 * Builds a new list of preset styles on every call, in a fixed order. Each preset names a font
 * under fonts/en, uses size 50, a white background with opacity 0 and centered text, and leaves
 * the 3D direction and offsets to the TextStyle constructor's defaults. Six-digit colors such as
 * "#FF6500" are read by Color.parseColor as opaque. One preset gets an outlined look from a
 * transparent "#00FFFFFF" fill with stroke size 3 rather than from isStrokeEmptyText. The style
 * ints 1 and 2 select bold and italic.
 */
fun textStyleList():List<TextStyle> = listOf(
    TextStyle(
        font = "fonts/en/en_font_36.otf",
        size = 50F,
        color = "#ff000000",
        isGradient = false,
        firstColor = "#ff000000",
        secondColor = "#ff000000",
        gradientAngle = 0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner = 0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffff00f0",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX = 0f,
        shadowY = 0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText = false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_37.otf",
        size = 50F,
        color = "#ff000000",
        isGradient = false,
        firstColor = "#ff000000",
        secondColor = "#ff000000",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ff07ff00",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX = 1f,
        shadowY =1f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_49.ttf",
        size = 50F,
        color = "#ff000000",
        isGradient = false,
        firstColor = "#ff000000",
        secondColor = "#ff000000",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ff00f3ff",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_52.ttf",
        size = 50F,
        color = "#ff000000",
        isGradient = false,
        firstColor = "#ff000000",
        secondColor = "#ff000000",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffffc700",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_53.ttf",
        size = 50F,
        color = "#ff000000",
        isGradient = false,
        firstColor = "#ff000000",
        secondColor = "#ff000000",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffff0000",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_57.ttf",
        size = 50F,
        color = "#ffffffff",
        isGradient = false,
        firstColor = "#ffffffff",
        secondColor = "#ffffffff",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffff0084",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),

    TextStyle(
        font = "fonts/en/en_font_1.ttf",
        size = 50F,
        color = "#FF6500",
        isGradient = false,
        firstColor = "#FF6500",
        secondColor = "#FF6500",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#1E3E62",
        strokeSize = 4,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_2.ttf",
        size = 50F,
        color = "#640D5F",
        isGradient = false,
        firstColor = "#640D5F",
        secondColor = "#640D5F",
        gradientAngle =0F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#FFEB00",
        strokeSize = 2,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 2,
        gravity = Gravity.CENTER,
        underLine =true,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0.12f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_3.ttf",
        size = 50F,
        color = "#ff001cff",
        isGradient =true,
        firstColor = "#00FFFFFF",
        secondColor = "#E44865",
        gradientAngle =103F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffffff",
        strokeSize = 4,
        isStrokeEmptyText = false,
        shadowColor = "#ff000000",
        shadowRadius = 5f,
        shadowX =5f,
        shadowY =5f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_2.ttf",
        size = 50F,
        color = "#ff000000",
        isGradient =true,
        firstColor = "#ff9ffa50",
        secondColor = "#ff000000",
        gradientAngle =90F,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#00FFFFFF",
        strokeSize = 0,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_6.ttf",
        size = 50f,
        color = "#ffff0000",
        isGradient =false,
        firstColor = "#ffff0000",
        secondColor = "#ffff0000",
        gradientAngle =0f,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffff0000",
        strokeSize = 0,
        isStrokeEmptyText = false,
        shadowColor = "#ff000000",
        shadowRadius = 5f,
        shadowX =0f,
        shadowY =8f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_4.ttf",
        size = 50f,
        color = "#ffbf360c",
        isGradient =false,
        firstColor = "#ffbf360c",
        secondColor = "#ffbf360c",
        gradientAngle =0f,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ffbf360c",
        strokeSize = 0,
        isStrokeEmptyText = false,
        shadowColor = "#ff000000",
        shadowRadius = 5f,
        shadowX =3f,
        shadowY =3f,
        style = 1,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_7.ttf",
        size = 50f,
        color = "#00FFFFFF",
        isGradient =false,
        firstColor = "#00FFFFFF",
        secondColor = "#00FFFFFF",
        gradientAngle =0f,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ff000000",
        strokeSize = 3,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 1,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0.22f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_30.ttf",
        size = 50f,
        color = "#ff007bff",
        isGradient =false,
        firstColor = "#ff007bff",
        secondColor = "#ff007bff",
        gradientAngle =0f,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ff007bff",
        strokeSize = 0,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    ),
    TextStyle(
        font = "fonts/en/en_font_35.otf",
        size = 50f,
        color = "#ff00ff03",
        isGradient =false,
        firstColor = "#ff00ff03",
        secondColor = "#ff00ff03",
        gradientAngle =0f,
        backgroundColor = Color.WHITE,
        backgroundOpacity = 0,
        backgroundCorner =0f,
        textOpacity = 255,
        strokeOpacity = 255,
        strokeColor = "#ff000000",
        strokeSize = 4,
        isStrokeEmptyText = false,
        shadowColor = "#00FFFFFF",
        shadowRadius = 0f,
        shadowX =0f,
        shadowY =0f,
        style = 0,
        gravity = Gravity.CENTER,
        underLine = false,
        lineOnText =false,
        textCarve = 0f,
        lineSpacing = 1.2f,
        letterSpacing = 0f,
        textRotationX = 0f,
        textRotationY = 0f,
        textureImage = null,
        textureHorizontalOffset = 0f,
        textureVerticalOffset = 0f,
        text3DEffectDepth = 0f,
        text3DEffectColor = "#${Integer.toHexString(Color.GRAY)}",
        text3DEffectDarkenFactor = 0f,
        textureRotationDegrees = 0f
    )
)
