package com.fenvebex.writeonimage.model

import com.fenvebex.writeonimage.common.enums.LayerTypes
import java.io.Serializable

/**
 * One row of the layers list: the view [viewId] on the design, shown by its text or its image.
 */
class Layer(
    var textData: String?,
    val byteArray: ByteArray?,
    id: Int,
    val type: LayerTypes
) : Serializable {
    val viewId = id
    var isVisible = true
    private var frozen = false

    fun setFrozen(frozen: Boolean) {
        this.frozen = frozen
    }

    fun isFrozen() = frozen
}
