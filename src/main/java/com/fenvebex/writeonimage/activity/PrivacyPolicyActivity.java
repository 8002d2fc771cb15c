package com.fenvebex.writeonimage.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvebex.writeonimage.ads.BannerAds;
import com.fenvebex.writeonimage.databinding.ActivityPrivacyPolicyBinding;
import com.fenvebex.writeonimage.utils.Pref;

public class PrivacyPolicyActivity extends AppCompatActivity {
    BannerAds bannerAds;
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bannerAds exists only for non-subscribers. Each lifecycle method below repeats this
        // check before touching it.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            bannerAds = new BannerAds(this);
            // Posted so loadBanner runs after bannerId is attached and laid out.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
        }

        // Routes through the back dispatcher, so any registered callbacks run before the default
        // finish.
        binding.btnBackId.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void onPause() {
        if (!Pref.INSTANCE.getValue(PrivacyPolicyActivity.this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null)
                bannerAds.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
            if (bannerAds.adView != null)
                bannerAds.adView.resume();
    }

    @Override
    public void onDestroy() {
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
            if (bannerAds.adView != null)
                bannerAds.adView.destroy();
        super.onDestroy();
    }
}
