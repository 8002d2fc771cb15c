package com.fenvebex.writeonimage.model.project

import java.io.Serializable

/**
 * The design that the editor restores from a saved project.
 */
data class ProjectData(
    val textData: List<TextData>,
) : Serializable
