/*
 * Injects this AboutUsFragment through the component's AboutUsFragment injector; any other
 * component or fragment type fails a cast.
 */
package com.fenvebex.writeonimage.ui.settings

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_AboutUsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as AboutUsFragment_GeneratedInjector).injectAboutUsFragment(this as AboutUsFragment)
}
