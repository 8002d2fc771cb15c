/*
 * Runs a Play Billing subscription purchase and keeps a subscribed flag in SharedPrefSubscription
 * in step with the result. initBillingClient must run first, because onButtonSubscriptionClick
 * uses billingClient to connect, query one SUBS product and launch the purchase flow for each
 * product returned. Results come back through purchasesUpdatedListener, which hands each purchase
 * to handlePurchase. handlePurchase consumes the purchase, then, depending on its state, verifies
 * the signature and either requests acknowledgement or marks the user subscribed. A successful
 * acknowledgement sets the flag and recreates the activity.
 */
package com.fenvebex.writeonimage.utils.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.utils.Security;
import com.fenvebex.writeonimage.utils.shared_prefs.SharedPrefSubscription;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * Drives a subscription purchase through Play Billing and records the outcome in
 * SharedPrefSubscription. The context must be an Activity, because the purchase flow and both
 * recreate calls cast it to one.
 */
public class PlayBilling implements DefaultLifecycleObserver {

    /**
     * Used for Toasts, string resources, building the billing client and, through casts, as the
     * Activity that launches the flow and is recreated.
     */
    private final Context context;
    /**
     * Stays null until initBillingClient runs; every billing call in this class goes through it.
     */
    public BillingClient billingClient;
    /**
     * Field injection only: the constructor does not set it, so it is null until an injector fills
     * it.
     */
    @Inject
    SharedPrefSubscription sharedPrefSubscription;


    public PlayBilling(Context context) {
        this.context=context;
    }



    /**
     * Registered on the client by initBillingClient. A response of OK with a null purchase list
     * matches none of the specific branches and ends in the generic error Toast.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener=new PurchasesUpdatedListener() {


        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases!=null){
                // Logs the number of purchases in this update before each one is handled in list
                // order.
                Log.e("purchasesList", "" +purchases.size());
                for(Purchase purchase:purchases){

                    handlePurchase(purchase);

                }
            }
            else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(context, context.getString(R.string.cancelErrorMessage),Toast.LENGTH_SHORT).show();
            }
            else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Toast.makeText(context, context.getString(R.string.alreadySubscribedMessage),Toast.LENGTH_SHORT).show();
            }
            else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){
                Toast.makeText(context, context.getString(R.string.notSupportedErrorMessage),Toast.LENGTH_SHORT).show();
            }
            else {
                // Handle any other error codes.
                Toast.makeText(context, "Error"+billingResult.getDebugMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Only an OK response has any effect; other codes are dropped without a message.
     */
    private final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener= new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                sharedPrefSubscription.setSubscribed(true);
                ((Activity) context).runOnUiThread(() -> ((Activity)context).recreate());
                Toast.makeText(context, context.getString(R.string.alreadySubscribedMessage),Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Reads the key from a string resource and delegates to Security.INSTANCE.verifyPurchase. An
     * IOException becomes false, which handlePurchase treats like a bad signature.
     */
    private boolean verifyValidSignature(String signedData, String signature) {

        try {
            String key=context.getString(R.string.licenseKey);
            return Security.INSTANCE.verifyPurchase(key, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Each call builds a new client and replaces the previous one. The pending-purchases setting
     * enables only one-time products.
     */
    public void initBillingClient() {

        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }


    public void onButtonSubscriptionClick(String productId) {

        // The cast runs before connecting, so a non-Activity context throws a ClassCastException
        // before any billing call is made.
        Activity activity=(Activity)context;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A setup result other than OK does nothing and shows no message.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            ImmutableList.of(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId(productId)
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams
                            , (result, productDetailsList) -> {

                                // A failed product query is ignored, so the user sees nothing.
                                if(result.getResponseCode() == BillingClient.BillingResponseCode.OK){

                                    Log.e("ProductDetailsList", "" +productDetailsList.size());
                                    for(ProductDetails productDetails:productDetailsList){

                                        // Takes the token of the first offer in the product's
                                        // subscription offer list and launches the flow with that
                                        // offer.
                                        String offerToken=
                                                productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                                        Log.e("offerToken", offerToken);
                                        ImmutableList<BillingFlowParams.ProductDetailsParams>
                                                productDetailsParamsList =
                                                ImmutableList.of(
                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                .setProductDetails(productDetails)
                                                                .setOfferToken(offerToken)
                                                                .build()
                                                );


                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                        .setProductDetailsParamsList(productDetailsParamsList)
                                                        .build();

                                        billingClient.launchBillingFlow(activity, billingFlowParams);
                                    }

                                }
                            });
                }
            }


            // Only shows a Toast; the next click calls startConnection again on the same client.
            @Override
            public void onBillingServiceDisconnected() {

                Toast.makeText(context, context.getString(R.string.errorMessage), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Called for each purchase in an OK update. The outcome depends on the purchase state:
     * PURCHASED is verified and then acknowledged or recorded, PENDING only shows a Toast, and
     * UNSPECIFIED_STATE clears the flag.
     */
    private void handlePurchase(Purchase purchase) {

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // The consume result is ignored.
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
        };

        // The consume request goes out for every purchase before its state is checked, whatever
        // that state is.
        billingClient.consumeAsync(consumeParams, listener);

        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            // Checked over the purchase's original JSON. On failure the method returns before
            // acknowledging or touching the subscribed flag.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {

                Toast.makeText(context, context.getString(R.string.errorMessage),Toast.LENGTH_SHORT).show();
                return;
            }

            // An unacknowledged purchase defers setting the flag and recreating to
            // acknowledgePurchaseResponseListener. An already acknowledged one does both here
            // directly.
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

            } else {

                // The guard only skips rewriting the flag when it is already true. recreate below
                // runs either way.
                if (!sharedPrefSubscription.isSubscribed()) {

                    sharedPrefSubscription.setSubscribed(true);
                }

                ((Activity) context).runOnUiThread(() -> ((Activity)context).recreate());

                Toast.makeText(context, context.getString(R.string.alreadySubscribedMessage),Toast.LENGTH_SHORT).show();
            }
        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

            // Payment is still pending
            Toast.makeText(context, context.getString(R.string.errorMessage),Toast.LENGTH_SHORT).show();

        }
        else if(purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {

            // The only place in this class that sets the flag to false.
            sharedPrefSubscription.setSubscribed(false);

            Toast.makeText(context, context.getString(R.string.stateErrorMessage),Toast.LENGTH_SHORT).show();

        }

    }

}
