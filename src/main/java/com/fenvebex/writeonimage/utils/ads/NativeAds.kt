/*
 * Loads one native ad for non-subscribers and wraps it in a NativeAdView that holds only its
 * headline text. The view is kept for callers to fetch later.
 */
package com.fenvebex.writeonimage.utils.ads

import android.content.Context
import android.widget.TextView
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAds(
    private val context: Context,
    private val sharedPrefSubscription: SharedPrefSubscription
) {

    private var nativeAdView: NativeAdView? = null

    fun isNativeAdSaved() = nativeAdView != null

    fun getSavedNativeAd() = nativeAdView

    fun loadNativeAd() {
        if (sharedPrefSubscription.isSubscribed()) return
        AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
            .forNativeAd { ad ->
                val headline = TextView(context).apply { text = ad.headline }
                // Every successful load replaces the saved view; until the first one succeeds,
                // getSavedNativeAd returns null and isNativeAdSaved returns false.
                nativeAdView = NativeAdView(context).apply {
                    addView(headline)
                    setHeadlineView(headline)
                    setNativeAd(ad)
                }
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
