package com.fenvebex.writeonimage.di

import android.content.Context
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object InterstitialAdModule {

    // Unscoped: each screen keeps its own ad and its own gap timer, which it destroys with itself.
    @Provides
    fun provideInterstitialAds(@ApplicationContext context: Context, sharedPrefSubscription: SharedPrefSubscription) =
        InterstitialAds(context, sharedPrefSubscription)
}
