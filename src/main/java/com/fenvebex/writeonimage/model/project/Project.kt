package com.fenvebex.writeonimage.model.project

import java.io.Serializable

/**
 * One saved project file: a PNG preview of the design and the design itself.
 */
class Project(
    val preview: ByteArray,
    val data: ProjectData,
) : Serializable
