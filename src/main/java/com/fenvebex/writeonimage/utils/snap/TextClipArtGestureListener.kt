/*
 * Responds to double taps, and to no other overridden gesture, by opening the wrapped
 * TextClipArt's dialog.
 */
package com.fenvebex.writeonimage.utils.snap

import android.view.GestureDetector
import android.view.MotionEvent

class TextClipArtGestureListener(private val textClipArt: TextClipArt) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        textClipArt.showDialog()
        // Returning true reports the double tap as handled.
        return true
    }
}
