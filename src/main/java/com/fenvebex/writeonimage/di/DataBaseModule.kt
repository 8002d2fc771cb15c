/*
 * Builds the Room database once for the application, in a file named app_database, and hands out
 * its TextStyleDao. The database is a singleton while the DAO provider is unscoped, so every DAO
 * request returns the DAO of that same database.
 */
package com.fenvebex.writeonimage.di

import android.content.Context
import androidx.room.Room
import com.fenvebex.writeonimage.database.AppDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    @Provides
    @Singleton
    fun provideAppDataBase(@ApplicationContext context: Context) =
        Room.databaseBuilder(context, AppDataBase::class.java, "app_database").build()

    @Provides
    fun provideTextStyleDao(dataBase: AppDataBase) = dataBase.getTextStyleDao()
}
