/*
 * What screens call on the host activity to get a photo for a listener.
 */
package com.fenvebex.writeonimage.ui

import com.fenvebex.writeonimage.ui.editor.PhotoResultListener

interface MainActivityListener {
    fun openGallery(photoResultListener: PhotoResultListener)
    fun openCamera(photoResultListener: PhotoResultListener)
}
