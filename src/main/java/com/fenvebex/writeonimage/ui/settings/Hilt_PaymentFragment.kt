/*
 * Injects this PaymentFragment through the component's PaymentFragment injector; any other
 * component or fragment type fails a cast.
 */
package com.fenvebex.writeonimage.ui.settings

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_PaymentFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as PaymentFragment_GeneratedInjector).injectPaymentFragment(this as PaymentFragment)
}
