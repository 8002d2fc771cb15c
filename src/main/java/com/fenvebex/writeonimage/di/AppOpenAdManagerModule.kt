/*
 * Provides one AppOpenAdManager for the whole application, built from the Application and the
 * subscription preferences. The Singleton scope makes every injection share that one instance.
 */
package com.fenvebex.writeonimage.di

import android.app.Application
import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppOpenAdManagerModule {

    @Provides
    @Singleton
    fun provideAppOpenAdManager(application: Application, sharedPrefSubscription: SharedPrefSubscription) =
        AppOpenAdManager(application, sharedPrefSubscription)
}
