package com.fenvebex.writeonimage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoIntakeTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        activity = startApp()
    }

    private fun started() = shadowOf(activity).nextStartedActivity

    private fun answer(request: Intent, resultCode: Int, data: Intent?) {
        shadowOf(activity).receiveResult(request, resultCode, data)
        idle()
    }

    private fun imageFile(name: String, width: Int, height: Int) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Runs the crop screen on the request the app started; returns its result. */
    private fun runCrop(request: Intent, tapCrop: Boolean): Pair<Int, Intent?> {
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).setup().get()
        if (tapCrop) findCropButton(crop.window.decorView)!!.performClick()
        idle()
        return shadowOf(crop).resultCode to shadowOf(crop).resultIntent
    }

    private fun findCropButton(view: View): Button? = when {
        view is Button && view.text == "Crop" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCropButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPickedPhotoIsCroppedAndOpensTheEditor() {
        activity.click(R.id.gallery_id)
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        answer(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imageFile("picked.jpg", 40, 30))))
        val cropRequest = started()
        assertEquals(UCropActivity::class.java.name, cropRequest.component?.className)

        val (code, result) = runCrop(cropRequest, tapCrop = true)
        assertEquals(Activity.RESULT_OK, code)
        answer(cropRequest, code, result)

        assertEquals(R.id.newEditorFragment, activity.destination())
        val cropped = File(app.cacheDir, "SampleCropImage.jpg")
        assertEquals(Uri.fromFile(cropped).toString(), activity.navController().currentBackStackEntry!!.arguments!!.getString("KEY_IMAGE_URI"))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped.path, size)
        assertEquals(40 to 30, size.outWidth to size.outHeight)
    }

    @Test
    fun aPickWithoutAnImageOrAFailedCropIsReportedAndStaysHome() {
        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_CANCELED, null)
        assertNull(started())

        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_OK, Intent())
        assertEquals(app.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        val notAnImage = File(app.cacheDir, "broken.jpg").apply { writeText("not an image") }
        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))
        val cropRequest = started()
        val (code, result) = runCrop(cropRequest, tapCrop = false)
        assertEquals(UCrop.RESULT_ERROR, code)
        answer(cropRequest, code, result)
        assertEquals(UCrop.getError(result!!)!!.message, ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun theCameraAsksForPermissionAndCapturesOnlyWhenGranted() {
        activity.click(R.id.camera_id)
        val ask = started()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        assertEquals(listOf(Manifest.permission.CAMERA), ask.getStringArrayExtra(names)!!.toList())
        answer(ask, Activity.RESULT_OK, Intent().putExtra(names, arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.click(R.id.camera_id)
        val capture = started()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        answer(capture, Activity.RESULT_OK, null)
        assertEquals(output, started().getParcelableExtra("ucrop.input", Uri::class.java))
    }
}
