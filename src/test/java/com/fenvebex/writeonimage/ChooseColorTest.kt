package com.fenvebex.writeonimage

import android.Manifest
import android.app.Application
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChooseColorTest {

    private lateinit var activity: MainActivity

    @Before
    fun openChooseColour() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefLauncher(app).setFirstLaunch(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofMillis(SplashFragment.SPLASH_DURATION))
        click(R.id.colorBgId)
        assertEquals(R.id.chooseColorFragment, navController().currentDestination?.id)
    }

    private fun idle(d: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(d)

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    private fun pickColour(position: Int) {
        val colours = activity.requireViewById<RecyclerView>(R.id.colors_recycler)
        colours.scrollToPosition(position)
        idle()
        colours.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Done, then the arguments the editor was opened with. */
    private fun done(): Bundle {
        click(R.id.done_BT)
        assertEquals(R.id.newEditorFragment, navController().currentDestination?.id)
        return navController().currentBackStackEntry!!.arguments!!
    }

    @Test
    fun chosenColourAndRatioOpenTheEditor() {
        pickColour(2) // "#F44336"
        click(R.id.ratio_3to4_id)

        val args = done()
        assertEquals(2, args.getInt("KEY_BACKGROUND_SOURCE"))
        assertEquals(3, args.getInt("KEY_RATIO"))
        assertEquals("#F44336", args.getString("KEY_COLOR"))
        assertFalse(args.getBoolean("KEY_IS_EMPTY_WORK_SPACE", true))
    }

    @Test
    fun withoutAColourTheWorkspaceIsEmptyAndTransparent() {
        val args = done()
        assertTrue(args.getBoolean("KEY_IS_EMPTY_WORK_SPACE", false))
        assertEquals("#00FFFFFF", args.getString("KEY_COLOR"))
        assertEquals(1, args.getInt("KEY_RATIO"))
    }

    @Test
    fun theChosenColourIsKeptWhenComingBackFromTheEditor() {
        pickColour(4) // "#9C27B0"
        done()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.chooseColorFragment, navController().currentDestination?.id)

        val preview = activity.requireViewById<ImageView>(R.id.ImgWorkspacePerview)
        assertEquals(PorterDuffColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.SRC_ATOP), preview.colorFilter)
        val args = done()
        assertEquals("#9C27B0", args.getString("KEY_COLOR"))
        assertFalse(args.getBoolean("KEY_IS_EMPTY_WORK_SPACE", true))
    }
}
