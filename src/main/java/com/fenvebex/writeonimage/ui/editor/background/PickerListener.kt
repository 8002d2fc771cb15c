package com.fenvebex.writeonimage.ui.editor.background

/**
 * The tool that the colour picker serves: it gets the picked colour and the picker's on/off state.
 */
interface PickerListener {
    fun applyColor(color: Int)
    fun handlePickerSelection(enabled: Boolean)
}
