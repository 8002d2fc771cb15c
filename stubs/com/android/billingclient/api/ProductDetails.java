// Stand-in for Google Play Billing's ProductDetails (no Play Store): a subscription with one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {

    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId) {
        // The token is the id plus "-offer" ("pro" gives "pro-offer"), not one that Play issues.
        offers = Collections.singletonList(new SubscriptionOfferDetails(productId + "-offer"));
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static class SubscriptionOfferDetails {

        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
