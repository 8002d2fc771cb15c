/*
 * Tests export and project saving from start to finish. A red canvas with a "Hello" text is saved
 * as JPG, PNG or transparent image at low, medium or high quality, then read back and checked for
 * size, background and text pixels. Before the app starts, MediaStoreProvider is registered under
 * MediaStore.AUTHORITY, so exports arrive as files under the external storage directory.
 * savedImage reopens each file by the path shown in the success dialog. Subscriber runs have no
 * watermark or reward dialog. Non-subscriber runs carry the watermark and go through the reward or
 * subscribe dialogs. One test follows a saved project back into the editor.
 */
package com.fenvebex.writeonimage

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorSaveTest {

    /**
     * The device's MediaStore as the export uses it: an insert makes the file RELATIVE_PATH/DISPLAY_NAME
     * on shared storage, and the returned URI opens it for writing.
     */
    class MediaStoreProvider : ContentProvider() {
        /**
         * An id returned by insert is the file's position in this list plus one.
         */
        private val files = mutableListOf<File>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // !! fails the insert if no values are given; the path is RELATIVE_PATH, a slash, then
            // DISPLAY_NAME.
            val path = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            // Only parent folders are made here; the file itself is created when openFile opens it
            // for writing.
            files += File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }
            // The id is the new list size, so the first insert returns id 1 and the second id 2.
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        /**
         * Queries return no cursor, and delete and update report 0 rows affected.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity
    /**
     * The colour the canvas is set to through colors_recycler row 2.
     */
    private val red = Color.parseColor("#F44336")

    @Before
    fun start() {
        // Registered before startApp so the provider is in place before the app does any
        // MediaStore work.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        activity = startApp()
    }

    /** Opens the editor on a red canvas and writes "Hello" on it. */
    private fun openEditorWithText(): EditorFragment {
        activity.click(R.id.colorBgId)
        click(activity.requireViewById<RecyclerView>(R.id.colors_recycler).item(2)) // "#F44336"
        // Confirming the chosen colour leads into the editor, where the text is added.
        activity.click(R.id.done_BT)
        addText("Hello")
        return activity.currentFragment() as EditorFragment
    }

    private fun addText(text: String) {
        activity.click(R.id.edit_text_TV)
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.edit_text).setText(text)
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.doneTV))
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().requireViewById(id)

    /** In the save dialog, chooses each of [choices] and saves. */
    private fun save(vararg choices: Int) {
        activity.click(R.id.editor_save_TV)
        // Each chosen option is clicked in order, and btnSave is always clicked last.
        for (id in choices + R.id.btnSave) click(dialogView(id))
    }

    /** The image that the saved-successfully dialog names, read back from shared storage. */
    private fun savedImage(): Bitmap {
        // The dialog shows a path relative to the external storage directory, the same root
        // MediaStoreProvider writes under.
        val path = (dialogView(R.id.tvSavedImagePath) as TextView).text.toString()
        return BitmapFactory.decodeFile(File(Environment.getExternalStorageDirectory(), path).path)
    }

    /** [view]'s box in the design, at [quality] times its size on the screen. */
    private fun boxOf(view: View, quality: Int) = Rect().apply {
        // Starts from the view's own drawing rect, then turns it into layoutDesignWithWatermark
        // coordinates. Each edge is then multiplied by quality; for example, a box (10,20,110,60)
        // at quality 3 becomes (30,60,330,180).
        view.getDrawingRect(this)
        activity.requireViewById<ViewGroup>(R.id.layoutDesignWithWatermark).offsetDescendantRectToMyCoords(view, this)
        set(left * quality, top * quality, right * quality, bottom * quality)
    }

    /**
     * Edges are clamped to the bitmap, so a box that runs past the image only reads the pixels
     * inside it, and a box entirely outside gives an empty list.
     */
    private fun Bitmap.colours(box: Rect) = (maxOf(box.left, 0) until minOf(box.right, width)).flatMap { x ->
        (maxOf(box.top, 0) until minOf(box.bottom, height)).map { y -> getPixel(x, y) }
    }

    // The text is white on the red canvas; a JPG's white may be off by a little.
    private fun Bitmap.hasWhiteIn(box: Rect) = colours(box).any { minOf(Color.red(it), Color.green(it), Color.blue(it)) > 230 }

    private fun design() = activity.requireViewById<ViewGroup>(R.id.rootDesign)

    @Test
    fun aSubscriberSavesJpgAndPngAtTheChosenQualityWithoutWatermarkOrRewardDialog() {
        SharedPrefSubscription(app).setSubscribed(true)
        openEditorWithText()
        val preview = activity.requireViewById<View>(R.id.previewImgId)
        val text = design().getChildAt(0)
        // A subscriber's design shows no watermark before export.
        assertFalse(activity.requireViewById<View>(R.id.waterMarkId2).isShown)

        save(R.id.btnJpgImage, R.id.btnLowQuality)
        val low = savedImage()
        // Low quality exports at the preview's on-screen size (factor 1).
        assertEquals(preview.width to preview.height, low.width to low.height)
        assertTrue(low.hasWhiteIn(boxOf(text, 1)))

        save(R.id.btnPngImage, R.id.btnHighQuality)
        val high = savedImage()
        // High quality exports at three times the preview's size, so the text box is scaled by 3
        // as well.
        assertEquals(preview.width * 3 to preview.height * 3, high.width to high.height)
        assertTrue(high.hasWhiteIn(boxOf(text, 3)))
        // PNG is lossless, so the canvas corner must be exactly the chosen red.
        assertEquals(red, high.getPixel(1, 1))

        save(R.id.btnTransparentImage, R.id.btnLowQuality)
        assertEquals(Color.TRANSPARENT, savedImage().getPixel(1, 1)) // no background

        activity.back()
        click(dialogView(R.id.exit_id))
        activity.click(R.id.saved_id)
        activity.click(R.id.btnImages)
        val images = activity.requireViewById<RecyclerView>(R.id.rvSavedImages)
        // Three exports were made, so the saved images list must reach three rows.
        waitFor { images.adapter?.itemCount == 3 }
    }

    @Test
    fun aSavedProjectReopensFromSavedDesignsWithItsTextAndBackground() {
        openEditorWithText()
        addText("Ghost") // duplicated, then deleted with its copy: it stays deleted
        // Ghost is child 1; duplicating it adds the copy as child 2, which is deleted first, and
        // then the original is deleted.
        click((design().getChildAt(1) as TextClipArt).btnDuplicateItem)
        click((design().getChildAt(2) as TextClipArt).btnDelete)
        click((design().getChildAt(1) as TextClipArt).btnDelete)
        save(R.id.btnSaveAsProject)
        activity.back()
        click(dialogView(R.id.exit_id))
        activity.click(R.id.saved_id)
        val projects = activity.requireViewById<RecyclerView>(R.id.rvSavedProjects)
        waitFor { projects.adapter?.itemCount == 1 }
        click(projects.item(0))
        click(dialogView(R.id.btnEdit))

        assertEquals(R.id.newEditorFragment, activity.destination())
        assertEquals("Hello", (design().getChildAt(0) as TextClipArt).arcText.getText())
        // addedTexts holds only Hello, so neither deleted text comes back with the project.
        assertEquals(listOf("Hello"), CreateTextUtil.addedTexts.map { it.arcText.getText() }) // the texts it holds and saves
        val background = (activity.requireViewById<ImageView>(R.id.previewImgId).drawable as BitmapDrawable).bitmap
        // The reopened canvas still has the red background.
        assertEquals(red, background.getPixel(1, 1))
    }

    @Test
    fun aNonSubscriberExportCarriesTheWatermarkAndPngGoesThroughTheRewardDialog() {
        val editor = openEditorWithText()
        val watermark = activity.requireViewById<View>(R.id.waterMarkId2)
        assertTrue(watermark.isShown)
        idle(Duration.ofSeconds(31)) // the gap after the choose-colour screen's interstitial

        // The watermark's box is scaled by 2, the factor this test pairs with medium quality.
        val box = boxOf(watermark, 2)
        save(R.id.btnJpgImage, R.id.btnMediumQuality)
        val marked = savedImage().colours(box)
        // The first export started the interstitial timer.
        assertTrue(editor.interstitialAds.interstitialTimerIsInProgress) // an interstitial was shown

        save(R.id.btnPngImage)
        click(dialogView(R.id.tvWatchAd)) // the reward dialog; the rewarded ad grants the save
        // After the rewarded ad, the PNG export completes and decodes.
        assertNotNull(savedImage())

        click(activity.requireViewById(R.id.waterMarkId)) // its remove button
        // Watching the reward ad from the remove button hides the watermark.
        click(dialogView(R.id.tvWatchAd))
        assertFalse(watermark.isShown)
        save(R.id.btnJpgImage, R.id.btnMediumQuality)
        // The same box, exported again without the watermark, gives different pixels.
        assertNotEquals(marked, savedImage().colours(box))

        save(R.id.btnPngImage)
        click(dialogView(R.id.subscribe_pro_version))
        // Choosing subscribe from the PNG dialog leads to the payment screen.
        assertEquals(R.id.paymentFragment, activity.destination())
        activity.back() // unpaid: the editor is back with the design, the watermark still removed
        assertEquals("Hello", (design().getChildAt(0) as TextClipArt).arcText.getText())
        assertFalse(activity.requireViewById<View>(R.id.waterMarkId2).isShown)
    }
}
