// Stand-in for AdMob's LoadAdError (no network): loads never fail, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
