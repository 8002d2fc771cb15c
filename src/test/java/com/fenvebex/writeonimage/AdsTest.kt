package com.fenvebex.writeonimage

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import org.junit.Assert.assertEquals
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

    @Test
    fun homeShowsBannerOnlyToNonSubscribers() {
        assertEquals(1, homeBanner().childCount)
        SharedPrefSubscription(ApplicationProvider.getApplicationContext()).setSubscribed(true)
        assertEquals(0, homeBanner().childCount)
    }
}
