/*
 * Checks that stickers, texts and the brush each become both a child of rootDesign and an entry in
 * the static EditorFragment.layersList, and that the layer panel, locking, deleting, undo and redo
 * keep the two in step. addText and addPackSticker work through the UI and then take the newest
 * object from CreateTextUtil.addedTexts or AdditionsManager.addedStickers. This assumes each new
 * item is appended last. stroke replays a down, move and up gesture to drag texts or paint with
 * the brush. rootDesign lists views bottom first, while layersList lists them top first.
 */
package com.fenvebex.writeonimage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.additions.AdditionsManager
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.utils.snap.StickerClipArt
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorLayersTest {

    /**
     * The application context, used for resources and cacheDir independently of the activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity
    private lateinit var editor: EditorFragment

    @Before
    fun openEditor() {
        activity = startApp()
        editor = activity.openEditor() as EditorFragment
    }

    private fun design() = activity.requireViewById<ViewGroup>(R.id.rootDesign)

    /**
     * The !! fails the test if layersList is still null.
     */
    private fun layerTypes() = EditorFragment.layersList!!.map { it.type }

    private fun addText(text: String): TextClipArt {
        activity.click(R.id.edit_text_TV)
        // The text editor opens as a dialog, so its fields are looked up under that dialog's decor
        // view rather than in the activity.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.requireViewById<EditText>(R.id.edit_text).setText(text)
        activity.click(R.id.doneTV, dialog)
        return CreateTextUtil.addedTexts.last()
    }

    private fun addPackSticker(): StickerClipArt {
        activity.click(R.id.edit_stickers_TV)
        activity.click(R.id.btn_birthday_sticker_id)
        // Row 0 of the birthday pack is tapped to add its first sticker.
        click(activity.requireViewById<RecyclerView>(R.id.editor_stickers_recycler_view).item(0))
        return AdditionsManager.addedStickers.last()
    }

    @Test
    fun stickersComeFromAPackAndFromAPhotoAndTakeColourAndFlip() {
        val packSticker = addPackSticker()
        assertEquals(listOf(LayerTypes.STICKER), layerTypes())
        // The sticker object itself is the view added to rootDesign, and as the first layer it is
        // child 0.
        assertEquals(packSticker, design().getChildAt(0))

        activity.click(R.id.btn_color_sticker_id)
        click(activity.requireViewById<RecyclerView>(R.id.stickerColorRecyclerView).item(2))
        // The expected colour is entry 2 of R.array.text_colors, the same index as the colour row
        // tapped.
        val red = app.resources.getIntArray(R.array.text_colors)[2]
        assertEquals(red, packSticker.tempColor)
        activity.click(R.id.btn_view_sticker_id)
        activity.click(R.id.sticker_flip_hor)
        // A horizontal flip mirrors only the sticker's image, setting its scaleX to -1.
        assertEquals(-1f, packSticker.imgSticker.scaleX)

        val photo = File(app.cacheDir, "sticker.png")
        photo.outputStream().use {
            // A plain 500×400 green PNG stands in for the photo that the photo-sticker flow crops.
            Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        activity.click(R.id.edit_stickers_TV)
        activity.click(R.id.add_image_as_sticker_id)
        // MainActivity hands the cropped photo to the editor that asked for it.
        editor.handleResult(Uri.fromFile(photo), 500, 400)
        idle()
        // The photo sticker joins the pack sticker in the same list and adds a second STICKER
        // layer.
        assertEquals(2, AdditionsManager.addedStickers.size)
        assertEquals(listOf(LayerTypes.STICKER, LayerTypes.STICKER), layerTypes())
    }

    @Test
    fun layersReorderLockHideAndDeleteTheirViews() {
        val first = addText("First")
        val second = addText("Second")
        val sticker = addPackSticker()
        // Before any reordering the children are in the order they were added, with the sticker on
        // top.
        assertEquals(listOf(first, second, sticker), (0 until design().childCount).map { design().getChildAt(it) })

        activity.click(R.id.multi_layer)
        val rows = activity.requireViewById<RecyclerView>(R.id.layers_recycler)
        // Drag the top row (the sticker) to the bottom, as the row's drag does.
        EditorFragment.mLayerAdapter!!.onItemMove(0, 1)
        // Moving from 0 to 1 and then from 1 to 2 takes the top row down to the last row, one step
        // at a time, as a drag reports it.
        EditorFragment.mLayerAdapter!!.onItemMove(1, 2)
        // The drop is reported after the moves, as at the end of a real drag.
        EditorFragment.mLayerAdapter!!.onItemDropped()
        idle()
        // The sticker is now at the bottom of rootDesign (child 0), and the two texts keep their
        // order above it.
        assertEquals(listOf(sticker, first, second), (0 until design().childCount).map { design().getChildAt(it) })

        click(rows.item(0).requireViewById(R.id.layer_lock)) // "Second", now on top
        assertTrue(second.isFrozen)
        click(rows.item(1).requireViewById(R.id.layer_visibility)) // "First"
        assertEquals(View.INVISIBLE, first.visibility)
        click(rows.item(2).requireViewById(R.id.layer_delete)) // the sticker
        // Deleting the sticker's row removes its view and also its layer entry.
        assertEquals(listOf(first, second), (0 until design().childCount).map { design().getChildAt(it) })
        assertEquals(listOf(LayerTypes.TEXT, LayerTypes.TEXT), layerTypes())
        val left = (second.layoutParams as FrameLayout.LayoutParams).leftMargin
        // A horizontal stroke from x=100 to 150 would move the text by 50, but while it is locked
        // the margin stays unchanged.
        stroke(second, 100f, 100f, 150f) // a locked text doesn't move
        assertEquals(left, (second.layoutParams as FrameLayout.LayoutParams).leftMargin)
        click(rows.item(0).requireViewById(R.id.layer_lock)) // unlocked, it drags again
        stroke(second, 100f, 100f, 150f)
        // After unlocking, the same 100 to 150 stroke moves the text's leftMargin by exactly 50.
        assertEquals(left + 50, (second.layoutParams as FrameLayout.LayoutParams).leftMargin)
    }

    @Test
    fun theBrushDrawsAndErasesAsALayer() {
        activity.click(R.id.edit_brush_TV)
        // Opening the brush tool alone already adds a BRUSH layer.
        assertEquals(listOf(LayerTypes.BRUSH), layerTypes())
        val brush = editor.brushView
        val y = brush.height / 2f
        // A horizontal line at mid-height from x=10 to width-10.
        stroke(brush, 10f, y, brush.width - 10f)
        activity.click(R.id.btnBrushEraser)
        // A stroke that starts and ends at the centre erases a dot in the middle of the line.
        stroke(brush, brush.width / 2f, y, brush.width / 2f)

        val drawn = Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)
        brush.draw(Canvas(drawn))
        // x=20 is on the drawn line and away from the erased centre, so it keeps the brush's
        // black.
        assertEquals(Color.BLACK, drawn.getPixel(20, y.toInt()))
        assertEquals(Color.TRANSPARENT, drawn.getPixel(brush.width / 2, y.toInt()))

        // Deleted from below a text, the brush comes back below it on undo.
        val text = addText("Above")
        activity.click(R.id.multi_layer)
        // Row 0 is the newer text on top, so row 1 is the brush.
        click(activity.requireViewById<RecyclerView>(R.id.layers_recycler).item(1).requireViewById(R.id.layer_delete))
        assertEquals(listOf(text), (0 until design().childCount).map { design().getChildAt(it) })
        activity.click(R.id.btnUndo)
        // Undo puts the brush back below the text in rootDesign.
        assertEquals(listOf(brush, text), (0 until design().childCount).map { design().getChildAt(it) })
        // In layersList the text stays first (on top) and the brush is restored under it.
        assertEquals(listOf(LayerTypes.TEXT, LayerTypes.BRUSH), layerTypes())
    }

    private fun stroke(view: View, fromX: Float, y: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        // All three events share one down time and one event time. The move jumps straight to toX
        // and the up ends there, so the distance moved is toX - fromX.
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    @Test
    fun undoAndRedoRestoreAnAddedTextAMovedStickerAndAColourChange() {
        val undo = activity.requireViewById<View>(R.id.btnUndo)
        val redo = activity.requireViewById<View>(R.id.btnRedo)
        // Neither button is enabled before anything has been done.
        assertFalse(undo.isEnabled || redo.isEnabled)

        val text = addText("Undo me")
        click(undo)
        assertEquals(0, design().childCount)
        // Undoing the add removes the view and makes redo available.
        assertTrue(redo.isEnabled)
        click(redo)
        // Redo puts back the same TextClipArt object, not a new copy.
        assertEquals(text, design().getChildAt(0))

        val sticker = addPackSticker()
        val left = (sticker.layoutParams as FrameLayout.LayoutParams).leftMargin
        activity.click(R.id.btn_position_sticker_id)
        activity.click(R.id.sticker_m_left)
        // One tap on sticker_m_left moves the sticker 4 pixels left.
        assertEquals(left - 4, (sticker.layoutParams as FrameLayout.LayoutParams).leftMargin)
        click(undo)
        assertEquals(left, (sticker.layoutParams as FrameLayout.LayoutParams).leftMargin)

        activity.click(R.id.btn_color_sticker_id)
        click(activity.requireViewById<RecyclerView>(R.id.stickerColorRecyclerView).item(2))
        click(undo)
        // Undoing the colour brings tempColor back to 0, its value before any colour was chosen.
        assertEquals(0, sticker.tempColor)
        click(redo)
        assertEquals(app.resources.getIntArray(R.array.text_colors)[2], sticker.tempColor)
    }
}
