/*
 * Shortcuts that set a view to GONE or VISIBLE.
 */
package com.fenvebex.writeonimage.common.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
