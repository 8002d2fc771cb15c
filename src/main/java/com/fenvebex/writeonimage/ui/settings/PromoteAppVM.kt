package com.fenvebex.writeonimage.ui.settings

import androidx.lifecycle.ViewModel
import com.fenvebex.writeonimage.utils.billing.PlayBilling
import com.fenvebex.writeonimage.utils.billing.PlayBilling_MembersInjector
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromoteAppVM @Inject constructor(
    private val sharedPrefSubscription: SharedPrefSubscription
) : ViewModel() {

    fun isSubscribed() = sharedPrefSubscription.isSubscribed()

    /**
     * The payment screen makes its PlayBilling on an Activity, so the subscription flag it records
     * is injected from here.
     */
    fun injectBilling(playBilling: PlayBilling) =
        PlayBilling_MembersInjector.injectSharedPrefSubscription(playBilling, sharedPrefSubscription)
}
