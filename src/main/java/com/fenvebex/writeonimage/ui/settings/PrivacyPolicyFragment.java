/*
 * Shows the privacy policy screen with a banner ad and a back button. The banner starts after
 * layout and is then paused, resumed and destroyed along with the fragment's pause, resume and
 * view teardown.
 */
package com.fenvebex.writeonimage.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvebex.writeonimage.databinding.FragmentPrivacyPolicyBinding;
import com.fenvebex.writeonimage.utils.ads.BannerAds;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PrivacyPolicyFragment extends Hilt_PrivacyPolicyFragment {
    /**
     * Filled in through the inject step of the Hilt_PrivacyPolicyFragment base, not assigned by
     * this class.
     */
    @Inject
    BannerAds bannerAds;
    FragmentPrivacyPolicyBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so initBanner runs after bannerId is attached and laid out.
        binding.bannerId.post(() -> bannerAds.initBanner(binding.bannerId));

        // Routes through the back dispatcher, so any registered callbacks run before the default
        // pop.
        binding.btnBackId.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void onPause() {
        // The banner pauses before the fragment does and resumes only after super.onResume, so it
        // runs only while the screen is resumed.
        bannerAds.pauseBanner();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAds.resumeBanner();
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed ahead of super.onDestroyView. A view created again later starts
        // a fresh banner in onViewCreated.
        bannerAds.destroyBanner();
        super.onDestroyView();
    }
}
