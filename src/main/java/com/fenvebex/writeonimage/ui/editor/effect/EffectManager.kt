/*
 * Builds the effects panel and ties its pack buttons, effect list and opacity bar to the design's
 * effect image. Construction first injects the adapter through a Hilt entry point, then wires the
 * five pack buttons and the bar, and last opens the overlay pack. A pack button moves the
 * highlight to itself and gives the adapter that pack's thumbnails and effect paths. A tapped item
 * comes back through setEffect, which loads the asset or sends null. The bar writes straight into
 * effectImageView, so it acts on whatever effect is already shown.
 */
package com.fenvebex.writeonimage.ui.editor.effect

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.EffectsAdapter
import com.fenvebex.writeonimage.databinding.LayoutEffectsToolBinding
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.BitmapManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject

/**
 * The effects panel: five packs of overlays. A tapped one is handed to [onEffect] (null for "no
 * effect") at the opacity bar's value, which also sets the opacity of the effect on the design.
 */
class EffectManager(
    fragment: Fragment,
    private val binding: LayoutEffectsToolBinding,
    private val effectImageView: ImageView,
    private val onEffect: (Bitmap?) -> Unit
) {
    /**
     * Filled by the entry point in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: EffectsAdapter

    private val bitmapManager = BitmapManager(fragment.requireContext())
    private val xmlFunctions = EffectXmlRelatedFunctions(fragment.requireContext())
    /**
     * The highlighted pack button. It starts on overlay, the pack that init opens.
     */
    private var selectedButton = binding.btnOverlayEffectId

    @EntryPoint
    @InstallIn(FragmentComponent::class)
    interface Injector {
        fun inject(effectManager: EffectManager)
    }

    init {
        // This must run before the next line touches adapter. The class is built by hand with no
        // @Inject constructor, so it asks the fragment's Hilt component to fill its @Inject field.
        EntryPointAccessors.fromFragment(fragment, Injector::class.java).inject(this)
        binding.editorEffectsRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : EffectsAdapter.OnItemClickListener {
            override fun onItemClicked(path: String) = setEffect(path)
        })
        with(binding) {
            // Each button maps to a pair: first the thumbnail paths, second the effect paths.
            mapOf(
                btnOverlayEffectId to (AssetUtils.overlay_them to AssetUtils.overlay),
                btnWatercolorEffectId to (AssetUtils.watercolor_them to AssetUtils.watercolor),
                btnKhamatEffectId to (AssetUtils.khamat_them to AssetUtils.khamat),
                btnColorfulEffectId to (AssetUtils.colorful_them to AssetUtils.colorful),
                btnNakshEffectId to (AssetUtils.naksh_them to AssetUtils.naksh)
            ).forEach { (button, pack) -> button.setOnClickListener { populateEffectData(button, pack.first, pack.second) } }
            opacitySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // setImageAlpha takes 0 to 255, the bar's range.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Runs on every progress change, whether dragged or set from code, and the
                    // effect image follows at once.
                    effectImageView.imageAlpha = progress
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        populateEffectData(binding.btnOverlayEffectId, AssetUtils.overlay_them, AssetUtils.overlay)
    }

    /** Marks the pack's button and lists its effects. */
    private fun populateEffectData(button: TextView, thumbnailPaths: Array<String>, effects: Array<String>) {
        // On the first call selectedButton and button are the same view, so that button ends
        // highlighted.
        xmlFunctions.setButtonColor(selectedButton, R.color.white)
        xmlFunctions.setButtonColor(button, R.color.selected_color)
        selectedButton = button
        val thumbnails = mutableListOf<Bitmap>()
        bitmapManager.fillArray(thumbnails, thumbnailPaths.toList())
        adapter.setList(thumbnails, effects.toList())
    }

    private fun setEffect(path: String) {
        if (EffectsAdapter.position == 0) {
            onEffect(null)
        } else {
            // A newly chosen overlay takes the opacity bar's current value.
            effectImageView.imageAlpha = binding.opacitySeekbar.progress
            // The bitmap is loaded again from the item's asset path each time an effect is chosen.
            onEffect(bitmapManager.getBitmapFromAssets(path))
        }
    }
}
