package com.fenvebex.writeonimage.ui.editor.effect

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

class EffectXmlRelatedFunctions(private val context: Context) {

    /**
     * Colours a tool button: its text and its icon's tint together.
     */
    fun setButtonColor(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(context, colorRes))
        TextViewCompat.setCompoundDrawableTintList(view, ContextCompat.getColorStateList(context, colorRes))
    }
}
