/*
 * Exposes reads and writes of the first-launch flag held by SharedPrefLauncher, so the onboarding
 * screen can record that it was finished. It keeps no state of its own.
 */
package com.fenvebex.writeonimage.ui.onboarding

import androidx.lifecycle.ViewModel
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val sharedPrefLauncher: SharedPrefLauncher
) :
    ViewModel() {

    fun isFirstLaunch() = sharedPrefLauncher.isFirstLaunch()
    fun setFirstLaunch(value: Boolean) = sharedPrefLauncher.setFirstLaunch(value)

}
