/*
 * Provides a BitmapManager built from the application context, and a fresh DesignHistory. Both
 * providers are unscoped, so each injection gets its own instance, and two screens share a history
 * only if one passes its object to the other.
 */
package com.fenvebex.writeonimage.di

import android.content.Context
import com.fenvebex.writeonimage.ui.editor.history.DesignHistory
import com.fenvebex.writeonimage.utils.BitmapManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    @Provides
    fun provideBitmapManager(@ApplicationContext context: Context) = BitmapManager(context)

    @Provides
    fun provideDesignHistory() = DesignHistory()
}
