/*
 * Holds one complete set of text styling values: font, size, colour or a two-colour gradient with
 * angle, background, opacity, stroke, shadow, spacing, carve, rotation, optional texture bytes
 * with offsets, and a 3D effect. The four gradient fields are var and can change in place, while
 * the rest change only through copy().
 */
package com.fenvebex.writeonimage.model

/**
 * Callers may omit id and textureImage, which default to null, and the three 3D offset and
 * direction fields, which have defaults; every other parameter must be passed.
 */
data class TextStyle(
    val id: Int? = null,
    val font: String?,
    val size: Float,
    val color: String,
    var isGradient: Boolean,
    var firstColor: String,
    var secondColor: String,
    var gradientAngle: Float,
    val backgroundColor: Int,
    val backgroundOpacity: Int,
    val backgroundCorner: Float,
    val textOpacity: Int,
    val strokeOpacity: Int,
    val strokeColor: String,
    val strokeSize: Int,
    val isStrokeEmptyText: Boolean,
    val shadowColor: String,
    val shadowRadius: Float,
    val shadowX: Float,
    val shadowY: Float,
    val style: Int,
    val gravity: Int,
    val underLine: Boolean,
    val lineOnText: Boolean,
    val letterSpacing: Float,
    val lineSpacing: Float,
    val textCarve: Float,
    val textRotationX: Float,
    val textRotationY: Float,
    val textureImage: ByteArray? = null,
    val textureHorizontalOffset: Float,
    val textureVerticalOffset: Float,
    val textureRotationDegrees: Float,
    val text3DEffectColor: String,
    val text3DEffectDepth: Float,
    val text3DEffectDarkenFactor: Float,
    val threeDimHorizontalOffset: Int = 1,
    val threeDimVerticalOffset: Int = -1,
    val threeDimEffectDirection: Int = 6,
)
