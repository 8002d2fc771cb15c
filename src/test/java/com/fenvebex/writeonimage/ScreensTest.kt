package com.fenvebex.writeonimage

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private lateinit var activity: MainActivity

    @Before
    fun startAtHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefLauncher(app).setFirstLaunch(false)
        // Home asks for notifications each time its view is made; granted, it asks no more.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofMillis(SplashFragment.SPLASH_DURATION))
        assertEquals(R.id.homeFragment, destination())
    }

    private fun idle(d: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(d)

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun click(id: Int, root: View = activity.window.decorView) {
        root.requireViewById<View>(id).performClick()
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun startedView(): String? {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun settingsOpensAboutPrivacyAndPaymentAndEachComesBack() {
        click(R.id.moreId)
        assertEquals(R.id.settingsFragment, destination())

        click(R.id.about_us)
        assertEquals(R.id.aboutUsFragment, destination())
        click(R.id.btn_back_id)
        assertEquals(R.id.settingsFragment, destination())

        click(R.id.privacy_policy)
        assertEquals(R.id.privacyPolicyFragment, destination())
        click(R.id.btn_back_id)
        assertEquals(R.id.settingsFragment, destination())

        click(R.id.subscription)
        assertEquals(R.id.paymentFragment, destination())
        click(R.id.exit, activity.requireViewById(R.id.layoutSubscribe))
        assertEquals(R.id.settingsFragment, destination())

        // Back leaves settings for home; home's rate prompt belongs to home's own view only.
        back()
        assertEquals(R.id.homeFragment, destination())
        assertNull(ShadowDialog.getLatestDialog())
        click(R.id.moreId)
        click(R.id.backBtnId)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun settingsAndAboutLinksStartTheirIntents() {
        val appLink = "https://play.google.com/store/apps/details?id=" + activity.packageName
        click(R.id.moreId)

        click(R.id.rate_app)
        assertEquals(appLink, startedView())

        click(R.id.share_app)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(appLink, share.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.howToUseApp)
        assertEquals("https://youtu.be/RwayZeQulC8", startedView())

        click(R.id.about_us)
        click(R.id.ourApps_id)
        assertEquals("https://play.google.com/store/apps/developer?id=Example", startedView())
        click(R.id.ourWebsite_id)
        assertEquals("https://www.example.com", startedView())
    }

    @Test
    fun homeCrossPromotionsOfferTheirAppAndHowToUseOpensTheVideo() {
        listOf(
            Triple(R.id.videoEditor_id, R.string.video_editor, "com.example.videoeditor"),
            Triple(R.id.blendPhoto_id, R.string.blend_photo, "com.example.blendphoto"),
            Triple(R.id.createLogo_id, R.string.create_logo, "com.example.logomaker"),
        ).forEach { (item, title, app) ->
            click(item)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(activity.getString(title), dialogView().requireViewById<TextView>(R.id.more_dialog_title).text)
            click(R.id.rate_id, dialogView())
            assertEquals("https://play.google.com/store/apps/details?id=$app", startedView())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }

        click(R.id.howToUse_id)
        assertEquals("https://youtu.be/RwayZeQulC8", startedView())
    }

    @Test
    fun backOnHomeAsksToRateAndExitFinishesTheApp() {
        back()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.cancelId, dialogView())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)

        back()
        click(R.id.rate_id, dialogView())
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, startedView())
        assertFalse(activity.isFinishing)

        back()
        click(R.id.exit_id, dialogView())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }
}
