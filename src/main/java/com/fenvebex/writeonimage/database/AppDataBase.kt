/*
 * Room database whose only entity is TextStyle, read and written through TextStyleDao. With
 * exportSchema false, no schema file is written at build time.
 */
package com.fenvebex.writeonimage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleDao

@Database(entities = [TextStyle::class], version = 3, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getTextStyleDao(): TextStyleDao
}
