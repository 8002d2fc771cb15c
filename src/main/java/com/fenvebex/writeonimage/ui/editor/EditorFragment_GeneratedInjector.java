/*
 * Declares the hook a component uses to inject an EditorFragment's fields.
 */
package com.fenvebex.writeonimage.ui.editor;

public interface EditorFragment_GeneratedInjector {
  void injectEditorFragment(EditorFragment editorFragment);
}
