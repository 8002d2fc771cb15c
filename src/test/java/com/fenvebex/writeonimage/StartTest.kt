/*
 * Robolectric tests of the first-start flow: the three-page onboarding pager, how Next and
 * Previous move it and which buttons each page shows, and how Get started or Skip reaches home.
 * Both paths must clear the first-launch flag that SharedPrefLauncher stores, and the first test
 * checks that a later start then opens home.
 */
package com.fenvebex.writeonimage

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A fresh launcher reads the stored flag, so the checks see what was persisted rather than
     * what the screen shows.
     */
    private fun firstLaunch() =
        SharedPrefLauncher(ApplicationProvider.getApplicationContext()).isFirstLaunch()

    @Test
    fun firstStartShowsOnboardingAndGetStartedLeadsHomeForGood() {
        val activity = startApp(skipOnboarding = false)
        assertEquals(R.id.onBoardingFragment, activity.destination())
        val pager = activity.findViewById<ViewPager2>(R.id.screen_viewpager)
        assertEquals(3, pager.adapter?.itemCount)

        activity.click(R.id.linear_layout_next)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.previousBtn).visibility)
        activity.click(R.id.previousBtn)
        assertEquals(0, pager.currentItem)
        // On page 0 Previous is hidden with INVISIBLE, which keeps its layout space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.previousBtn).visibility)

        activity.click(R.id.linear_layout_next)
        // From page 0, these two clicks reach the last page, index 2.
        activity.click(R.id.linear_layout_next)
        assertEquals(2, pager.currentItem)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.linear_layout_next).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.skipBtn).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_layout_get_started).visibility)

        activity.click(R.id.linear_layout_get_started)
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(firstLaunch())
        // This start passes the same argument as the first, so only the cleared flag can send it
        // to home.
        assertEquals(R.id.homeFragment, startApp(skipOnboarding = false).destination())
    }

    @Test
    fun skipLeavesOnboardingForHome() {
        val activity = startApp(skipOnboarding = false)
        activity.click(R.id.skipBtn)
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(firstLaunch())
    }
}
