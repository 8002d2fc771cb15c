/*
 * Hosts the navigation screens and serves their photo requests. A gallery pick, or a camera
 * capture after the camera permission, leads to a uCrop screen, and the cropped image's URI and
 * size go back to the PhotoResultListener that asked. The camera's target URI survives recreation
 * through the saved state, and the requester falls back to the nav host's primary fragment when
 * the stored listener is gone. An interstitial ad follows each delivered crop.
 */
package com.fenvebex.writeonimage.ui

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.databinding.ActivityMainBinding
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainActivityListener {

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var interstitialAds: InterstitialAds

    // The screen that asked for a photo; it gets the cropped result.
    private var photoResultListener: PhotoResultListener? = null

    // The camera writes here: its result carries no data when EXTRA_OUTPUT is set.
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored so that a camera result arriving after the activity was recreated still knows
        // which file the photo was written to.
        cameraUri = savedInstanceState?.getString("cameraUri")?.let { Uri.parse(it) }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraUri?.let { outState.putString("cameraUri", it.toString()) }
    }

    /**
     * The listener is kept before launching, because the result arrives in a callback that has
     * only the activity's fields.
     */
    override fun openGallery(photoResultListener: PhotoResultListener) {
        this.photoResultListener = photoResultListener
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        galleryResult.launch(intent)
    }

    override fun openCamera(photoResultListener: PhotoResultListener) {
        this.photoResultListener = photoResultListener
        // With permission already granted the camera starts at once; otherwise cameraPermission's
        // callback starts it or shows an error toast.
        if (ContextCompat.checkSelfPermission(this, CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) captureImage()
        else cameraPermission.launch(CAMERA)
    }

    /** Crops a photo the screen already has, for [photoResultListener]. */
    fun cropPhoto(uri: Uri, photoResultListener: PhotoResultListener) {
        this.photoResultListener = photoResultListener
        startCropActivity(uri)
    }

    /**
     * Launchers are registered as fields, at construction, which the Activity Result API requires
     * before the activity is started.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) captureImage() else toast(getString(R.string.error))
    }

    private fun captureImage() {
        // The photo goes to a fixed image.jpg in the app's external pictures folder, so each
        // capture overwrites the last.
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Android/TextOnPhoto")
        if (!dir.exists() && !dir.mkdirs()) {
            toast("Failed to create directory")
            return
        }
        // The file is shared through the FileProvider authority, and the intent grants the camera
        // app read and write access to it.
        val uri = FileProvider.getUriForFile(this, "com.fenvebex.writeonimage.provider", File(dir, "image.jpg"))
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraResult.launch(intent)
    }

    /**
     * Only RESULT_OK is acted on; a cancelled capture does nothing.
     */
    private val cameraResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) cameraUri?.let { startCropActivity(it) }
    }

    private val galleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A cancelled pick is ignored without a message.
        if (result.resultCode == RESULT_OK && result.data != null) {
            val selectedImage = result.data?.data
            if (selectedImage != null) startCropActivity(selectedImage)
            else toast(getString(R.string.toast_cannot_retrieve_selected_image))
        }
    }

    /**
     * Crop output goes to a fixed file in the cache directory, so each crop replaces the previous one.
     */
    private fun startCropActivity(selectedImage: Uri) {
        val options = UCrop.Options().apply {
            // JPEG at quality 100 with a free-form crop box, so any aspect ratio can be cropped.
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(100)
            setFreeStyleCropEnabled(true)
            setToolbarTitle(getString(R.string.cropTitle))
        }
        val uCrop = UCrop.of(selectedImage, Uri.fromFile(File(cacheDir, "SampleCropImage.jpg"))).withOptions(options)
        uCropResult.launch(uCrop.getIntent(this))
    }

    private val uCropResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(data)
            if (resultUri == null) {
                toast(getString(R.string.toast_cannot_retrieve_cropped_image))
                return@registerForActivityResult
            }
            // After a recreation the screen that asked is the one the nav host shows again.
            val listener = photoResultListener
                ?: supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? PhotoResultListener
            // Width and height come from the uCrop result extras and are passed alongside the URI.
            listener?.handleResult(resultUri, UCrop.getOutputImageWidth(data), UCrop.getOutputImageHeight(data))
            // The ad is shown after the result has been handed over, with an empty completion
            // callback.
            interstitialAds.showInterstitialAd(this) {}
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            // uCrop's error message is shown when present, else a generic one.
            toast(UCrop.getError(data)?.message ?: getString(R.string.toast_unexpected_error))
        }
    }

    private fun toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
