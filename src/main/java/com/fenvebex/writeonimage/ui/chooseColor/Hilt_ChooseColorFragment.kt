/*
 * Connects ChooseColorFragment to HiltFragment's one-time injection through its generated
 * injector.
 */
package com.fenvebex.writeonimage.ui.chooseColor

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_ChooseColorFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as ChooseColorFragment_GeneratedInjector).injectChooseColorFragment(this as ChooseColorFragment)
}
