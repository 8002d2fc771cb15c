package com.fenvebex.writeonimage.ui.editor

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenvebex.writeonimage.utils.ads.NativeAds
import com.fenvebex.writeonimage.utils.ads.RewardedAds
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class EditorVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefSubscription: SharedPrefSubscription
) : ViewModel() {

    // The exit dialog's ad, kept across the dialog's showings.
    val nativeAds = NativeAds(context, sharedPrefSubscription)

    // Removes the watermark or unlocks a PNG save for a non-subscriber.
    val rewardedAds = RewardedAds(context, sharedPrefSubscription)

    fun isSubscribed() = sharedPrefSubscription.isSubscribed()
}
