/*
 * Room access to the text_style table: suspend calls that add one style, delete a style by its id,
 * and read every saved style.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenvebex.writeonimage.model.TextStyle

@Dao
interface TextStyleDao {

    @Insert
    suspend fun insertTextStyle(textStyle: TextStyle)

    @Query("DELETE FROM text_style WHERE id = :id")
    suspend fun deleteTextStyle(id: Int)

    @Query("SELECT * FROM text_style")
    suspend fun getAllTextStyles(): List<TextStyle>
}
