/*
 * Gives the splash screen the stored first-launch flag. isFirstLaunch asks SharedPrefLauncher at
 * each call and keeps nothing here.
 */
package com.fenvebex.writeonimage.ui.splash

import androidx.lifecycle.ViewModel
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val sharedPrefLauncher: SharedPrefLauncher
) : ViewModel() {

    fun isFirstLaunch() = sharedPrefLauncher.isFirstLaunch()
}
