package com.fenvebex.writeonimage.model.project

import com.fenvebex.writeonimage.model.BrushLine
import java.io.Serializable

/**
 * The design that the editor restores from a saved project.
 */
data class ProjectData(
    val textData: List<TextData>,
    val additionData: List<AdditionData> = emptyList(),
    val layersData: LayersData = LayersData(emptyList()),
    val brushLines: List<BrushLine> = emptyList(),
    // The background as it showed (the photo, or the canvas in its colour), as PNG bytes.
    val background: ByteArray? = null,
) : Serializable
