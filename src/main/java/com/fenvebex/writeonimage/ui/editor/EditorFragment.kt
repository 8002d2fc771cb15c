package com.fenvebex.writeonimage.ui.editor

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.ui.editor.history.DesignHistory
import com.fenvebex.writeonimage.utils.BitmapManager
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditorFragment : Hilt_EditorFragment() {

    private lateinit var binding: FragmentEditorBinding

    @Inject
    lateinit var bitmapManager: BitmapManager

    @Inject
    lateinit var interstitialAds: InterstitialAds

    @Inject
    lateinit var designHistory: DesignHistory

    @Inject
    lateinit var bannerAds: BannerAds

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showImage()
    }

    private fun showImage() {
        val uri = arguments?.getString(KEY_IMAGE_URI) ?: return
        runCatching {
            requireContext().contentResolver.openInputStream(Uri.parse(uri))?.use {
                binding.previewImgId.setImageBitmap(BitmapFactory.decodeStream(it))
            }
        }
    }

    companion object {
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"

        var countTextOrSticker = 0

        // centre of the design area; 150 until the editor has measured it
        var marginLeft = 150
        var marginTop = 150
    }
}
