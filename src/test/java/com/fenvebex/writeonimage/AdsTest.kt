/*
 * Robolectric checks that app-open and banner ads reach non-subscribers only. Each check starts
 * the whole app through the shared test support.
 */
package com.fenvebex.writeonimage

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.myApp.MyApplication
import com.fenvebex.writeonimage.utils.ads.AppOpenAdManager
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private fun homeBanner(): FrameLayout {
        val activity = startApp()
        idle()
        return activity.findViewById(R.id.banner_id)
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** Starts the app; true when it showed the app-open ad (a shown ad is replaced by a new load). */
    private fun appOpenAdShownAtStart(): Boolean {
        // Read by reflection because the field is private; the before and after values are
        // compared by identity.
        val ad = AppOpenAdManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        val loaded = ad.get(app.appOpenAdManager)
        startApp()
        return ad.get(app.appOpenAdManager) !== loaded
    }

    @Test
    fun aStartShowsTheAppOpenAdToANonSubscriber() = assertTrue(appOpenAdShownAtStart())

    @Test
    fun aStartShowsNoAppOpenAdToASubscriber() {
        // Set before the start, so onStart's subscription check sees it.
        SharedPrefSubscription(app).setSubscribed(true)
        assertFalse(appOpenAdShownAtStart())
    }

    @Test
    fun homeShowsBannerOnlyToNonSubscribers() {
        // The one child is the AdView that initBanner adds.
        assertEquals(1, homeBanner().childCount)
        // The flag persists in preferences, so the second start reads it and adds no banner.
        SharedPrefSubscription(ApplicationProvider.getApplicationContext()).setSubscribed(true)
        assertEquals(0, homeBanner().childCount)
    }
}
