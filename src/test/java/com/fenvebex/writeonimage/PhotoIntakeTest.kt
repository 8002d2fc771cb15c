/*
 * Checks how a photo reaches the editor: a gallery pick or a camera capture, then the uCrop
 * screen, then navigation to the editor with the cropped file's uri. Each test starts at home.
 * started takes the next intent the activity launched, and answer hands a result back for that
 * launch and idles the looper so the app can react. runCrop runs the real UCropActivity on the
 * app's request and returns its result, so the whole round trip from app to crop and back is
 * exercised. Further tests cover a failed pick or crop, the camera permission, a recreated
 * activity, an unreadable image and the exported file.
 */
package com.fenvebex.writeonimage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoIntakeTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        activity = startApp()
    }

    /**
     * Each call removes one intent from the shadow's queue, so a second call moves on to the next
     * start, or returns null when nothing else was started.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    private fun answer(request: Intent, resultCode: Int, data: Intent?) {
        shadowOf(activity).receiveResult(request, resultCode, data)
        // receiveResult only delivers the result; idling lets the app's reaction (toasts, new
        // starts, navigation) run before the test checks anything.
        idle()
    }

    /**
     * Writes a solid red JPEG of the given size into the cache dir; the size lets a test check
     * that the crop kept it, for example 40 x 30 in and 40 x 30 out.
     */
    private fun imageFile(name: String, width: Int, height: Int) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Runs the crop screen on the request the app started; returns its result. */
    private fun runCrop(request: Intent, tapCrop: Boolean): Pair<Int, Intent?> {
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).setup().get()
        // Only a button whose text is exactly "Crop" is tapped; the failed-crop case skips the tap
        // and expects the screen to report the error on its own.
        if (tapCrop) findCropButton(crop.window.decorView)!!.performClick()
        idle()
        return shadowOf(crop).resultCode to shadowOf(crop).resultIntent
    }

    /**
     * Depth-first search in child order that returns the first match, or null; if the label
     * changes, runCrop fails on its !!.
     */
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

        // A file uri in the data, the form in which a gallery pick arrives; the app should answer
        // by starting the crop screen.
        answer(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imageFile("picked.jpg", 40, 30))))
        val cropRequest = started()
        assertEquals(UCropActivity::class.java.name, cropRequest.component?.className)

        val (code, result) = runCrop(cropRequest, tapCrop = true)
        assertEquals(Activity.RESULT_OK, code)
        answer(cropRequest, code, result)

        assertEquals(R.id.newEditorFragment, activity.destination())
        // The editor is expected to receive the crop output saved under this name in the cache
        // dir, passed as the KEY_IMAGE_URI argument.
        val cropped = File(app.cacheDir, "SampleCropImage.jpg")
        assertEquals(Uri.fromFile(cropped).toString(), activity.navController().currentBackStackEntry!!.arguments!!.getString("KEY_IMAGE_URI"))
        // Decodes only the header, so the size can be checked without loading the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped.path, size)
        assertEquals(40 to 30, size.outWidth to size.outHeight)
    }

    @Test
    fun aPickWithoutAnImageOrAFailedCropIsReportedAndStaysHome() {
        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_CANCELED, null)
        // A cancelled pick starts nothing.
        assertNull(started())

        activity.click(R.id.gallery_id)
        // RESULT_OK with no data uri is the case that is reported by toast.
        answer(started(), Activity.RESULT_OK, Intent())
        assertEquals(app.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        val notAnImage = File(app.cacheDir, "broken.jpg").apply { writeText("not an image") }
        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))
        val cropRequest = started()
        // The crop screen cannot decode the text file and returns UCrop.RESULT_ERROR; the app
        // should then toast that error's message and stay at home.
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
        // A runtime permission request is sent as this action, with names and results extras;
        // answering with PERMISSION_DENIED for CAMERA acts as the user's refusal.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        assertEquals(listOf(Manifest.permission.CAMERA), ask.getStringArrayExtra(names)!!.toList())
        answer(ask, Activity.RESULT_OK, Intent().putExtra(names, arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        // Once the permission is granted, the same tap starts the capture intent directly, with no
        // request first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.click(R.id.camera_id)
        val capture = started()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // With EXTRA_OUTPUT set, the camera returns no data intent, so a null intent with
        // RESULT_OK counts as success, and the crop must read from that same output uri.
        answer(capture, Activity.RESULT_OK, null)
        assertEquals(output, started().getParcelableExtra("ucrop.input", Uri::class.java))

        // Turned while the camera is open, the new activity still crops the photo and opens the editor.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits out the splash screen so the second activity is at home before the camera tap.
        idle(Duration.ofMillis(SplashFragment.SPLASH_DURATION))
        controller.get().click(R.id.camera_id)
        // Kept so the result can later be dispatched by request code to the recreated activity.
        val request = shadowOf(controller.get()).nextStartedActivityForResult
        // Puts a real photo at the path the test expects the capture's output uri to name, so the
        // crop has a file to read after recreation.
        imageFile("image.jpg", 40, 30).copyTo(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Android/TextOnPhoto/image.jpg"), true)
        // Recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        controller.recreate()
        val turned = controller.get()
        // The result goes through the new instance's registry, so it reaches the app only if the
        // new instance registers its launcher again.
        turned.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        idle()
        val cropRequest = shadowOf(turned).nextStartedActivity
        // The crop input must equal the uri in the original camera request, so the output uri has
        // to survive recreation.
        assertEquals(request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java), cropRequest.getParcelableExtra("ucrop.input", Uri::class.java))
        val (code, result) = runCrop(cropRequest, tapCrop = true)
        shadowOf(turned).receiveResult(cropRequest, code, result)
        idle()
        assertEquals(R.id.newEditorFragment, turned.destination())
    }

    @Test
    fun anUnreadablePhotoOpensTheEditorWhoseAdjustAndBlurBarsStillMove() {
        val notAnImage = File(app.cacheDir, "broken.jpg").apply { writeText("not an image") }
        (activity.currentFragment() as PhotoResultListener).handleResult(Uri.fromFile(notAnImage), 0, 0)
        idle()
        activity.click(R.id.edit_adjust_TV)
        // The values are set straight on the bars; the test passes if nothing throws and the
        // editor is still the destination.
        activity.requireViewById<SeekBar>(R.id.adjust_seekbar).progress = 150
        activity.click(R.id.done_adjust_seekBar)
        activity.click(R.id.edit_blur_TV)
        activity.requireViewById<SeekBar>(R.id.blur_seekbar).progress = 5
        assertEquals(R.id.newEditorFragment, activity.destination())
    }

    /**
     * Runs on a 360 x 640 dp screen at xxhdpi (3 px per dp, so 1080 x 1920 px), where a 1:2 photo
     * and the banner have to share the height.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aTallPhotoShowsWholeAboveTheBannerAndExportsUndistortedWithTheWatermarkOnIt() {
        // Registers the media store provider from EditorSaveTest, so the export's MediaStore
        // writes have a provider to reach.
        Robolectric.setupContentProvider(EditorSaveTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val yellow = Color.YELLOW
        val photo = File(app.cacheDir, "tall.png").apply {
            val bitmap = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            // A 300 x 600 blue image whose bottom 90 rows, from 510 (85% down) to 600, are yellow;
            // the checks at 84% and 86% of the exported height fall on either side of that edge,
            // so any vertical stretch or crop would move it.
            Canvas(bitmap).drawRect(0f, 510f, 300f, 600f, Paint().apply { color = yellow })
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        activity.click(R.id.gallery_id)
        answer(started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = started()
        val (code, result) = runCrop(cropRequest, tapCrop = true)
        answer(cropRequest, code, result)

        val preview = activity.requireViewById<View>(R.id.previewImgId)
        val screen = Rect().also { activity.requireViewById<View>(R.id.rootContainerr).getGlobalVisibleRect(it) }
        val shown = Rect().also { preview.getGlobalVisibleRect(it) }
        assertTrue(activity.requireViewById<ViewGroup>(R.id.banner_id).height > 0)
        // The preview's visible rect must lie inside the root's rect and cover the preview's full
        // height, so no part of the tall photo is cut off.
        assertTrue(screen.contains(shown) && shown.height() == preview.height)
        // The preview keeps the photo's 600:300 ratio, 2.0 within 0.01.
        assertEquals(2f, preview.height.toFloat() / preview.width, 0.01f)

        activity.click(R.id.editor_save_TV)
        // Picks JPG, then low quality, then save, each time in whichever dialog is the latest.
        for (id in listOf(R.id.btnJpgImage, R.id.btnLowQuality, R.id.btnSave)) click(ShadowDialog.getLatestDialog().requireViewById(id))
        val path = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tvSavedImagePath).text.toString()
        // The dialog shows a path relative to external storage, so it is joined to that root.
        val image = BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), path).path)
        // The exported image is expected at the preview's pixel size, not at the photo's 300 x
        // 600.
        assertEquals(preview.width to preview.height, image.width to image.height)
        // A JPG's colours may be off by a little.
        fun isColour(x: Int, y: Int, colour: Int) =
            image.getPixel(x, y).let { p -> listOf(Color::red, Color::green, Color::blue).all { abs(it(p) - it(colour)) < 40 } }
        fun isYellow(x: Int, y: Int) = isColour(x, y, yellow)
        assertTrue(isYellow(image.width / 4, image.height * 86 / 100) && isColour(image.width / 4, image.height * 84 / 100, Color.BLUE))
        // Blue at both side edges, halfway down, shows that no bars were added at the sides.
        assertTrue(isColour(0, image.height / 2, Color.BLUE) && isColour(image.width - 1, image.height / 2, Color.BLUE))
        val watermark = activity.requireViewById<View>(R.id.waterMarkId2)
        // The watermark's bounds in its parent are used as image coordinates, so the check relies
        // on that parent lining up with the exported image.
        val box = Rect(watermark.left, watermark.top, watermark.right, watermark.bottom)
        assertTrue(Rect(0, 0, image.width, image.height).contains(box))
        // The box must contain at least one pixel that is not yellow; where the box lies over the
        // yellow strip, only the drawn watermark can supply such a pixel.
        assertTrue((box.left until box.right).any { x -> (box.top until box.bottom).any { y -> !isYellow(x, y) } })
    }
}
