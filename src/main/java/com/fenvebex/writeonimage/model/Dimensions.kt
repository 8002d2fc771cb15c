/*
 * Serializable value holding a width, a height and a float rotation.
 */
package com.fenvebex.writeonimage.model

import java.io.Serializable

data class Dimensions(val width: Int, val height: Int, val rotation: Float) : Serializable
