/*
 * Checks the saved-designs screen against files the tests write themselves: exported JPEGs in the
 * pictures folder and serialized projects in the project manager's folder. writeImages and
 * writeProjects set modification times so the order on screen is fixed. loaded then waits until
 * the screen's background read has filled a list to an exact count. The tests open an item's
 * preview sheet and follow it into the editor, check that a project that cannot be read is marked
 * and refused, and delete images through the confirmation dialog.
 */
package com.fenvebex.writeonimage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.project.Project
import com.fenvebex.writeonimage.model.project.ProjectData
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsFragment
import com.fenvebex.writeonimage.utils.billing.ProjectManager
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedDesignsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    // Where the editor's export puts images, oldest first.
    private val imagesDir = File(Environment.getExternalStorageDirectory(), "Pictures/TextOnPhoto")
    private val olderImage = File(imagesDir, "IMG_1.jpg")
    private val newerImage = File(imagesDir, "IMG_2.jpg")

    private val projectsDir = ProjectManager.getProjectsDir(app)
    /**
     * One text layer, "Hello", which the project test later finds on the editor canvas.
     */
    private val projectData = ProjectData(listOf(TextData(1, "Hello", Margins(10, 20, 0, 0), Dimensions(100, 40, 0f), fontAsset = null, fontStyle = 0)))
    private val project = File(projectsDir, "new.project")
    private val unreadableProject = File(projectsDir, "old.project")

    @Before
    fun startAtHome() {
        activity = startApp()
    }

    private fun bitmap(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

    private fun writeImages() {
        imagesDir.mkdirs()
        // Widths 30 and 40 tell the two images apart in the preview; the older file gets time
        // 1,000,000 and the newer 1,001,000, so the newer one, 40 wide, should be listed first.
        listOf(olderImage to 30, newerImage to 40).forEachIndexed { i, (file, width) ->
            file.outputStream().use { bitmap(width, 20).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.setLastModified(1_000_000L + i * 1000)
        }
    }

    private fun writeProjects() {
        projectsDir.mkdirs()
        // A 24 x 12 PNG serves as the project's preview; the sheet's bitmap width of 24 identifies
        // it.
        val preview = ByteArrayOutputStream().also { bitmap(24, 12).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Written with Java object serialization; the other file holds plain text, which cannot be
        // read back that way.
        ObjectOutputStream(project.outputStream()).use { it.writeObject(Project(preview.toByteArray(), projectData)) }
        unreadableProject.writeText("written by another version")
        unreadableProject.setLastModified(1_000_000L)
        // The readable project is newer (2,000,000 against 1,000,000), so it should be item 0 and
        // the unreadable one item 1.
        project.setLastModified(2_000_000L)
    }

    /** The list once the saved-designs screen has read its folder (that happens off the main thread). */
    private fun loaded(listId: Int, count: Int): RecyclerView {
        val list = activity.requireViewById<RecyclerView>(listId)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds: each pass sleeps 10 ms for the background thread, then
        // advances the main looper by 100 ms so posted updates reach the adapter.
        while (list.adapter?.itemCount != count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle(Duration.ofMillis(100))
        }
        idle()
        // If the count never arrives before the deadline, this fails with the last count seen
        // instead of hanging.
        assertEquals(count, list.adapter?.itemCount)
        return list
    }

    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    private fun deleteDialogButton(id: Int) = ShadowDialog.getLatestDialog().requireViewById<View>(id)

    @Test
    fun aSavedImageOpensInPreviewAndThenInTheEditor() {
        writeImages()
        // Saved designs shows projects first; the images list appears only after btnImages is
        // tapped.
        activity.click(R.id.saved_id)
        assertEquals(R.id.savedDesignsFragment, activity.destination())
        activity.click(R.id.btnImages)
        val images = loaded(R.id.rvSavedImages, 2)
        assertEquals(View.VISIBLE, images.visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rvSavedProjects).visibility)

        click(images.item(0))
        assertTrue(sheet().isShowing)
        val preview = (sheet().findViewById<ImageView>(R.id.ivPreview)!!.drawable as BitmapDrawable).bitmap
        assertEquals(40, preview.width) // the newest image comes first
        val edit = sheet().findViewById<TextView>(R.id.btnEdit)!!
        assertEquals(app.getString(R.string.open_in_editor), edit.text)

        click(edit)
        assertEquals(R.id.newEditorFragment, activity.destination())
        // The editor receives the image file's own uri.
        assertEquals(Uri.fromFile(newerImage).toString(), activity.navController().currentBackStackEntry!!.arguments!!.getString("KEY_IMAGE_URI"))
        activity.navController().popBackStack()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun projectsOpenInTheEditorAndAnUnreadableOneIsMarkedNotCompatible() {
        writeProjects()
        activity.click(R.id.saved_id)
        val projects = loaded(R.id.rvSavedProjects, 2)

        val bad = projects.item(1)
        assertEquals(View.VISIBLE, bad.requireViewById<View>(R.id.tvProjectNotCompatible).visibility)
        click(bad)
        // Tapping the incompatible project opens no sheet and shows a snackbar instead.
        assertNull(ShadowDialog.getLatestDialog())
        val snackbar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.you_cannot_open_this_project), snackbar?.text?.toString())

        val good = projects.item(0)
        assertEquals(View.GONE, good.requireViewById<View>(R.id.tvProjectNotCompatible).visibility)
        click(good)
        val edit = sheet().findViewById<TextView>(R.id.btnEdit)!!
        assertEquals(app.getString(R.string.edit_design), edit.text)
        assertEquals(24, (sheet().findViewById<ImageView>(R.id.ivPreview)!!.drawable as BitmapDrawable).bitmap.width)
        click(edit)
        assertEquals(R.id.newEditorFragment, activity.destination())
        // The editor takes the project once: its text is on the canvas and the hand-over is cleared.
        val design = activity.requireViewById<ViewGroup>(R.id.rootDesign)
        assertEquals("Hello", (design.getChildAt(0) as TextClipArt).arcText.getText())
        // projectData is a static hand-over to the editor; it must be null once the editor has
        // read it, so a later editor start does not load the same project again.
        assertNull(SavedDesignsFragment.projectData)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheFileAndTheItem() {
        writeImages()
        activity.click(R.id.saved_id)
        activity.click(R.id.btnImages)
        val images = loaded(R.id.rvSavedImages, 2)

        click(images.item(0).requireViewById<View>(R.id.delete_img_id))
        // Cancel keeps both the file and the list entry.
        click(deleteDialogButton(R.id.btnCancel))
        assertTrue(newerImage.exists())
        assertEquals(2, images.adapter!!.itemCount)

        click(images.item(0).requireViewById<View>(R.id.delete_img_id))
        click(deleteDialogButton(R.id.btnDelete))
        // The latest dialog is the delete confirmation, and it must close after the delete.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(newerImage.exists())
        assertTrue(olderImage.exists())
        assertEquals(1, images.adapter!!.itemCount)

        click(images.item(0).requireViewById<View>(R.id.delete_img_id))
        click(deleteDialogButton(R.id.btnDelete))
        assertFalse(olderImage.exists())
        assertEquals(0, images.adapter!!.itemCount)
        // Deleting the last image brings up the empty-state view.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.no_file).visibility)
    }
}
