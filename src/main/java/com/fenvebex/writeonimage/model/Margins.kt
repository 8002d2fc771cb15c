/*
 * Serializable set of four integer margins: left, top, right and bottom.
 */
package com.fenvebex.writeonimage.model

import java.io.Serializable

data class Margins(
    val leftMargin: Int,
    val topMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int
) : Serializable
