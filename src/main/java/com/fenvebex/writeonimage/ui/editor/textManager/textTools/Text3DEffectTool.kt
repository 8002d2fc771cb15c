/*
 * Drives the 3D text effect panel for one TextClipArt. It binds a color swatch list, remove and
 * reset buttons, depth and darken seek bars, a dialog color picker, an on-canvas picker toggle and
 * six direction buttons. Every control reports to one callback, which receives the clip art, the
 * panel views, a flag, the context and the binding. Each property in that callback is passed as a
 * pair: first the value stored in the clip art's temp fields, then the value to apply. Only the
 * seek bars change the clip art directly, as a live preview while dragging; the callback runs when
 * the drag ends. Set the callback and call threeDEffectOfText before applyColor can run, because
 * applyColor reads lateinit state.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.BrushAdapter
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.background.PickerListener
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.snap.TextClipArt

import yuku.ambilwarna.AmbilWarnaDialog

/**
 * The same instance serves every clip art passed to threeDEffectOfText. It implements
 * PickerListener and registers itself on the shared ColorPicker when the colorize button is
 * pressed.
 */
class Text3DEffectTool(private val binding: LayoutTextToolBinding,
                        private val context: Context,
                        private val colorPicker: ColorPicker) : PickerListener {
    private var currentEffectColor: Int = Color.BLACK
    /**
     * Mirrors the depth bar's progress, but only during user drags.
     */
    private var currentEffectDepth: Int = 0
    /**
     * Holds the clip art from the latest threeDEffectOfText call. applyColor reads it, so that
     * call must come first, or Kotlin throws for an uninitialized lateinit property.
     */
    private lateinit var textClipArt: TextClipArt
    /**
     * Holds the darken bar progress divided by 100, so progress 35 is stored as 0.35.
     */
    private var currentEffectDarken: Float = 0.0F
    /**
     * Rebuilt on each threeDEffectOfText call. The remove, reset, dialog and picker paths clear
     * its selection, so a swatch stays marked only when the color came from the list.
     */
    private lateinit var threeDimColorAdapter: BrushAdapter

    /**
     * Starts as a no-op, so events fired before a callback is set are dropped. Argument order:
     * clip art, depth bar, darken bar, color preview view, stored depth, new depth, stored darken,
     * new darken, stored color, new color, flag, stored direction, new direction, context,
     * binding.
     */
    private var on3DEffectPropertiesChange: (TextClipArt, SeekBar, SeekBar, ImageView, Float, Float, Float,
        Float, Int, Int, Boolean, Int, Int 
        , Context, LayoutTextToolBinding) -> Unit = { _: TextClipArt, _: SeekBar, _: SeekBar, _: ImageView, _: Float, _: Float, _: Float, _: Float, _: Int, _: Int, _: Boolean, _: Int, _: Int, _: Context, _: LayoutTextToolBinding ->
    }

    /**
     * Replaces the callback. The last one set receives all later events from every control.
     */
    fun on3DEffectPropertiesChange(on3DEffectPropertiesChange: (TextClipArt, SeekBar, SeekBar, ImageView, Float, Float, Float,
                                             Float, Int, Int, Boolean, Int, Int 
                                             , Context, LayoutTextToolBinding) -> Unit) {
        this.on3DEffectPropertiesChange = on3DEffectPropertiesChange
    }

    /**
     * Calling this again for another clip art rebinds every control, because each setter replaces
     * its previous listener and the new closures capture the new tca.
     */
    fun threeDEffectOfText(tca: TextClipArt) {
        textClipArt = tca
        // Set up the 3D effect color list
        setUpEffectColorList(tca)
        removeSelectedColor(tca)
        //set seek bar listeners for text depth and darken
        setUpSeekBar(tca)
        onColorPickerClick(tca)
        controlBtnsClick(tca)
    }

    /**
     * While this is 0, choosing a color from the list, the dialog or the picker tints the
     * down-right direction button as selected. The reset button puts it back to 0.
     */
    private var selectedItemOrReset = 0
    // Set up recyclerview for effect color
    private fun setUpEffectColorList(tca: TextClipArt) {
        // Creates a fresh adapter over the shared text color list each time the panel opens.
        threeDimColorAdapter = BrushAdapter(AssetUtils.lstTextColors)
        binding.recyclerView3DEffectText.adapter = threeDimColorAdapter
        binding.recyclerView3DEffectText.scrollToPosition(0)
        // Starts with no swatch marked, so a selection from an earlier clip art does not carry
        // over.
        threeDimColorAdapter.resetSelectedItemPosition()
        // Each tap first turns off the on-canvas picker marker, so only one color source stays
        // active.
        threeDimColorAdapter.onColorSelected { color, adapterPosition ->
            // Reset the color picker marker
            colorPicker.toggleColorPicker(false)
            // Convert the item's string representation to an integer color
            val parsedColor = Color.parseColor(color)
            // Highlight the default direction button
            if (selectedItemOrReset==0)
                // Down-right is the direction shown as chosen by default.
                binding.txt3DEffectDownRight.imageTintList = ContextCompat.getColorStateList(context, R.color.selected_color)
            // The flag is true only when the depth bar sits at zero. With depth 20, the else
            // branch runs and passes false. Both branches pass the stored depth, darken and
            // direction twice, and put the parsed swatch color in the new-color slot.
            if (binding.textDepthSeekBar.progress==0)
                        // Trigger the 3D effect function for the selected button
            on3DEffectPropertiesChange(tca, binding.textDepthSeekBar,binding.textDarkenSeekBar, binding.currentText3DEffectColor
                ,tca.temp3DEffectDepth, tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor, tca.temp3DEffectColor, parsedColor, true, tca.tempText3DEffectDirection
                , tca.tempText3DEffectDirection , context, binding)
            else
                // Trigger the 3D effect function for the selected button
            on3DEffectPropertiesChange(tca, binding.textDepthSeekBar,binding.textDarkenSeekBar, binding.currentText3DEffectColor
                ,tca.temp3DEffectDepth, tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor, tca.temp3DEffectColor, parsedColor, false, tca.tempText3DEffectDirection
                , tca.tempText3DEffectDirection , context, binding)
        }
    }

    private fun removeSelectedColor(tca: TextClipArt) {
        // Sends gray as the new color. Depth, darken and direction keep their stored values in
        // both slots, and the flag is false.
        binding.remove3DEffectTxtColor.setOnClickListener {
            // Reset the color picker marker
            colorPicker.toggleColorPicker(false)
            currentEffectColor = Color.GRAY
            // Clear the selected position within the adapter
            threeDimColorAdapter.resetSelectedItemPosition()

                // Trigger the 3D effect function to the original text
                on3DEffectPropertiesChange(tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor,
                tca.temp3DEffectDepth, tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor, tca.temp3DEffectColor, Color.GRAY, false,
                    tca.tempText3DEffectDirection, tca.tempText3DEffectDirection, context, binding)
            
        }
    }
    /**
     * Sends 0 as both the new depth and the new darken. The stored color and direction are kept,
     * and the flag is false.
     */
    private fun resetBtnClick(tca: TextClipArt) {
        // Set up click listeners for the reset button
        binding.resetText3dEffect.setOnClickListener {
            // Reset the color picker marker
            colorPicker.toggleColorPicker(false)
            // Reset the button to its original state
            selectedItemOrReset = 0
            // Clear the selected position within the adapter
            threeDimColorAdapter.resetSelectedItemPosition()
            // Trigger the 3D effect function with reset parameters
            on3DEffectPropertiesChange(tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor,
                tca.temp3DEffectDepth, 0.0f, tca.temp3DEffectDarkenFactor, 0.0f, tca.temp3DEffectColor, tca.temp3DEffectColor, false,
                tca.tempText3DEffectDirection, tca.tempText3DEffectDirection, context, binding)
        }
    }
    private fun setUpSeekBar(tca: TextClipArt) {
        binding.textDepthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags are previewed here. setProgress calls from code arrive with fromUser
            // false and are ignored.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentEffectDepth = progress
                    // Live preview: the stroke layer's depth follows the bar while it is dragged.
                    tca.arcStrokeText.updateDepth(progress)

                    // Calculate the shadow layer offset based on the depth
                    val shadowXOffset: Float = when {
                        // The X offset is half the progress and takes the sign of the current
                        // shadowX; a zero shadowX gets no offset. With progress 20, shadowX 4
                        // gives 10 and shadowX -3 gives -10.
                        tca.shadowX > 0 -> {
                            progress * 0.5f
                        }
                        tca.shadowX == 0f -> {0F} else -> {
                        progress * (-0.5f)
                    }}
                        // Same rule for Y: with progress 20, shadowY -3 gives -10, and shadowY 0
                        // gives 0.
                        val shadowYOffset: Float = when {
                            tca.shadowY > 0 -> {
                                progress * 0.5f
                            }
                            tca.shadowY == 0f -> {0F} else -> {
                            progress * (-0.5f)
                        }
                        }
                        // The total adds the depth offset to the base shadow. With progress 20 and
                        // shadowX 4, the total is 10 + 4 = 14.
                        val totalShadowXOffset = shadowXOffset + tca.shadowX
                        val totalShadowYOffset = shadowYOffset + tca.shadowY
                        // Update the shadow layer position
                        tca.shadowDepthXOffsetHolder = shadowXOffset
                        tca.shadowDepthYOffsetHolder = shadowYOffset
                        tca.arcShadowText.updateTextShadow(totalShadowXOffset, totalShadowYOffset)

                    }
            }
           override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Runs whenever the touch is released, even if progress did not move. It commits the
            // final progress as the new depth, and the stored depth fills the first slot.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                on3DEffectPropertiesChange(tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor
                    , tca.temp3DEffectDepth, seekBar.progress.toFloat(), tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor
                    , tca.temp3DEffectColor, tca.temp3DEffectColor, false, tca.tempText3DEffectDirection
                    , tca.tempText3DEffectDirection, context, binding
                )

            }
        })
        binding.textDarkenSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Integer progress divided by 100 gives the factor, so progress 35 becomes
                    // 0.35.
                    currentEffectDarken = progress.toFloat() / 100
                    tca.arcStrokeText.updateDarkenFactor(currentEffectDarken)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Commits progress / 100 as the new darken with the flag false; the other properties
            // pass their stored values twice.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                on3DEffectPropertiesChange(tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor, tca.temp3DEffectDepth, tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor,
                seekBar.progress.toFloat() / 100, tca.temp3DEffectColor, tca.temp3DEffectColor, false, tca.tempText3DEffectDirection
                , tca.tempText3DEffectDirection, context, binding)
            }
        })
    }


    private fun onColorPickerClick(tca: TextClipArt) {
        // The dialog opens on the stroke layer's current 3D color and turns off the on-canvas
        // marker first.
        binding.effectTxtColor.setOnClickListener {
            colorPicker.toggleColorPicker(false)
            // Open color picker dialog when color picker button is clicked
            val colorPickerDialog = AmbilWarnaDialog(
                context,tca.arcStrokeText.getThreeDimColor(), true,
                object : AmbilWarnaDialog.OnAmbilWarnaListener {
                    // A color from the dialog replaces any swatch selection before the callback
                    // runs.
                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        // Clear the selected position within the adapter
                        threeDimColorAdapter.resetSelectedItemPosition()

                        // Uses the same zero-depth flag that the swatch list passes.
                        val isDepthZero = binding.textDepthSeekBar.progress == 0
                            // Highlight the default direction button
                        if (selectedItemOrReset == 0)
                            binding.txt3DEffectDownRight.imageTintList = ContextCompat.getColorStateList(context, R.color.selected_color)


                        // Trigger 3D effect property change event
                        on3DEffectPropertiesChange.invoke(
                            tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor,
                            tca.temp3DEffectDepth, tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor,
                            tca.temp3DEffectColor, color, isDepthZero, tca.tempText3DEffectDirection, tca.tempText3DEffectDirection ,context, binding
                        )

                    }
                    override fun onCancel(dialog: AmbilWarnaDialog) {
                    }
                })
            colorPickerDialog.show()
            // Forces the dialog content to lay out left to right. This runs after show(), so it
            // applies to the dialog being displayed.
            colorPickerDialog.dialog.window?.decorView.let {
                val parentView = it as ViewGroup
                parentView.getChildAt(0).layoutDirection = View.LAYOUT_DIRECTION_LTR // Set layout direction to LTR
            }
        }
        // Set up click listeners for colorize button for the 3D effect color
        binding.colorize3DEffectTxtColor.setOnClickListener {
            // Register as picker listener and toggle the color picker
            colorPicker.pickerListener = this@Text3DEffectTool
            // Each press flips the marker, so a second press turns it off again.
            colorPicker.toggleColorPicker(!colorPicker.isMarkerEnabled)
        }
    }

    private fun controlBtnsClick(tca: TextClipArt) {
        // The reset button is bound here along with the six direction buttons.
        resetBtnClick(tca)
        // Set up listeners for each button
        binding.txt3DEffectDown.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_DOWN) }
        // Each button passes its companion constant as the new direction.
        binding.txt3DEffectUpRight.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_UP_RIGHT) }
        binding.txt3DEffectDownLeft.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_DOWN_LEFT) }
        binding.txt3DEffectUpLeft.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_UP_LEFT) }
        binding.txt3DEffectDownRight.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_DOWN_RIGHT) }
        binding.txt3DEffectUp.setOnClickListener { handle3DDirection(tca, TEXT3DEFFECT_UP) }
    }

    // Function to handle 3D direction based on user input
    private fun handle3DDirection(tca: TextClipArt, newDirection: Int) {
            // Only the last direction slot changes. Depth, darken and color pass their stored
            // values twice, and the flag is true when depth is zero.
            val isDepthZero = binding.textDepthSeekBar.progress == 0
            on3DEffectPropertiesChange.invoke(
                tca, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor, tca.temp3DEffectDepth,
                tca.temp3DEffectDepth, tca.temp3DEffectDarkenFactor, tca.temp3DEffectDarkenFactor, tca.temp3DEffectColor,
                tca.temp3DEffectColor, isDepthZero, tca.tempText3DEffectDirection, newDirection, context, binding
            )
        }

    /**
     * A color from the on-canvas picker takes the same path as a dialog color, but here the swatch
     * selection is cleared after the callback, not before.
     */
    override fun applyColor(color: Int) {
            // Apply color to the appropriate button
             if (selectedItemOrReset==0)
                            binding.txt3DEffectDownRight.imageTintList = ContextCompat.getColorStateList(context, R.color.selected_color)
            val isDepthZero = binding.textDepthSeekBar.progress == 0
            // Trigger 3D effect property change event
            on3DEffectPropertiesChange.invoke(
                textClipArt, binding.textDepthSeekBar, binding.textDarkenSeekBar, binding.currentText3DEffectColor, textClipArt.temp3DEffectDepth,
                textClipArt.temp3DEffectDepth, textClipArt.temp3DEffectDarkenFactor, textClipArt.temp3DEffectDarkenFactor, textClipArt.temp3DEffectColor
                , color, isDepthZero, textClipArt.tempText3DEffectDirection, textClipArt.tempText3DEffectDirection, context, binding
            )
        // Clear the selected position within the adapter
        threeDimColorAdapter.resetSelectedItemPosition()
    }

    /**
     * Tints the colorize button with the selected color while the picker is enabled, and white
     * otherwise.
     */
    override fun handlePickerSelection(enabled: Boolean) {
            // Update colorize button's visual state based on selection
            val colorRes = if (enabled) R.color.selected_color else R.color.white
            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
            binding.colorize3DEffectTxtColor.backgroundTintList = colorStateList
        }
    /**
     * Direction codes passed as the new direction: 1 to 3 are up-left, up and up-right; 4 to 6 are
     * down-left, down and down-right.
     */
    companion object {
        //3d effect directions
        const val TEXT3DEFFECT_UP_LEFT = 1
        const val TEXT3DEFFECT_UP = 2
        const val TEXT3DEFFECT_UP_RIGHT = 3
        const val TEXT3DEFFECT_DOWN_LEFT = 4
        const val TEXT3DEFFECT_DOWN = 5
        const val TEXT3DEFFECT_DOWN_RIGHT = 6
    }


}
