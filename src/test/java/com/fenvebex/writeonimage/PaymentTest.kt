/*
 * Drives the payment screen under Robolectric and checks that neither way through it leaves the
 * subscription flag set. Both tests reach the screen through paymentScreen. One test taps a plan
 * and activate and expects the cancel message. The other passes a purchase straight to the billing
 * helper's private handler by reflection and expects the error message. subscribed reads the
 * stored flag from shared preferences again on each call.
 */
package com.fenvebex.writeonimage

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.utils.billing.PlayBilling
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private fun paymentScreen(): MainActivity {
        val activity = startApp()
        activity.click(R.id.removeAdsId)
        // Fails here if the tap did not navigate, so a later failure points at the payment screen
        // rather than at navigation.
        assertEquals(R.id.paymentFragment, activity.destination())
        return activity
    }

    private fun subscribed() = SharedPrefSubscription(ApplicationProvider.getApplicationContext()).isSubscribed()

    @Test
    fun plansAreShownAndSubscribingEndsUnpaid() {
        val activity = paymentScreen()
        for (price in listOf(R.id.monthlyPrice, R.id.halfYearPrice, R.id.yearlyPrice))
            assertTrue(activity.findViewById<View>(price).isShown)

        activity.click(R.id.monthSubscriptions)
        activity.click(R.id.activateTxt)
        // No billing flow completes in the test, so activating a plan is expected to end with the
        // cancel text as the latest toast.
        assertEquals(activity.getString(R.string.cancelErrorMessage), ShadowToast.getTextOfLatestToast())
        assertFalse(subscribed())
    }

    @Test
    fun purchaseWithBadSignatureIsRefused() {
        val activity = paymentScreen()
        // A purchase the store would deliver, handed to the app's purchase handling by the test alone.
        val payment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first()
        // Reads the fragment's private playBilling field; renaming that field breaks this line at
        // run time with a reflection error, not at compile time.
        val playBilling = payment.javaClass.getDeclaredField("playBilling").apply { isAccessible = true }.get(payment) as PlayBilling
        PlayBilling::class.java.getDeclaredMethod("handlePurchase", Purchase::class.java).apply { isAccessible = true }
            .invoke(playBilling, Purchase("""{"productId":"mid_year","purchaseToken":"token","purchaseState":0}""", "c2lnbmF0dXJl"))
        // Runs the work the handler posted to the main looper, so its toast exists before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.errorMessage), ShadowToast.getTextOfLatestToast())
        assertFalse(subscribed())
    }
}
