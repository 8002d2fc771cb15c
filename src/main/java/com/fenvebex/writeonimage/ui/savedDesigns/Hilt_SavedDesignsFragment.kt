/*
 * inject casts the component to SavedDesignsFragment_GeneratedInjector and passes itself as
 * SavedDesignsFragment, so another subclass fails the cast.
 */
package com.fenvebex.writeonimage.ui.savedDesigns

import com.fenvebex.writeonimage.myApp.HiltFragment

abstract class Hilt_SavedDesignsFragment : HiltFragment() {
    override fun inject(component: Any) =
        (component as SavedDesignsFragment_GeneratedInjector).injectSavedDesignsFragment(this as SavedDesignsFragment)
}
