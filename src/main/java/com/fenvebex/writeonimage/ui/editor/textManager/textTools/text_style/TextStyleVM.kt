package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TextStyleVM @Inject constructor(private val textStyleDao: TextStyleDao) : ViewModel()
