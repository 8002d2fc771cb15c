/*
 * Injects this SettingsFragment through the component's SettingsFragment injector; any other
 * component or fragment type fails a cast.
 */
package com.fenvebex.writeonimage.ui.settings

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_SettingsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as SettingsFragment_GeneratedInjector).injectSettingsFragment(this as SettingsFragment)
}
