/*
 * inject casts the component it receives and hands itself over as an OnBoardingFragment for
 * injection.
 */
package com.fenvebex.writeonimage.ui.onboarding

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_OnBoardingFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as OnBoardingFragment_GeneratedInjector).injectOnBoardingFragment(this as OnBoardingFragment)
}
