/*
 * Holds one text layer's content, position and styling as a serializable value in which only the
 * three var fields can change in place. Equality and hashing are hand-written so that the texture
 * bytes compare by content. Both go through one shared field list, so they stay in step.
 */
package com.fenvebex.writeonimage.model.project

import android.graphics.Color
import android.view.Gravity
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins

import java.io.Serializable

/**
 * Kotlin's generated equals would compare textureImage by reference, so it is replaced below. Java
 * serialization of this class also needs Margins and Dimensions to be Serializable, or writing it
 * throws.
 */
data class TextData(
    val id: Int,
    val text: String,
    val baseMargins: Margins,
    val baseDimensions: Dimensions,
    val hasMoved: Boolean = false,
    val fontAsset: String?,
    val fontStyle: Int,
    val curvedTextSizeHolder: Float = 50f,
    val gravity: Int = Gravity.CENTER,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderLined: Boolean = false,
    val isCrossLined: Boolean = false,
    val isGradient: Boolean = false,
    val gradientAlpha: Float = 1f,
    val gradientAngle: Float = 0f,
    val startColor: Int = Color.WHITE,
    val endColor: Int = Color.WHITE,
    val letterSpacing: Float = 0f,
    val lineSpacing: Float = 1.2f,
    val alpha: Float = 1f,
    val rotationX: Float = 0f,
    val rotationY: Float = 0f,
    val strokeType: Int = 1,
    val isEmptyStroke: Boolean = false,
    val strokeAlpha: Int = 255,
    val strokeSize: Int = 0,
    val strokeColor: Int = Color.WHITE,
    val scaleY: Float = 1f,
    val backgroundResource: Int = 0,
    val backgroundAlpha: Int = 255,
    val backgroundRadius: Float = 0f,
    val backgroundColor: Int = Color.WHITE,
    val shadowDistanceProgress: Int = 6,
    val shadowX: Float = 6f,
    val shadowY: Float = 6f,
    val shadowRadius: Float = 0f,
    val shadowDirection: Int = 7,
    val shadowColor: Int = Color.BLACK,
    val curveValue: Int = 0,
    val textureRotation: Float = 0f,
    val textureVOffset: Float = 0f,
    val textureHOffset: Float = 0f,
    val textureImage: ByteArray? = null,
    val threeDimEffectDepth: Float = 0f,
    val threeDimEffectDarkenFactor: Float = 0f,
    val threeDimEffectColor: Int = Color.GRAY,
    val threeDimHorizontalOffset: Int = 1,
    val threeDimVerticalOffset: Int = -1,
    val threeDimEffectDirection: Int = 6,
    val stylePosition: Int = -1,
    val styleSavedPosition: Int = -1,
    val isFromSavedStyles: Boolean = false,
    // temporary variable
    var realTempStrokeSize: Int = 0,

    // temporary variable
    var realTempStrokeAlpha: Int = 255,

    var isFrozen: Boolean = false
) : Serializable {

    // Two layers that differ only in realTempStrokeSize, realTempStrokeAlpha or isFrozen are
    // equal, because valueFields leaves those vars out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and differs from this class, so the method
        // returns false here.
        if (javaClass != other?.javaClass) return false
        // This smart cast lets the code read the other instance's private valueFields.
        other as TextData
        // Every val field decides equality; textureImage is compared by contents, and two null
        // arrays count as equal.
        return valueFields() == other.valueFields() &&
            textureImage.contentEquals(other.textureImage)
    }

    // Hashes the same fields that equals reads, keeping the two consistent; a null
    // textureImage hashes to 0.
    override fun hashCode(): Int = 31 * valueFields().hashCode() + textureImage.contentHashCode()

    // Any new val field must be added here, or equals and hashCode will ignore it. Floats are
    // boxed in the list and compared with Float.equals, so NaN equals NaN but 0f and -0f differ.
    private fun valueFields(): List<Any?> = listOf(
        id, text, baseMargins, baseDimensions, hasMoved, fontAsset, fontStyle, curvedTextSizeHolder,
        gravity, isBold, isItalic, isUnderLined, isCrossLined, isGradient, gradientAlpha,
        gradientAngle, startColor, endColor, letterSpacing, lineSpacing, alpha, rotationX, rotationY,
        strokeType, isEmptyStroke, strokeAlpha, strokeSize, strokeColor, scaleY, backgroundResource,
        backgroundAlpha, backgroundRadius, backgroundColor, shadowDistanceProgress, shadowX, shadowY,
        shadowRadius, shadowDirection, shadowColor, curveValue, textureRotation, textureVOffset,
        textureHOffset, threeDimEffectDepth, threeDimEffectDarkenFactor, threeDimEffectColor,
        threeDimHorizontalOffset, threeDimVerticalOffset, threeDimEffectDirection, stylePosition,
        styleSavedPosition, isFromSavedStyles
    )
}
