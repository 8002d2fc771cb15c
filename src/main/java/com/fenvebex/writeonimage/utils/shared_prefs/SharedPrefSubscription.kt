package com.fenvebex.writeonimage.utils.shared_prefs

import android.content.Context
import com.fenvebex.writeonimage.utils.Pref

/**
 * The subscription flag, kept under Pref's "IS_SUBSCRIPTIONS" so that old and new readers agree.
 */
class SharedPrefSubscription(private val context: Context) {

    fun isSubscribed() = Pref.getValue(context, IS_SUBSCRIPTIONS)

    fun setSubscribed(value: Boolean) = Pref.setValue(context, IS_SUBSCRIPTIONS, value)

    companion object {
        const val IS_SUBSCRIPTIONS = "IS_SUBSCRIPTIONS"
    }
}
