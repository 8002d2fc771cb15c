/*
 * The Hilt application: its base's onCreate injects the three ad and subscription helpers, so they
 * are obtained as soon as the application starts.
 */
package com.fenvebex.writeonimage.myApp

import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var interstitialAds: InterstitialAds

    @Inject
    lateinit var sharedPrefSubscription: SharedPrefSubscription
}
