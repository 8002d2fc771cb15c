// Stand-in for Google Play Billing's ConsumeResponseListener (no Play Store).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
