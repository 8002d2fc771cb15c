/*
 * Names the kinds of layer in a design: text, sticker, brush, frame and effect.
 */
package com.fenvebex.writeonimage.common.enums

enum class LayerTypes { TEXT, STICKER, BRUSH, FRAME, EFFECT }
