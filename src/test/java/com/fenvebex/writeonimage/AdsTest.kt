package com.fenvebex.writeonimage

import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun passOnboarding() = SharedPrefLauncher(ApplicationProvider.getApplicationContext()).setFirstLaunch(false)

    private fun homeBanner(): FrameLayout {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.SPLASH_DURATION + 1000))
        return activity.findViewById(R.id.banner_id)
    }

    @Test
    fun homeShowsBannerOnlyToNonSubscribers() {
        assertEquals(1, homeBanner().childCount)
        SharedPrefSubscription(ApplicationProvider.getApplicationContext()).setSubscribed(true)
        assertEquals(0, homeBanner().childCount)
    }
}
