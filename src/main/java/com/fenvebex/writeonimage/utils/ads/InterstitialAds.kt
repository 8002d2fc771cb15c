/*
 * Keeps one preloaded interstitial and a cooldown flag whose end is posted on the main looper.
 * showInterstitialAd does nothing for a null activity, a subscriber or a running cooldown. Without
 * a loaded ad, it calls onAdNotReady and starts a load. A dismissed ad loads the next one and
 * starts a 30-second cooldown.
 */
package com.fenvebex.writeonimage.utils.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAds(
    private val context: Context,
    private val sharedPrefSubscription: SharedPrefSubscription
) {

    private var interstitialAd: InterstitialAd? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared Runnable, so removeCallbacks can cancel a pending end.
     */
    private val endTimer = Runnable { interstitialTimerIsInProgress = false }

    // While the timer runs no interstitial is shown.
    var interstitialTimerIsInProgress = false
        private set

    init {
        loadAd()
    }

    private fun loadAd() {
        if (sharedPrefSubscription.isSubscribed()) return
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    fun showInterstitialAd(activity: Activity?, onAdNotReady: () -> Unit) {
        // These cases return without calling onAdNotReady.
        if (activity == null || sharedPrefSubscription.isSubscribed() || interstitialTimerIsInProgress) return
        val ad = interstitialAd
        if (ad == null) {
            onAdNotReady()
            loadAd()
            return
        }
        // Cleared before showing, so the ad cannot be shown twice.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAd()
                resumeInterstitialAdTimer(INTERSTITIAL_GAP)
            }
        })
        ad.show(activity)
    }

    fun resumeInterstitialAdTimer(milliseconds: Long) {
        // Restarts the cooldown rather than adding a second end. For example, a 30 000 ms timer
        // started at 0 s and called again at 10 s with 30 000 ms ends at 40 s, not at 30 s.
        handler.removeCallbacks(endTimer)
        interstitialTimerIsInProgress = true
        handler.postDelayed(endTimer, milliseconds)
    }

    /**
     * Ends the cooldown but keeps any loaded ad.
     */
    fun destroy() {
        handler.removeCallbacks(endTimer)
        interstitialTimerIsInProgress = false
    }

    companion object {
        private const val INTERSTITIAL_GAP = 30_000L
    }
}
