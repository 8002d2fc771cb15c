// Stand-in for AdMob's AdSize: only the standard banner size (320x50 dp, drawn by AdView).
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
