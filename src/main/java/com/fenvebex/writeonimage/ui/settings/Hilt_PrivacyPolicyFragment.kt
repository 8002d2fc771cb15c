/*
 * Injects this PrivacyPolicyFragment through the component's PrivacyPolicyFragment injector; any
 * other component or fragment type fails a cast.
 */
package com.fenvebex.writeonimage.ui.settings

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_PrivacyPolicyFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as PrivacyPolicyFragment_GeneratedInjector).injectPrivacyPolicyFragment(this as PrivacyPolicyFragment)
}
