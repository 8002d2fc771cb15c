/*
 * Supplies one factory per navigation action leaving the home destination. Each one returns an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.fenvebex.writeonimage.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenvebex.writeonimage.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToSavedDesignsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_savedDesignsFragment)

        fun actionHomeFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)
        fun actionHomeFragmentToChooseColorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_chooseColorFragment)

        fun actionHomeFragmentToPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_paymentFragment)

        /**
         * Carries no arguments. HomeFragment passes its editor bundle along with the raw action id
         * instead.
         */
        fun actionHomeFragmentToNewEditorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_newEditorFragment)

    }
}
