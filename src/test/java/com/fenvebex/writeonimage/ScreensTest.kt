/*
 * Walks the home and settings screens, checking navigation and the outside intents they start.
 * Each test starts at home and asserts that it got there. startedView takes the next started
 * intent, requires ACTION_VIEW and returns its data string. dialogView returns the latest dialog's
 * root, so taps can find the buttons inside it. The tests cover settings' sub-screens and their
 * way back, the rate, share and video links, home's promotion dialogs, and the rate-or-exit dialog
 * shown on back from home.
 */
package com.fenvebex.writeonimage

import android.content.Intent
import android.widget.TextView
import com.fenvebex.writeonimage.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        activity = startApp()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    private fun startedView(): String? {
        val intent = shadowOf(activity).nextStartedActivity
        // Fails at the call site if the app started anything other than a view intent, such as the
        // share chooser.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun settingsOpensAboutPrivacyAndPaymentAndEachComesBack() {
        activity.click(R.id.moreId)
        assertEquals(R.id.settingsFragment, activity.destination())

        activity.click(R.id.about_us)
        assertEquals(R.id.aboutUsFragment, activity.destination())
        activity.click(R.id.btn_back_id)
        assertEquals(R.id.settingsFragment, activity.destination())

        activity.click(R.id.privacy_policy)
        assertEquals(R.id.privacyPolicyFragment, activity.destination())
        activity.click(R.id.btn_back_id)
        assertEquals(R.id.settingsFragment, activity.destination())

        activity.click(R.id.subscription)
        assertEquals(R.id.paymentFragment, activity.destination())
        // click is given layoutSubscribe as the root to search, so only the exit view inside it is
        // tapped.
        activity.click(R.id.exit, activity.requireViewById(R.id.layoutSubscribe))
        assertEquals(R.id.settingsFragment, activity.destination())

        // Back leaves settings for home; home's rate prompt belongs to home's own view only.
        activity.back()
        assertEquals(R.id.homeFragment, activity.destination())
        // Going back from settings must not bring up home's rate dialog; that dialog appears only
        // on back from home itself.
        assertNull(ShadowDialog.getLatestDialog())
        activity.click(R.id.moreId)
        activity.click(R.id.backBtnId)
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun settingsAndAboutLinksStartTheirIntents() {
        // The store listing link built from the package name; both rating and sharing are expected
        // to use it.
        val appLink = "https://play.google.com/store/apps/details?id=" + activity.packageName
        activity.click(R.id.moreId)

        activity.click(R.id.rate_app)
        assertEquals(appLink, startedView())

        activity.click(R.id.share_app)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(appLink, share.getStringExtra(Intent.EXTRA_TEXT))

        activity.click(R.id.howToUseApp)
        assertEquals("https://youtu.be/RwayZeQulC8", startedView())

        activity.click(R.id.about_us)
        activity.click(R.id.ourApps_id)
        assertEquals("https://play.google.com/store/apps/developer?id=Example", startedView())
        activity.click(R.id.ourWebsite_id)
        assertEquals("https://www.example.com", startedView())
    }

    @Test
    fun homeCrossPromotionsOfferTheirAppAndHowToUseOpensTheVideo() {
        // Each row holds the home item, the dialog title it should show, and the package whose
        // store page rate_id opens.
        listOf(
            Triple(R.id.videoEditor_id, R.string.video_editor, "com.example.videoeditor"),
            Triple(R.id.blendPhoto_id, R.string.blend_photo, "com.example.blendphoto"),
            Triple(R.id.createLogo_id, R.string.create_logo, "com.example.logomaker"),
        ).forEach { (item, title, app) ->
            activity.click(item)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(activity.getString(title), dialogView().requireViewById<TextView>(R.id.more_dialog_title).text)
            activity.click(R.id.rate_id, dialogView())
            assertEquals("https://play.google.com/store/apps/details?id=$app", startedView())
            // Opening the store link also closes the dialog.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }

        activity.click(R.id.howToUse_id)
        assertEquals("https://youtu.be/RwayZeQulC8", startedView())
    }

    @Test
    fun backOnHomeAsksToRateAndExitFinishesTheApp() {
        activity.back()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Cancel closes the dialog and leaves the activity running.
        activity.click(R.id.cancelId, dialogView())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)

        activity.back()
        activity.click(R.id.rate_id, dialogView())
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, startedView())
        // Rating leaves the app running; only exit_id finishes the activity.
        assertFalse(activity.isFinishing)

        activity.back()
        activity.click(R.id.exit_id, dialogView())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }
}
