/*
 * Holds separate undo and redo stacks of Action; each instance built with defaults gets its own
 * fresh empty stacks.
 */
package com.fenvebex.writeonimage.model

import com.fenvebex.writeonimage.ui.editor.history.actions.Action
import java.util.Stack

data class History(
    val undoStack: Stack<Action> = Stack(),
    val redoStack: Stack<Action> = Stack(),
)
