/*
 * Tests how a design is started from home and how the editor's text tools change a text. The first
 * test reaches the editor in two ways: from a cropped photo through HomeFragment.handleResult, and
 * from a colour with a 3:4 ratio. The other tests open the editor directly and add texts with the
 * addText extension, which takes the newest entry of CreateTextUtil.addedTexts. Each tool's effect
 * is checked on the TextClipArt's own parts and on its getData(). release imitates lifting a
 * finger from a seek bar, for settings that only take effect when tracking stops.
 */
package com.fenvebex.writeonimage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.ui.home.HomeFragment
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTextTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        activity = startApp()
    }

    private fun preview() = activity.requireViewById<ImageView>(R.id.previewImgId)

    private fun list(id: Int) = activity.requireViewById<RecyclerView>(id)

    @Test
    fun aPhotoAndAColourEachOpenTheirCanvasAndBackLeavesToHome() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use {
            // A plain 900×600 blue PNG, so both its size and any pixel can be checked after it
            // reaches the editor.
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // What MainActivity hands home after the crop.
        (activity.currentFragment() as HomeFragment).handleResult(Uri.fromFile(photo), 900, 600)
        idle()
        assertEquals(R.id.newEditorFragment, activity.destination())
        val shown = (preview().drawable as BitmapDrawable).bitmap
        // The canvas keeps the photo's full 900×600 size.
        assertEquals(900 to 600, shown.width to shown.height)
        assertEquals(Color.BLUE, shown.getPixel(10, 10))

        activity.back()
        // Leaving the editor asks for confirmation; exit_id is looked up inside that dialog.
        activity.click(R.id.exit_id, ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(R.id.homeFragment, activity.destination())

        activity.click(R.id.colorBgId)
        click(list(R.id.colors_recycler).item(2)) // "#F44336"
        // Picks the 3:4 ratio before confirming, so the canvas is built at that shape.
        activity.click(R.id.ratio_3to4_id)
        activity.click(R.id.done_BT)
        assertEquals(R.id.newEditorFragment, activity.destination())
        assertEquals(PorterDuffColorFilter(Color.parseColor("#F44336"), PorterDuff.Mode.SRC_ATOP), preview().colorFilter)
        val canvas = (preview().drawable as BitmapDrawable).bitmap
        // Width divided by height must be 0.75 to within 0.01, allowing for rounding of the canvas
        // size in pixels.
        assertEquals(3f / 4, canvas.width.toFloat() / canvas.height, 0.01f)
    }

    @Test
    fun theToolRowOpensOnePanelAtATimeAndTheCanvasClosesThem() {
        val editor = activity.openEditor()
        activity.click(R.id.edit_stickers_TV)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.editorStickers).visibility)
        activity.click(R.id.edit_frames_TV)
        // Opening frames closes the stickers panel, so only one panel is visible at a time.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.editorStickers).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.editorFrames).visibility)
        // A tap on the design area closes the open panel.
        click(editor.requireView().requireViewById(R.id.rootDesign))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.editorFrames).visibility)
    }

    @Test
    fun aTextIsAddedChangedByItsToolsAndDeleted() {
        activity.openEditor()
        val text = activity.addText("Hello")
        assertEquals("Hello", text.arcText.getText())
        assertEquals(listOf(LayerTypes.TEXT), EditorFragment.layersList!!.map { it.type })

        activity.click(R.id.fonts)
        click(ShadowDialog.getLatestDialog().window!!.decorView.requireViewById<RecyclerView>(R.id.fonts_recycler_view).item(1))
        // Row 1 of the font list sets the text's font asset to ar_font_2.
        assertEquals("fonts/ar/ar_font_2.ttf", text.getData().fontAsset)

        activity.click(R.id.fill_color)
        click(list(R.id.editor_color_recycler_view).item(2))
        assertEquals(Color.parseColor("#F44336"), text.arcText.getStartColor())

        activity.click(R.id.size)
        activity.click(R.id.btn_increase_text_size)
        // One press of the increase button gives a text size of 52.
        assertEquals(52f, text.curvedTextSizeHolder)

        activity.click(R.id.shadow)
        click(list(R.id.shaowColorRecyclerView).item(5)) // "#3F51B5"
        assertEquals(Color.parseColor("#3F51B5"), text.arcShadowText.getTextShadowColor())
        // Choosing a shadow colour also gives the shadow a radius above 0, so the shadow shows.
        assertTrue(text.tempShadowRadius > 0)

        activity.click(R.id.stroke)
        click(list(R.id.recyclerView_stroke_text).item(1)) // "#000000"
        assertEquals(Color.BLACK, text.arcStrokeText.getStartColor())
        // Choosing a stroke colour also gives the stroke a width above 0.
        assertTrue(text.arcStrokeText.strokeTextWidth > 0)

        click(text.btnDelete)
        val design = activity.requireViewById<ViewGroup>(R.id.rootDesign)
        assertEquals(0, design.childCount)
        // Deleting the text empties both its layer list and the added-texts list.
        assertTrue(EditorFragment.layersList!!.isEmpty() && CreateTextUtil.addedTexts.isEmpty())
    }

    @Test
    fun anEditedTextsBoxTakesItsNewLinesAndItsLayerItsWords() {
        activity.openEditor()
        val text = activity.addText("A")
        click(text.requireViewById(R.id.edit))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.requireViewById<EditText>(R.id.edit_text).setText("A\nB\nC\nD\nE\nF")
        activity.click(R.id.doneTV, dialog)
        assertTrue(text.arcText.height >= 6 * 50 * 1.2f) // six lines of size 50 at spacing 1.2
        // The layer entry stores the edited words, including the line breaks.
        assertEquals("A\nB\nC\nD\nE\nF", EditorFragment.layersList!![0].textData)

        val height = text.height
        activity.click(R.id.space)
        release(activity.requireViewById(R.id.textLineSpacingSeekBar), 300) // spacing 4.2
        // Raising the spacing makes the whole text view taller than it was at the default spacing.
        assertTrue(text.height > height)
    }

    @Test
    fun aSavedStyleAppliesToAnotherTextAndCanBeDeleted() {
        activity.openEditor()
        val styled = activity.addText("One")
        activity.click(R.id.fill_color)
        click(list(R.id.editor_color_recycler_view).item(2))
        // Opacity 50 is expected to give tempAlpha 0.5 and a text alpha of about 127, that is 0.5
        // × 255 rounded down.
        release(activity.requireViewById(R.id.textOpacitySeekBar), 50)
        click(styled.btnSaveStyle)
        val saved = list(R.id.recyclerViewSavedStyle)
        // The saved style may appear in the list after the click, so the test waits for one row.
        waitFor { saved.adapter!!.itemCount == 1 }

        val plain = activity.addText("Two")
        activity.click(R.id.style)
        activity.click(R.id.savedStyle)
        // Applying the saved style copies both its red colour and its opacity to the plain text.
        click(saved.item(0))
        assertEquals(Color.parseColor("#F44336"), plain.arcText.getStartColor())
        assertEquals(0.5f, plain.tempAlpha, 0.01f)
        assertEquals(127f, plain.arcText.getTextAlpha().toFloat(), 1f)

        activity.click(R.id.selectStyle)
        click(list(R.id.recyclerViewTextStyle).item(8)) // a gradient preset
        activity.click(R.id.size)
        // Changing the size after choosing a gradient preset must leave the gradient on, both on
        // the view and in its data.
        activity.click(R.id.btn_increase_text_size)
        assertTrue(plain.arcText.getTextGradient() && plain.getData().isGradient)

        click(saved.item(0).requireViewById(R.id.ivRemoveStyle))
        // Removing the style empties the saved styles list.
        waitFor { saved.adapter!!.itemCount == 0 }
    }

    /** Moves [bar] to [progress] and lets go, as a finger does. */
    private fun release(bar: SeekBar, progress: Int) {
        // Setting progress from code only fires onProgressChanged with fromUser set to false. The
        // listener's onStopTrackingTouch is therefore called as well, to run any work that waits
        // for the finger to lift.
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle()
    }

    /**
     * An extension on MainActivity, so click resolves to the activity's click helper. The new text
     * is taken as the last entry of addedTexts.
     */
    private fun MainActivity.addText(text: String): TextClipArt {
        click(R.id.edit_text_TV)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.requireViewById<EditText>(R.id.edit_text).setText(text)
        click(R.id.doneTV, dialog)
        return CreateTextUtil.addedTexts.last()
    }
}
