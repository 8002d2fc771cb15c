/*
 * Hilt module that builds adapters on demand. None of its providers is scoped, so each injection
 * gets a new adapter even though the module lives in the singleton component. The colour adapter
 * is built from AssetUtils.lstTextColors.
 */
package com.fenvebex.writeonimage.di

import com.fenvebex.writeonimage.adapter.ChooseColorsAdapter
import com.fenvebex.writeonimage.adapter.EffectsAdapter
import com.fenvebex.writeonimage.adapter.OnBoardingAdapter
import com.fenvebex.writeonimage.adapter.SavedImagesAdapter
import com.fenvebex.writeonimage.adapter.SavedProjectsAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import com.fenvebex.writeonimage.utils.AssetUtils
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdapterModule {

    @Provides
    fun provideOnBoardingAdapter() = OnBoardingAdapter()

    @Provides
    fun provideSavedProjectsAdapter() = SavedProjectsAdapter()

    @Provides
    fun provideSavedImagesAdapter() = SavedImagesAdapter()

    @Provides
    fun provideChooseColorsAdapter() = ChooseColorsAdapter(AssetUtils.lstTextColors)

    @Provides
    fun provideEffectsAdapter() = EffectsAdapter()
}
