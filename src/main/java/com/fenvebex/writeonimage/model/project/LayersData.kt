package com.fenvebex.writeonimage.model.project

import com.fenvebex.writeonimage.model.Layer
import java.io.Serializable

/**
 * The layers list of a saved design, top layer first.
 */
data class LayersData(val layers: List<Layer>) : Serializable
