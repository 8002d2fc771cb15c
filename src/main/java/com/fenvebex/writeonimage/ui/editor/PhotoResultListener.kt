package com.fenvebex.writeonimage.ui.editor

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

/**
 * Receives the photo that MainActivity picked or took for the screen that asked for it.
 */
interface PhotoResultListener {
    fun startInterstitialAd()
    fun getOriginalBitmap(): Bitmap?
    fun cropActivity()
    fun toExternalStorage()
    fun disableAllWrapImages()
    fun removeWrapImagesClickListeners()
    fun startFragment(resId: Int, bundle: Bundle)
    fun handleResult(uri: Uri, width: Int, height: Int)
    fun eraseWorkSpace() {}
}
