package com.fenvebex.writeonimage

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DURATION))
        return activity
    }

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun firstLaunch() =
        SharedPrefLauncher(ApplicationProvider.getApplicationContext()).isFirstLaunch()

    @Test
    fun firstStartShowsOnboardingAndGetStartedLeadsHomeForGood() {
        val activity = start()
        assertEquals(R.id.onBoardingFragment, activity.destination())
        val pager = activity.findViewById<ViewPager2>(R.id.screen_viewpager)
        assertEquals(3, pager.adapter?.itemCount)

        activity.click(R.id.linear_layout_next)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.previousBtn).visibility)
        activity.click(R.id.previousBtn)
        assertEquals(0, pager.currentItem)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.previousBtn).visibility)

        activity.click(R.id.linear_layout_next)
        activity.click(R.id.linear_layout_next)
        assertEquals(2, pager.currentItem)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.linear_layout_next).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.skipBtn).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linear_layout_get_started).visibility)

        activity.click(R.id.linear_layout_get_started)
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(firstLaunch())
        assertEquals(R.id.homeFragment, start().destination())
    }

    @Test
    fun skipLeavesOnboardingForHome() {
        val activity = start()
        activity.click(R.id.skipBtn)
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(firstLaunch())
    }
}
