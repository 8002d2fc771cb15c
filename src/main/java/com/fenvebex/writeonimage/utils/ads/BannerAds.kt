/*
 * Puts one banner into a given container for non-subscribers and forwards the host's pause, resume
 * and destroy calls to it. Each of those calls does nothing when no banner was made.
 */
package com.fenvebex.writeonimage.utils.ads

import android.app.Activity
import android.widget.FrameLayout
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAds(
    private val activity: Activity,
    private val sharedPrefSubscription: SharedPrefSubscription
) {

    /**
     * Null for subscribers and after destroyBanner.
     */
    private var adView: AdView? = null

    fun initBanner(bannerView: FrameLayout) {
        if (sharedPrefSubscription.isSubscribed()) return
        adView = AdView(activity).apply {
            setAdUnitId(activity.getString(R.string.banner_ad_unit_id))
            setAdSize(AdSize.BANNER)
            // The view joins the container before the request runs.
            bannerView.addView(this)
            loadAd(AdRequest.Builder().build())
        }
    }

    fun pauseBanner() {
        adView?.pause()
    }

    fun resumeBanner() {
        adView?.resume()
    }

    fun destroyBanner() {
        adView?.destroy()
        adView = null
    }
}
