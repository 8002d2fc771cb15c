/*
 * Runs Action objects through two stacks. Undo moves the top action to the redo stack and redo
 * moves it back, each running that side of the action. Every change then calls the single onChange
 * listener.
 */
package com.fenvebex.writeonimage.ui.editor.history

import com.fenvebex.writeonimage.model.History
import com.fenvebex.writeonimage.ui.editor.history.actions.Action

/**
 * The design's undo and redo stacks. A new change clears what could be redone.
 */
class DesignHistory {

    private val history = History()
    private var onChange: () -> Unit = {}

    fun onChange(listener: () -> Unit) { onChange = listener }

    fun add(action: Action) {
        history.undoStack.push(action)
        history.redoStack.clear()
        onChange()
    }

    fun canUndo() = history.undoStack.isNotEmpty()

    fun canRedo() = history.redoStack.isNotEmpty()

    /**
     * Call only when canUndo() is true; the same holds for redo and canRedo().
     */
    fun undo() {
        val action = history.undoStack.pop()
        action.undo()
        history.redoStack.push(action)
        onChange()
    }

    fun redo() {
        val action = history.redoStack.pop()
        action.redo()
        history.undoStack.push(action)
        onChange()
    }
}
