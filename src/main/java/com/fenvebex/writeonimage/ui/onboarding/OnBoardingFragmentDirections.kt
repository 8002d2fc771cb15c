/*
 * Supplies a typed navigation action from onboarding to the home screen that carries no arguments.
 */
package com.fenvebex.writeonimage.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenvebex.writeonimage.R

class OnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_homeFragment)
  }
}
