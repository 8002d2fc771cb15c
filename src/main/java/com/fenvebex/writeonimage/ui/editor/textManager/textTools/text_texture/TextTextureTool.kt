/*
 * Runs the text-texture panel of the editor for one TextClipArt. It shows either a select-image
 * button or the texture controls, depending on whether the clip art's arc text already holds a
 * texture bitmap. Image picks go through the activity's photo dialog and come back through
 * setTextureImage. Seek bar drags write rotation and offsets straight into the arc text and redraw
 * the texture live. Releasing a bar or pressing reset passes old and new values to a registered
 * callback. textureOfText must run before anything else, since every other member reads the
 * lateinit textClipArt.
 */
package com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_texture

import android.graphics.Bitmap
import android.widget.SeekBar
import com.fenvebex.writeonimage.common.enums.PhotoFromDevice
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.common.extensions.showPhotoDialog
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.utils.snap.TextClipArt

class TextTextureTool(
    private val binding: LayoutTextToolBinding,
    private val activity: MainActivity,
    private val photoResultListener: PhotoResultListener
) {
    /**
     * Holds the last bitmap given to setTextureImage; it is passed on as the new image in
     * onTextureImageChange.
     */
    private var selectedImage: Bitmap? = null
    /**
     * Set only by textureOfText; calling setTextureImage, initTexture or any listener before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var textClipArt: TextClipArt
    /**
     * These three hold the last user-dragged progress of each bar as a float, so
     * onStopTrackingTouch can report it as the new value.
     */
    private var selectedTextureRotation: Float = 0f
    private var selectedTextureVOffset: Float = 0f
    private var selectedTextureHOffset: Float = 0f

    // ============================< On TextureFileImage  Change >==================================
    private var onTextureImageChange: (TextClipArt, Bitmap?, Bitmap?) -> Unit = { _, _, _ -> }

    fun onTextureImageChange(action: (TextClipArt, Bitmap?, Bitmap?) -> Unit) {
        onTextureImageChange = action
    }
    //===========================<end>===================================================

    // ============================<on TextureProperties Change >======================
    private var onTexturePropertiesChange:
                (
        TextClipArt, SeekBar, SeekBar, SeekBar, Float?, Float?, Float?, Float?, Float?, Float?
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }

    /**
     * The action gets the clip art, the three seek bars, then three old/new pairs: rotation,
     * vertical offset, horizontal offset. Each caller puts a new value only in the pair it changed
     * and repeats the temp value for the other two.
     */
    fun onTexturePropertiesChange(
        action: (
                TextClipArt, SeekBar, SeekBar, SeekBar,
                Float?, Float?, Float?, Float?, Float?, Float?
        ) -> Unit
    ) {
        onTexturePropertiesChange = action
    }
//===========================<end>===================================================

    //=========================< texture of text >=============================
    fun textureOfText(tca: TextClipArt) {
        // Assigned first because initTexture and every listener read this field. Listeners refer
        // to the field, not a copy, so they act on whichever clip art was bound last.
        this.textClipArt = tca
        // Syncs the views first, then attaches listeners; calling this again replaces the earlier
        // listeners instead of adding more.
        initTexture()
        this.onSelectImage()
        this.resetTextureImage()
        this.setUpSeekBar()
    }

    //texture text
    fun initTexture() {
        // A non-null texture shows the controls and loads their positions; otherwise only the
        // picker button is visible.
        if (textClipArt.arcText.textureImage != null) {
            binding.selectTextureImage.gone()
            binding.textureLayout.show()
            // toInt truncates, so a stored 45.7 shows as 45. Setting progress in code fires
            // onProgressChanged with fromUser false, which the listeners ignore, so no redraw
            // happens here.
            binding.textureRotateSeekBar.progress = textClipArt.arcText.textureRotationDegrees.toInt()
            binding.textureVerticalSeekBar.progress = textClipArt.arcText.textureVerticalOffset.toInt()
            binding.textureHorizontalSeekBar.progress = textClipArt.arcText.textureHorizontalOffset.toInt()
        } else {
            binding.selectTextureImage.show()
            binding.textureLayout.gone()
        }
    }

    /**
     * get images from device
     */

    private fun onSelectImage() {
        // Both the first-pick button and the change button open the same picker.
        binding.selectTextureImage.setOnClickListener {
            getImageFromDevice()
        }
        binding.changetextureImage.setOnClickListener {
            getImageFromDevice()
        }
    }

    private fun getImageFromDevice() {
        // The TEXT_TEXTURE marker is set on EditorFragment before the dialog opens, ahead of any
        // photo result coming back.
        EditorFragment.setPhotoFromDevice(PhotoFromDevice.TEXT_TEXTURE)
        activity.showPhotoDialog(
            activity,
            photoResultListener
        )
    }

    /**
     * Stores the picked bitmap on the arc text before initTexture, so initTexture sees a non-null
     * texture and switches the panel to the controls.
     */
    fun setTextureImage(image: Bitmap) {
        selectedImage = image
        textClipArt.arcText.textureImage = image
        initTexture()

        onTextureImageChange(textClipArt, textClipArt.tempTextureImage, selectedImage)
    }

    /**
     * set Up SeekBar
     */
    private fun setUpSeekBar() {

        binding.textureRotateSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags redraw; progress set by initTexture is skipped.
                if (fromUser) {
                    selectedTextureRotation = progress.toFloat()
                    textClipArt.arcText.textureRotationDegrees = selectedTextureRotation
                    // The texture is redrawn with all three current values only when a bitmap
                    // exists; otherwise only the stored rotation changes.
                    textClipArt.arcText.textureImage?.let { bitmap ->
                        textClipArt.arcText.applyTexturedText(
                            bitmap,
                            textClipArt.arcText.textureHorizontalOffset,
                            textClipArt.arcText.textureVerticalOffset,
                            textClipArt.arcText.textureRotationDegrees
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reports rotation as tempTextureRotation to selectedTextureRotation. Both offset
                // pairs carry the temp value twice, so they show no change.
                onTexturePropertiesChange(
                    textClipArt,
                    binding.textureRotateSeekBar,
                    binding.textureVerticalSeekBar,
                    binding.textureHorizontalSeekBar,
                    textClipArt.tempTextureRotation,
                    selectedTextureRotation,
                    textClipArt.tempTextureVOffset,
                    textClipArt.tempTextureVOffset,
                    textClipArt.tempTextureHOffset,
                    textClipArt.tempTextureHOffset
                )
            }
        })

        binding.textureVerticalSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Same flow as the rotation bar, but for the vertical offset.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    selectedTextureVOffset = progress.toFloat()
                    textClipArt.arcText.textureVerticalOffset = selectedTextureVOffset
                    textClipArt.arcText.textureImage?.let { bitmap ->
                        textClipArt.arcText.applyTexturedText(
                            bitmap,
                            textClipArt.arcText.textureHorizontalOffset,
                            textClipArt.arcText.textureVerticalOffset,
                            textClipArt.arcText.textureRotationDegrees
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Only the vertical pair differs: tempTextureVOffset to selectedTextureVOffset.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onTexturePropertiesChange(
                    textClipArt,
                    binding.textureRotateSeekBar,
                    binding.textureVerticalSeekBar,
                    binding.textureHorizontalSeekBar,
                    textClipArt.tempTextureRotation,
                    textClipArt.tempTextureRotation,
                    textClipArt.tempTextureVOffset,
                    selectedTextureVOffset,
                    textClipArt.tempTextureHOffset,
                    textClipArt.tempTextureHOffset
                )
            }
        })

        binding.textureHorizontalSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Same flow as the rotation bar, but for the horizontal offset.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    selectedTextureHOffset = progress.toFloat()
                    textClipArt.arcText.textureHorizontalOffset = selectedTextureHOffset
                    textClipArt.arcText.textureImage?.let { bitmap ->
                        textClipArt.arcText.applyTexturedText(
                            bitmap,
                            textClipArt.arcText.textureHorizontalOffset,
                            textClipArt.arcText.textureVerticalOffset,
                            textClipArt.arcText.textureRotationDegrees
                        )
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Only the horizontal pair differs: tempTextureHOffset to selectedTextureHOffset.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onTexturePropertiesChange(
                    textClipArt,
                    binding.textureRotateSeekBar,
                    binding.textureVerticalSeekBar,
                    binding.textureHorizontalSeekBar,
                    textClipArt.tempTextureRotation,
                    textClipArt.tempTextureRotation,
                    textClipArt.tempTextureVOffset,
                    textClipArt.tempTextureVOffset,
                    textClipArt.tempTextureHOffset,
                    selectedTextureHOffset
                )
            }
        })
    }

    private fun resetTextureImage() {
        // Reset reports 0 as the new value for all three properties and keeps the temp values as
        // the old ones. This class does not move the bars or change the arc text itself; the
        // callback receives the bars for that.
        binding.resetTextTexture.setOnClickListener {
            onTexturePropertiesChange(
                textClipArt,
                binding.textureRotateSeekBar,
                binding.textureVerticalSeekBar,
                binding.textureHorizontalSeekBar,
                textClipArt.tempTextureRotation,
                0f,
                textClipArt.tempTextureVOffset,
                0f,
                textClipArt.tempTextureHOffset,
                0f
            )
        }
    }
}
