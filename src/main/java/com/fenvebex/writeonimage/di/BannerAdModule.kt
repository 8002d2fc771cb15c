/*
 * Builds a BannerAds from the current activity and the subscription preferences. The module is
 * installed per activity and its provider is unscoped, so each injection gets its own instance.
 */
package com.fenvebex.writeonimage.di

import android.app.Activity
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BannerAdModule {

    @Provides
    fun provideBannerAds(activity: Activity, sharedPrefSubscription: SharedPrefSubscription) =
        BannerAds(activity, sharedPrefSubscription)
}
