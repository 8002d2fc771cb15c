/*
 * Shows the about screen with a banner ad, a back button and two buttons that open outside pages.
 * The banner follows the fragment's lifecycle: it starts once bannerId is laid out, pauses in
 * onPause, resumes in onResume and is destroyed with the view.
 */
package com.fenvebex.writeonimage.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvebex.writeonimage.common.extensions.navigateUp
import com.fenvebex.writeonimage.databinding.FragmentAboutUsBinding
import com.fenvebex.writeonimage.utils.ads.BannerAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {
    private lateinit var binding: FragmentAboutUsBinding

    @Inject
    lateinit var bannerAds: BannerAds

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the banner is set up after bannerId is attached and measured.
        binding.bannerId.post {
            bannerAds.initBanner(binding.bannerId)
        }
        with(binding) {
            btnBackId.setOnClickListener { navigateUp() }
            ourAppsId.setOnClickListener { openLink("https://play.google.com/store/apps/developer?id=Example") }
            ourWebsiteId.setOnClickListener { openLink("https://www.example.com") }
        }
    }

    /**
     * Sends ACTION_VIEW with the parsed link. startActivity throws ActivityNotFoundException if no
     * app on the device can open it.
     */
    private fun openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * The banner pauses before the fragment's own pause and resumes only after super.onResume, so
     * it runs only while the screen is resumed.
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
     * The banner goes with the view, so a view created again starts a new banner in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerAds.destroyBanner()
    }
}
