/*
 * inject casts the component and itself, as SplashFragment, for the injector call.
 */
package com.fenvebex.writeonimage.ui.splash

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_SplashFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as SplashFragment_GeneratedInjector).injectSplashFragment(this as SplashFragment)
}
