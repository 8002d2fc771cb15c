// Stand-in for AdMob's NativeAd (no network): its only asset is the headline "Ad".
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
