// Stand-in for AdMob's RewardItem: the app only passes it on, so it has no members here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
