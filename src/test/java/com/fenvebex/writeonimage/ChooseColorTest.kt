/*
 * Robolectric checks of the choose-colour screen. Each test opens it from home, then reads the
 * arguments the editor receives on Done. A chosen colour and ratio pass through. Choosing nothing
 * gives an empty, transparent workspace at ratio 1.
 */
package com.fenvebex.writeonimage

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseColorTest {

    private lateinit var activity: MainActivity

    @Before
    fun openChooseColour() {
        activity = startApp()
        activity.click(R.id.colorBgId)
        assertEquals(R.id.chooseColorFragment, activity.destination())
    }

    private fun pickColour(position: Int) {
        val colours = activity.requireViewById<RecyclerView>(R.id.colors_recycler)
        // Scrolling first binds the row, since findViewHolderForAdapterPosition returns null for
        // rows not laid out.
        colours.scrollToPosition(position)
        idle()
        click(colours.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Done, then the arguments the editor was opened with. */
    private fun done(): Bundle {
        activity.click(R.id.done_BT)
        assertEquals(R.id.newEditorFragment, activity.destination())
        // The arguments come from the back-stack top, which the line above has just confirmed is
        // the editor.
        return activity.navController().currentBackStackEntry!!.arguments!!
    }

    @Test
    fun chosenColourAndRatioOpenTheEditor() {
        pickColour(2) // "#F44336"
        activity.click(R.id.ratio_3to4_id)

        val args = done()
        assertEquals(2, args.getInt("KEY_BACKGROUND_SOURCE"))
        assertEquals(3, args.getInt("KEY_RATIO"))
        assertEquals("#F44336", args.getString("KEY_COLOR"))
        // The default is true, so a missing key fails the check.
        assertFalse(args.getBoolean("KEY_IS_EMPTY_WORK_SPACE", true))
    }

    @Test
    fun withoutAColourTheWorkspaceIsEmptyAndTransparent() {
        val args = done()
        // The default is false, so a missing key fails the check.
        assertTrue(args.getBoolean("KEY_IS_EMPTY_WORK_SPACE", false))
        assertEquals("#00FFFFFF", args.getString("KEY_COLOR"))
        assertEquals(1, args.getInt("KEY_RATIO"))
    }
}
