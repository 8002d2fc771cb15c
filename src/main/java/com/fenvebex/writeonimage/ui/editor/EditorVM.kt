package com.fenvebex.writeonimage.ui.editor

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class EditorVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefSubscription: SharedPrefSubscription
) : ViewModel()
