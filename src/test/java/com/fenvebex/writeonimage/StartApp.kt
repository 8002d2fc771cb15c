package com.fenvebex.writeonimage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of a start (README): launches the activity that the manifest declares as the
 * launcher, taps the views named in -Dtap (comma-separated id names), prints the texts on the
 * screen it reaches and writes a screenshot. App data is kept in target/app-data between starts,
 * as a device keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: 1080 x 1920 pixels, the screenshot's size.
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    private val appData = File("target/app-data")

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (appData.exists()) appData.copyRecursively(app.dataDir, overwrite = true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
        // As at a device's process start: the manifest's androidx.startup provider starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launcher)).setup().get()
        settle()
        System.getProperty("tap").orEmpty().split(",").filter { it.isNotBlank() }.forEach {
            activity.findViewById<View>(app.resources.getIdentifier(it.trim(), "id", app.packageName)).performClick()
            settle()
        }
        // The activity's window, then the dialogs open over it (a bottom sheet fills its window).
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        for (root in roots) {
            printTexts(root)
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            root.draw(Canvas(bitmap))
        }
        val screenshot = File(System.getProperty("screenshot", "target/screenshot.png"))
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
        appData.deleteRecursively()
        app.dataDir.copyRecursively(appData, overwrite = true)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
