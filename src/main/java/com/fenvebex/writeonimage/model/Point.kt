package com.fenvebex.writeonimage.model

import java.io.Serializable

/**
 * A point of a brush stroke, in the brush view's pixels.
 */
data class Point(val x: Float, val y: Float) : Serializable
