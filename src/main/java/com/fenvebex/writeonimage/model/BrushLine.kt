/*
 * Serializable record of one stroke: its points, size, color and an integer mode code, with draw
 * and erase codes defined below.
 */
package com.fenvebex.writeonimage.model

import java.io.Serializable

data class BrushLine(
    val points: MutableList<Point>,
    val size: Float,
    val color: Int,
    val mode: Int
) : Serializable {
    companion object {
        const val MODE_DRAW = 1
        const val MODE_ERASE = 2
    }
}
