/*
 * inject casts the component to HomeFragment_GeneratedInjector and passes itself on as a
 * HomeFragment.
 */
package com.fenvebex.writeonimage.ui.home

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_HomeFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as HomeFragment_GeneratedInjector).injectHomeFragment(this as HomeFragment)
}
