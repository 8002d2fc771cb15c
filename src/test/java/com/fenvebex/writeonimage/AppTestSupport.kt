package com.fenvebex.writeonimage

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.splash.SplashFragment
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefLauncher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the Robolectric tests share: starting the app past its splash, and working its screens.

/** Runs the main looper's work for [duration] of its clock. */
fun idle(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

/**
 * A device's part at process start: the manifest's androidx.startup provider starts
 * ProcessLifecycleOwner, whose ON_START shows the app-open ad. Both keep their state in statics,
 * which outlive a Robolectric test, so they are first reset to a new process's state.
 */
private fun startProcess() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val owner = ProcessLifecycleOwner.get()
    for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true))
        ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
    (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}

/**
 * Launches [MainActivity] and idles past the splash. Unless [skipOnboarding] is false (a first
 * launch), onboarding is marked as passed so the app starts at home. Notifications are granted:
 * home asks for them each time its view is made; granted, it asks no more.
 */
fun startApp(skipOnboarding: Boolean = true): MainActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    if (skipOnboarding) SharedPrefLauncher(app).setFirstLaunch(false)
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    startProcess()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(Duration.ofMillis(SplashFragment.SPLASH_DURATION))
    return activity
}

fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivity.destination() = navController().currentDestination?.id

fun MainActivity.currentFragment() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Opens the editor on a blank canvas, as home's colour background does, and returns it. */
fun MainActivity.openEditor(): Fragment {
    click(R.id.colorBgId)
    click(R.id.done_BT)
    return currentFragment()
}

fun RecyclerView.item(position: Int): View {
    scrollToPosition(position)
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Idles until [done] holds: for work that the app does on a background thread (Room). */
fun waitFor(done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        Thread.sleep(20)
        idle()
    }
    throw AssertionError("timed out")
}

/** Clicks [view], then idles. */
fun click(view: View) {
    view.performClick()
    idle()
}

/** Clicks the view [id] found under [root] (this activity's window unless given), then idles. */
fun MainActivity.click(id: Int, root: View = window.decorView) = click(root.requireViewById<View>(id))

/** Presses back, then idles. */
fun MainActivity.back() {
    onBackPressedDispatcher.onBackPressed()
    idle()
}
