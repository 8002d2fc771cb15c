/*
 * Wires the text tool's tab row and its two sub-tab pairs. Every tab tap first runs
 * resetAddTextPopupViews, which closes the colour picker, paints every tab white and hides every
 * panel, and only then highlights the tapped tab and shows its panel, so one panel is open after
 * each tap. The fonts tab goes through the same reset but opens the fonts bottom sheet instead of
 * a panel. The solid/gradient and preset/saved pairs share showSubTab for their highlight, and the
 * colour pair also swaps which colour controls are visible.
 */
package com.fenvebex.writeonimage.ui.editor.textManager

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.effect.EffectXmlRelatedFunctions
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_texture.TextTextureTool
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The text tools' tab row: each tab shows its panel and closes the others; fonts opens its sheet.
 */
class TextToolsClickAction(
    private val binding: LayoutTextToolBinding,
    context: Context,
    private val colorPicker: ColorPicker,
    private val textTextureTool: TextTextureTool,
    private val fontsDialog: BottomSheetDialog
) {
    /**
     * Used only to paint tab buttons as selected or white.
     */
    private val effectXmlRelatedFunctions = EffectXmlRelatedFunctions(context)

    /**
     * Maps each tab view to the layout it opens. Both the click wiring in init and the reset walk
     * this one map, so a tool added here gets both.
     */
    private val panels = with(binding) {
        mapOf(
            fillColor to editorTextColor, size to textSize, textPosition to LinTextPosition, shadow to lnShadow,
            rotateOption to linRotate, styleOption to linStyle, backgroundOption to linBackgrounds,
            stroke to linStrokeOfText, arc to linArcText, space to linSpaceOfText, effectOption to lin3DEffectOfText,
            textureOption to linTextureOfText, style to linStyleOfText
        )
    }

    init {
        // Fonts is not in the map, so it needs its own handler. The reset still paints it white
        // along with the others.
        binding.fonts.setOnClickListener {
            resetAddTextPopupViews()
            effectXmlRelatedFunctions.setButtonColor(binding.fonts, R.color.selected_color)
            fontsDialog.show()
        }
        panels.forEach { (tab, panel) ->
            tab.setOnClickListener {
                resetAddTextPopupViews()
                effectXmlRelatedFunctions.setButtonColor(tab, R.color.selected_color)
                panel.show()
                // The texture tool is initialised on every selection of its tab, after its panel
                // is visible, not once at construction.
                if (tab == binding.textureOption) textTextureTool.initTexture()
            }
        }
        // Solid colour or gradient; preset styles or the saved ones.
        binding.normalTextColor.setOnClickListener { showSubTab(binding.normalTextColor, binding.gradientTextColor, true) }
        binding.gradientTextColor.setOnClickListener { showSubTab(binding.gradientTextColor, binding.normalTextColor, false) }
        binding.selectStyle.setOnClickListener {
            showSubTab(binding.selectStyle, binding.savedStyle, null)
            binding.recyclerViewTextStyle.show()
            binding.textStyleListLayout.gone()
        }
        binding.savedStyle.setOnClickListener {
            showSubTab(binding.savedStyle, binding.selectStyle, null)
            binding.recyclerViewTextStyle.gone()
            binding.textStyleListLayout.show()
        }
    }

    /**
     * Highlights selected with a fixed colour and background and dims other. solid is true for the
     * solid-colour tab, false for gradient, and null for the style tabs, which need only the
     * highlight.
     */
    private fun showSubTab(selected: TextView, other: TextView, solid: Boolean?) {
        selected.setTextColor(Color.parseColor("#3B7CFA"))
        selected.setBackgroundResource(R.drawable.bg_save_url_sms)
        other.setTextColor(Color.WHITE)
        other.setBackgroundResource(R.drawable.lin_bg_opacity)
        if (solid == null) return
        // The picker is closed on every switch between solid and gradient.
        colorPicker.toggleColorPicker(false)
        listOf(binding.solidBtnOpacity, binding.solidColorsRvContainer, binding.solidColorPicker)
            .forEach { it.visibility = if (solid) View.VISIBLE else View.GONE }
        // linDirectTextColor is the inverse of the three solid controls: it is shown for gradient
        // and hidden for solid.
        binding.linDirectTextColor.visibility = if (solid) View.GONE else View.VISIBLE
    }

    /**
     * The tab handlers call this before highlighting their own tab, so the tab selected before
     * never stays lit.
     */
    fun resetAddTextPopupViews() {
        colorPicker.toggleColorPicker(false)
        effectXmlRelatedFunctions.setButtonColor(binding.fonts, R.color.white)
        panels.forEach { (tab, panel) ->
            effectXmlRelatedFunctions.setButtonColor(tab, R.color.white)
            panel.gone()
        }
    }
}
