/*
 * Keeps the saved text styles as a StateFlow that starts as an empty list and is filled by a first
 * read launched in init. insertTextStyle and deleteTextStyle each write to the table and then
 * re-read the whole list, so the flow shows the table as it stands after that write.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvebex.writeonimage.model.TextStyle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The text styles the user saved, kept in the app's database.
 */
@HiltViewModel
class TextStyleVM @Inject constructor(private val textStyleDao: TextStyleDao) : ViewModel() {

    private val _textStyles = MutableStateFlow<List<TextStyle>>(emptyList())
    val textStyles = _textStyles.asStateFlow()

    init {
        viewModelScope.launch { _textStyles.value = textStyleDao.getAllTextStyles() }
    }

    /**
     * Returns the launched Job. The flow changes only after the insert has finished and the list
     * has been read again.
     */
    fun insertTextStyle(textStyle: TextStyle) = viewModelScope.launch {
        textStyleDao.insertTextStyle(textStyle)
        _textStyles.value = textStyleDao.getAllTextStyles()
    }

    fun deleteTextStyle(id: Int) = viewModelScope.launch {
        textStyleDao.deleteTextStyle(id)
        _textStyles.value = textStyleDao.getAllTextStyles()
    }
}
