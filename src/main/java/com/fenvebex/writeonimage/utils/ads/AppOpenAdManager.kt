/*
 * Keeps at most one loaded app-open ad and the most recently started activity. Constructing it
 * registers both lifecycle hooks and starts the first load. A start with no ad loaded only begins
 * a load, so the ad can appear only on a later foregrounding. Each shown ad is dropped at once,
 * and the next one is loaded only when it is dismissed. Subscribers trigger no loads and see no
 * ads.
 */
package com.fenvebex.writeonimage.utils.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows the app-open ad on the started activity whenever the app comes to the foreground.
 * ON_START reaches onStart through AppOpenAdManager_LifecycleAdapter.
 */
class AppOpenAdManager(
    private val application: Application,
    private val sharedPrefSubscription: SharedPrefSubscription
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Filled only by a successful load's callback and emptied just before showing, so the same ad
     * is never shown twice.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * The activity that hosts the ad; null when none has started or the last started one was
     * destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()
    }

    private fun loadAd() {
        if (sharedPrefSubscription.isSubscribed()) return
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open_ad_unit_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // No ad yet: start a load and return, since loadAd returns Unit, which is also onStart's
        // result.
        val ad = appOpenAd ?: return loadAd()
        val activity = currentActivity ?: return
        if (sharedPrefSubscription.isSubscribed()) return
        // Cleared before showing, so a further start while this ad is up finds nothing and loads
        // instead.
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAd()
            }
        })
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying some other activity keeps the current host; clearing
        // it stops holding a destroyed activity.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
