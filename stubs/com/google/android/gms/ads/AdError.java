// Stand-in for AdMob's AdError (no network): the stand-ins never fail, so none is ever made.
package com.google.android.gms.ads;

public class AdError {
}
