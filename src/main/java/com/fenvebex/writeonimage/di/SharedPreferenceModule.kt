/*
 * Provides the two preference wrappers, launcher and subscription, each created once from the
 * application context and shared by every injection. Because they are built from the application
 * context, neither is tied to any one activity's lifetime.
 */
package com.fenvebex.writeonimage.di

import android.content.Context
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferenceModule {

    @Provides
    @Singleton
    fun provideSharedPrefLauncher(@ApplicationContext context: Context) = SharedPrefLauncher(context)

    @Provides
    @Singleton
    fun provideSharedPrefSubscription(@ApplicationContext context: Context) = SharedPrefSubscription(context)
}
