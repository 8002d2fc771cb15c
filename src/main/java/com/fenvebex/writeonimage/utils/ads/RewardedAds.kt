/*
 * Loads one rewarded ad and reports the outcome through the caller's callbacks; a subscriber's
 * load reports failure at once, with no request. showAd hands the ad to the activity once and
 * forwards reward, dismissal and show failure. It never loads again, so callers must call loadAd
 * before the next show.
 */
package com.fenvebex.writeonimage.utils.ads

import android.app.Activity
import android.content.Context
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAds(
    private val context: Context,
    private val sharedPrefSubscription: SharedPrefSubscription
) {

    private var rewardedAd: RewardedAd? = null

    fun isAdReady() = rewardedAd != null

    fun loadAd(onAdLoaded: () -> Unit, onAdFailedToLoad: () -> Unit) {
        if (sharedPrefSubscription.isSubscribed()) {
            onAdFailedToLoad()
            return
        }
        RewardedAd.load(
            context,
            context.getString(R.string.rewarded_ad_unit_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onAdFailedToLoad()
                }
            })
    }

    fun showAd(
        activity: Activity,
        onUserEarnedReward: (RewardItem) -> Unit,
        onAdFailedToShow: () -> Unit,
        onAdDismissed: () -> Unit = {}
    ) {
        // Having no loaded ad counts as a failure to show.
        val ad = rewardedAd ?: return onAdFailedToShow()
        // Cleared before showing, so isAdReady stays false until the next load succeeds.
        rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onAdFailedToShow()
            }
        })
        // The reward callback receives the RewardItem the ad grants.
        ad.show(activity) { onUserEarnedReward(it) }
    }
}
