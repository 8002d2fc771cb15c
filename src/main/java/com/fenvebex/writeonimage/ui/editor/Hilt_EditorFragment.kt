/*
 * Fills this fragment's dependencies by passing it to the component's generated injector.
 */
package com.fenvebex.writeonimage.ui.editor

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_EditorFragment : HiltFragment() {
    /**
     * Either cast throws if the component or fragment is another type.
     */
    override fun inject(component: Any) =
        (component as EditorFragment_GeneratedInjector).injectEditorFragment(this as EditorFragment)
}
