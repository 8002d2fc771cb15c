/*
 * Drives the editor's background, frame, effect, blur, adjust, quote and warp tools through a
 * Robolectric-run MainActivity. Results are checked on the preview ImageView, on the children of
 * rootDesign and on the static EditorFragment.layersList. Before each test, openTheEditor starts
 * the app and keeps the opened EditorFragment, which later steps use for handleResult and
 * getOriginalBitmap. photoBackground feeds a generated 40×30 PNG to the editor the way a finished
 * crop would. Its grey and black halves give fixed pixels that the blur and adjust tests can
 * compare.
 */
package com.fenvebex.writeonimage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.utils.AssetUtils
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * NATIVE graphics mode gives real Bitmap pixels, PNG encoding and colour filters, which the pixel
 * assertions below depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorBackgroundTest {

    private lateinit var activity: MainActivity
    /**
     * Kept as EditorFragment so tests can call handleResult and getOriginalBitmap without casting
     * each time.
     */
    private lateinit var editor: EditorFragment

    @Before
    fun openTheEditor() {
        activity = startApp()
        editor = activity.openEditor() as EditorFragment
    }

    /**
     * requireViewById throws when the id is not in the activity's views, so a tap on a panel that
     * is not open fails at once instead of passing silently.
     */
    private fun view(id: Int) = activity.requireViewById<View>(id)

    /**
     * Read again on every call, so it returns whatever bitmap a tool has just put on the canvas.
     * The casts fail if the preview holds anything other than a BitmapDrawable.
     */
    private fun preview() = ((view(R.id.previewImgId) as ImageView).drawable as BitmapDrawable).bitmap

    /** Taps item [position] of the list [id]: its image when it has one, else the item. */
    private fun tapItem(id: Int, position: Int) = (view(id) as RecyclerView).item(position).let {
        // findViewById returns null for rows without effect_IV, and the elvis falls back to
        // clicking the whole row.
        click(it.findViewById(R.id.effect_IV) ?: it)
    }

    /** Opens the tool [id], then a photo of grey 100 with a black left half is the background, as MainActivity hands it over. */
    private fun photoBackground(tool: Int = R.id.editor_backgrounds_TV) {
        // The tool is opened first because appize_bg_id and photo_bg_id are reached from its
        // panel.
        activity.click(tool)
        activity.click(R.id.appize_bg_id)
        activity.click(R.id.photo_bg_id)
        // The dialog opened by photo_bg_id is dismissed unused, because the photo is delivered
        // directly through handleResult below.
        ShadowDialog.getLatestDialog().dismiss()
        // Each pixel starts as grey 100, then columns 0 to 19 in every row are set to black.
        // Columns 20 to 39 stay grey, so (30,15) is grey and (20,15) is the first grey pixel next
        // to black.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }
        for (x in 0 until 20) for (y in 0 until 30) photo.setPixel(x, y, Color.BLACK)
        // Written as a lossless PNG, so the decoded pixels match these values exactly.
        val file = File(activity.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        editor.handleResult(Uri.fromFile(file), 40, 30)
        idle()
        // For tools other than backgrounds, the tool is clicked again after the photo is set, so
        // its own panel is open when the test goes on.
        if (tool != R.id.editor_backgrounds_TV) activity.click(tool)
    }

    @Test
    fun aColourTintsTheCanvasAndUndoTakesItBack() {
        activity.click(R.id.editor_backgrounds_TV)
        // Saved before any colour is chosen so that, after undo, it can be compared by identity
        // rather than by value.
        val before = (view(R.id.previewImgId) as ImageView).colorFilter
        tapItem(R.id.editor_backgrounds_recycler_view, 2)
        // The expected filter is built from the same list entry with SRC_ATOP.
        // PorterDuffColorFilter compares colour and mode in equals, so a newly built filter can
        // match the one on the view.
        val red = PorterDuffColorFilter(Color.parseColor(AssetUtils.lstColors[2]), PorterDuff.Mode.SRC_ATOP)
        assertEquals(red, (view(R.id.previewImgId) as ImageView).colorFilter)
        activity.click(R.id.btnUndo)
        // assertSame requires undo to put back the very same filter object, which may be null.
        assertSame(before, (view(R.id.previewImgId) as ImageView).colorFilter)
    }

    @Test
    fun aPhotoReplacesTheCanvasAndCanBeCroppedAgain() {
        photoBackground()
        // The canvas takes the photo's own 40×30 size, not a square.
        assertEquals(40 to 30, preview().width to preview().height)
        // Setting a photo background clears any colour tint left on the preview.
        assertNull((view(R.id.previewImgId) as ImageView).colorFilter)

        activity.click(R.id.editBgPhotoSize)
        // nextStartedActivity removes and returns the intent the crop button started. It returns
        // null if nothing was started.
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(UCropActivity::class.java.name, request.component?.className)
        // The crop input is cacheDir/background.jpg, not the photo.png that was handed over, so
        // the re-crop works on the editor's stored copy of the background.
        assertEquals(Uri.fromFile(File(activity.cacheDir, "background.jpg")), request.getParcelableExtra("ucrop.input", Uri::class.java))
    }

    @Test
    fun anEmptiedWorkspaceHasNoPhotoToCrop() {
        photoBackground()
        activity.click(R.id.emptyWorkspace)
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.removeBgId))
        // Once the background is removed the canvas is square again, unlike the 40×30 photo.
        assertEquals(preview().width, preview().height)

        activity.click(R.id.editBgPhotoSize)
        assertEquals(activity.getString(R.string.no_background_photo), ShadowToast.getTextOfLatestToast())
        // No crop activity is started when there is no photo; only the toast appears.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFrameIsTheTopLayerAndNoFrameTakesItAway() {
        activity.click(R.id.edit_frames_TV)
        tapItem(R.id.editor_frames_recycler_view, 1)
        // layersList keeps the topmost layer at index 0.
        assertEquals(LayerTypes.FRAME, EditorFragment.layersList!![0].type)
        val design = view(R.id.rootDesign) as android.view.ViewGroup
        // The last child of rootDesign is drawn on top, so it must be the same view as
        // layersList[0].
        assertEquals(EditorFragment.layersList!![0].viewId, design.getChildAt(design.childCount - 1).id)

        // Row 0 of the frames list clears the frame and removes its layer entry.
        tapItem(R.id.editor_frames_recycler_view, 0)
        assertEquals(0, EditorFragment.layersList!!.size)
    }

    @Test
    fun anEffectLiesRightOverThePhotoAtTheChosenOpacity() {
        activity.click(R.id.edit_frames_TV)
        tapItem(R.id.editor_frames_recycler_view, 1)
        activity.click(R.id.edit_effects_TV)
        (view(R.id.opacity_seekbar) as SeekBar).progress = 100
        tapItem(R.id.editor_effects_recycler_view, 1)
        // The frame stays first (on top) and the effect is listed under it.
        assertEquals(listOf(LayerTypes.FRAME, LayerTypes.EFFECT), EditorFragment.layersList!!.map { it.type })
        // Child 0 is the lowest view in rootDesign, directly above the preview, while the frame
        // sits over it.
        val effect = (view(R.id.rootDesign) as android.view.ViewGroup).getChildAt(0) as ImageView
        // Seek bar progress 100 is expected to come through unchanged as imageAlpha 100.
        assertEquals(100, effect.imageAlpha)
    }

    @Test
    fun aReopenedProjectHasItsFrameAndEffect() {
        activity.click(R.id.edit_frames_TV)
        tapItem(R.id.editor_frames_recycler_view, 1)
        activity.click(R.id.edit_effects_TV)
        tapItem(R.id.editor_effects_recycler_view, 1)
        activity.click(R.id.editor_save_TV)
        // The save dialog first chooses save-as-project, then confirms with btnSave.
        for (id in listOf(R.id.btnSaveAsProject, R.id.btnSave)) click(ShadowDialog.getLatestDialog().requireViewById(id))
        activity.back()
        // Going back asks for confirmation, which exit_id gives.
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.exit_id))
        activity.click(R.id.saved_id)
        val projects = view(R.id.rvSavedProjects) as RecyclerView
        // The saved list may fill in after the screen opens, so the test waits for exactly one
        // row.
        waitFor { projects.adapter?.itemCount == 1 }
        click(projects.item(0))
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.btnEdit))

        assertEquals(listOf(LayerTypes.FRAME, LayerTypes.EFFECT), EditorFragment.layersList!!.map { it.type })
        val design = view(R.id.rootDesign) as android.view.ViewGroup
        // After reopening, the view order must still be the reverse of layersList: the frame
        // (index 0) is child 1 on top, and the effect is child 0.
        assertEquals(EditorFragment.layersList!![0].viewId, design.getChildAt(1).id)
        assertEquals(EditorFragment.layersList!![1].viewId, design.getChildAt(0).id)
    }

    @Test
    fun aBlurShapeKeepsThePhotoSharpInsideOverItBlurred() {
        photoBackground(R.id.edit_blur_TV)
        // Taken before blurring, so it holds the unblurred pixels.
        val photo = editor.getOriginalBitmap()!!
        tapItem(R.id.editor_blur_recycler_view, 1)
        val shape = ((view(R.id.blurImgId) as ImageView).drawable as BitmapDrawable).bitmap
        // (20,15) is inside the shape, so the shape layer shows the photo's sharp pixel there.
        assertEquals(photo.getPixel(20, 15), shape.getPixel(20, 15))
        // Corner (0,0) lies outside the shape, which leaves it transparent.
        assertEquals(Color.TRANSPARENT, shape.getPixel(0, 0))
        // (20,15) is the first grey column beside the black half, so any blur mixes black into it
        // and the preview's pixel must change.
        assertNotEquals(photo.getPixel(20, 15), preview().getPixel(20, 15))
        // Choosing a shape sets the blur bar to 9.
        assertEquals(9, (view(R.id.blur_seekbar) as SeekBar).progress)
    }

    @Test
    fun brightnessBrightensThePhotoAndDoneKeepsIt() {
        photoBackground(R.id.edit_adjust_TV)
        activity.click(R.id.brightness_img_id)
        (view(R.id.adjust_seekbar) as SeekBar).progress = 150
        // (30,15) is in the grey half, where grey 100 at progress 150 is expected to read 150 on
        // each channel.
        assertEquals(Color.rgb(150, 150, 150), preview().getPixel(30, 15))
        activity.click(R.id.done_adjust_seekBar)
        // Done writes the adjusted pixels into the original bitmap, so they are kept after the
        // panel closes.
        assertEquals(Color.rgb(150, 150, 150), editor.getOriginalBitmap()!!.getPixel(30, 15))
    }

    @Test
    fun cancelShowsThePhotoAsItWas() {
        photoBackground(R.id.edit_adjust_TV)
        val photo = editor.getOriginalBitmap()!!
        activity.click(R.id.contrast_img_id)
        (view(R.id.adjust_seekbar) as SeekBar).progress = 200
        // Contrast at 200 changes the same grey pixel on the preview before cancel.
        assertNotEquals(photo.getPixel(30, 15), preview().getPixel(30, 15))
        activity.click(R.id.cancel_adjust_seekBar)
        // Cancel puts back the very same original bitmap object, not a restored copy.
        assertSame(photo, preview())
        assertEquals(Color.rgb(100, 100, 100), preview().getPixel(30, 15))
    }

    @Test
    fun aTappedQuoteIsAddedAsAText() {
        activity.click(R.id.edit_qoutes_TV)
        activity.click(R.id.btn_ar_qoutes_id)
        tapItem(R.id.editor_qoutes_recycler_view, 0)
        // single() fails unless exactly one text was added, and its words must equal the first
        // Arabic quote.
        assertEquals(AssetUtils.ar_Qoutes[0], CreateTextUtil.addedTexts.single().arcText.getText())
        assertEquals(LayerTypes.TEXT, EditorFragment.layersList!!.single().type)
    }

    @Test
    fun theWarpButtonShowsTheGuideThenRedThenHidesItAndASaveHidesIt() {
        val guide = view(R.id.warp_img)
        // Clicks the warp button three times and records the guide's visibility after each click.
        val shown = (1..3).map { activity.click(R.id.warp_img_id); guide.visibility }
        // The first two clicks leave the guide visible (the second is the red state the test name
        // gives), and the third hides it.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), shown)

        // A fourth click shows the guide again, so the save below has something to hide.
        activity.click(R.id.warp_img_id)
        activity.click(R.id.editor_save_TV)
        assertEquals(View.GONE, guide.visibility)
    }
}
