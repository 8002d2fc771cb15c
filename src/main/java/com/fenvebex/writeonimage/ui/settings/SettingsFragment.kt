/*
 * Runs the settings menu. Each row either moves to another settings screen, opens a link in
 * another app, or shares the app's store link. A banner ad starts once bannerId is laid out, is
 * paused and resumed with the fragment, and is destroyed with the view.
 */
package com.fenvebex.writeonimage.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.navigateUp
import com.fenvebex.writeonimage.common.extensions.startNewFragment
import com.fenvebex.writeonimage.databinding.FragmentSettingsBinding
import com.fenvebex.writeonimage.utils.ads.BannerAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private lateinit var binding: FragmentSettingsBinding

    @Inject
    lateinit var bannerAds: BannerAds

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the banner is set up after bannerId is attached and measured.
        binding.bannerId.post {
            bannerAds.initBanner(binding.bannerId)
        }
        onItemClickListener()
    }

    private fun onItemClickListener() = with(binding) {
        // The store listing link built from this install's own package name. Both the rate row and
        // the share row use it.
        val appLink = "https://play.google.com/store/apps/details?id=" + requireContext().packageName

        backBtnId.setOnClickListener { navigateUp() }

        aboutUs.setOnClickListener { startNewFragment(R.id.action_settingsFragment_to_aboutUsFragment) }

        privacyPolicy.setOnClickListener { startNewFragment(R.id.action_settingsFragment_to_privacyPolicyFragment) }

        subscription.setOnClickListener { startNewFragment(R.id.action_settingsFragment_to_paymentFragment) }

        // Needs an app that handles ACTION_VIEW for the link, or startActivity throws
        // ActivityNotFoundException.
        rateApp.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appLink))) }

        // Shares the store link as plain text. createChooser with a null title shows the app
        // picker every time instead of reusing a default app.
        shareApp.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, appLink)
            startActivity(Intent.createChooser(shareIntent, null))
        }

        howToUseApp.setOnClickListener {
            // Opens a fixed video link. Like the rate row, it relies on some app handling
            // ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/RwayZeQulC8")))
        }
    }

    /**
     * The banner pauses before the fragment does and resumes after super.onResume, so it runs only
     * while the screen is resumed.
     */
    override fun onPause() {
        bannerAds.pauseBanner()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAds.resumeBanner()
    }

    /**
     * The banner is destroyed with the view, so a view created again starts a new banner in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerAds.destroyBanner()
    }
}
