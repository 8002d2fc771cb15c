package com.fenvebex.writeonimage.model.project

import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins
import java.io.Serializable

/**
 * One sticker of a saved design: its image (PNG bytes) and the state StickerClipArt restores.
 */
class AdditionData(
    val id: Int,
    val byteArray: ByteArray,
    val baseMargins: Margins,
    val baseDimensions: Dimensions,
    val selectedAlpha: Int,
    val tempAlpha: Int,
    val tempColor: Int,
    val tempRotationX: Float,
    val tempRotationY: Float,
    val selectedScaleX: Float,
    val selectedScaleY: Float,
    val tempScaleX: Float,
    val tempScaleY: Float,
    val baseHeight: Int,
    val baseWidth: Int,
    val baseX: Int,
    val baseY: Int,
    val isFrozen: Boolean,
    val marginLeft: Int,
    val marginTop: Int,
    val pivX: Int,
    val pivY: Int,
    val startDegree: Float,
    val hasMoved: Boolean
) : Serializable
