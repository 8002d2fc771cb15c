package com.fenvebex.writeonimage.ui.editor.history.actions

/**
 * One change of the design: [undo] puts the values from before it back, [redo] the ones after it.
 */
class Action(val undo: () -> Unit, val redo: () -> Unit)
