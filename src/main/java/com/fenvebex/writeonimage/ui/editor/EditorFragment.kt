package com.fenvebex.writeonimage.ui.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.LayerAdapter
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.common.enums.PhotoFromDevice
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.common.extensions.showExitEditorDialog
import com.fenvebex.writeonimage.common.extensions.toByteArray
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.model.Layer
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.history.DesignHistory
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.ui.editor.textManager.LoadTextData
import com.fenvebex.writeonimage.ui.editor.textManager.TextManager
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.applyStyle
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.applyStyleDataToTextClipArt
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsFragment
import com.fenvebex.writeonimage.utils.BitmapManager
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditorFragment : Hilt_EditorFragment(), PhotoResultListener {

    private lateinit var binding: FragmentEditorBinding
    private val editorVM: EditorVM by viewModels()
    private val textStyleVM: TextStyleVM by viewModels()

    @Inject
    lateinit var bitmapManager: BitmapManager

    @Inject
    lateinit var interstitialAds: InterstitialAds

    @Inject
    lateinit var designHistory: DesignHistory

    @Inject
    lateinit var bannerAds: BannerAds

    private lateinit var colorPicker: ColorPicker
    lateinit var textManager: TextManager

    // The photo or the blank ratio canvas the design was opened on.
    private var originalBitmap: Bitmap? = null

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
        layersList = mutableListOf()
        mLayerAdapter = LayerAdapter()
        CreateTextUtil.addedTexts.clear()
        binding.rootDesign.addOnLayoutChangeListener { design, _, _, _, _, _, _, _, _ ->
            marginLeft = design.width / 2
            marginTop = design.height / 2
        }
        colorPicker = ColorPicker(binding.colorPickerView, binding.layoutDesignContent)
        textManager = TextManager(
            binding, this, requireContext(), requireActivity(), textStyleVM, viewLifecycleOwner, this, colorPicker
        )
        handleTextEvents()
        openCanvas()
        onToolsClick()
        onBackClick()
        binding.bannerId.post { bannerAds.initBanner(binding.bannerId) }
    }

    /**
     * A saved project (handed over once through SavedDesignsFragment.projectData), a photo, or a
     * blank canvas of the chosen ratio and colour (transparent for an empty workspace).
     */
    private fun openCanvas() {
        val args = arguments ?: Bundle()
        val project = SavedDesignsFragment.projectData
        SavedDesignsFragment.projectData = null
        if (project == null && args.getInt(KEY_BACKGROUND_SOURCE) == 1) {
            setBackgroundPhoto(decodeUri(Uri.parse(args.getString(KEY_IMAGE_URI))))
        } else {
            val ratio = when (args.getInt(KEY_RATIO, 1)) {
                1 -> R.drawable.ratio1to1
                2, 4 -> R.drawable.ratio4to3
                3 -> R.drawable.ratio3to4
                else -> R.drawable.ratio16to9
            }
            setBackgroundPhoto(ContextCompat.getDrawable(requireContext(), ratio)!!.toBitmap())
            binding.previewImgId.setColorFilter(Color.parseColor(args.getString(KEY_COLOR) ?: EMPTY_COLOR))
        }
        project?.let { textManager.textData = it.textData }
    }

    private fun setBackgroundPhoto(bitmap: Bitmap?) {
        originalBitmap = bitmap
        binding.previewImgId.setImageBitmap(bitmap)
    }

    /**
     * Decodes the photo at a power-of-two sample size that keeps both sides at 400 px or more, or
     * null when it can't be read.
     */
    private fun decodeUri(uri: Uri): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        requireContext().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var scale = 1
        while (bounds.outWidth / (scale * 2) >= 400 && bounds.outHeight / (scale * 2) >= 400) scale *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = scale }
        requireContext().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        null
    }

    /**
     * The tool row: text opens the text dialog, each other tool its panel, after closing the rest;
     * a tap on the empty canvas deselects and closes them all.
     */
    private fun onToolsClick() = with(binding) {
        editTextTV.setOnClickListener { textManager.dialogText() }
        mapOf(
            editStickersTV to editorStickers.root, editorBackgroundsTV to editorBackgrounds.root,
            editFramesTV to editorFrames.root, editEffectsTV to editorEffects.root, editBlurTV to editorBlur,
            editAdjustTV to editorAdjust.root, editQoutesTV to editorQuotes.root, editBrushTV to editorBrush.root,
            multiLayer to layers
        ).forEach { (tool, panel) ->
            tool.setOnClickListener {
                textManager.textToolsUtil.disableAllForTextClipArt()
                panel.show()
            }
        }
        rootDesign.setOnClickListener { textManager.textToolsUtil.disableAllForTextClipArt() }
    }

    private fun onBackClick() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showExitDialog() }
        binding.editorBackBT.setOnClickListener { showExitDialog() }
    }

    private fun showExitDialog() = showExitEditorDialog(
        { findNavController().popBackStack(R.id.homeFragment, false) },
        editorVM.nativeAds,
        editorVM.isSubscribed()
    )

    /**
     * The text tools report each change with its old and new values; the new ones are applied here.
     */
    private fun handleTextEvents() = with(textManager) {
        onAddText { tca, id ->
            tca.id = id
            binding.rootDesign.addView(tca)
            CreateTextUtil.addedTexts.add(tca)
            layersList?.add(0, Layer(tca.arcText.getText(), null, id, LayerTypes.TEXT))
            mLayerAdapter?.updateDataset(layersList!!.toMutableList())
        }
        onRemoveText { tca ->
            CreateTextUtil.addedTexts.remove(tca)
            layersList?.removeAll { it.viewId == tca.id }
            mLayerAdapter?.updateDataset(layersList!!.toMutableList())
        }
        onChangeFont { tca, _, typeface, _, fontAsset ->
            tca.tempTypeface = typeface
            tca.tempFontAsset = fontAsset
        }
        onChangeTextSize { tca, _, _, size -> tca.change { copy(curvedTextSizeHolder = size) } }
        onChangeTextFormat { _, tca, _, format ->
            val fontStyle = (if (format.isBold) Typeface.BOLD else 0) or (if (format.isItalic) Typeface.ITALIC else 0)
            tca.change {
                copy(
                    gravity = format.gravity, fontStyle = fontStyle, isBold = format.isBold, isItalic = format.isItalic,
                    isUnderLined = format.isUnderLined, isCrossLined = format.isCrossLined
                )
            }
        }
        onChangeSpacing { tca, _, _, _, letter, _, line -> tca.change { copy(letterSpacing = letter, lineSpacing = line) } }
        onChangeTextColor { tca, _, _, _, alpha, _, color ->
            tca.change { copy(alpha = alpha, startColor = color, endColor = color, isGradient = false) }
        }
        onChangeGradientColor { tca, _, _, _, _, _, _, _, _, _, start, _, end, _, angle, _, _ ->
            tca.change { copy(isGradient = true, startColor = start, endColor = end, gradientAngle = angle) }
        }
        onChangeGradientAlpha { tca, _, _, alpha -> tca.change { copy(alpha = alpha, gradientAlpha = alpha) } }
        onChange3DRotation { tca, _, _, _, x, _, y -> tca.change { copy(rotationX = x, rotationY = y) } }
        onChangeBackgroundProperties { tca, _, _, _, _, color, _, alpha, _, radius, _, _, _ ->
            tca.change { copy(backgroundColor = color, backgroundAlpha = alpha, backgroundRadius = radius) }
        }
        onChangeStrokeColor { tca, _, _, _, color, addStroke ->
            val size = if (addStroke) LoadTextData.STROKE_SIZE else tca.tempStrokeSize
            tca.change { copy(strokeColor = color, strokeSize = size, realTempStrokeSize = size) }
        }
        onChangeStrokeSize { tca, _, _, size -> tca.change { copy(strokeSize = size, realTempStrokeSize = size) } }
        onChangeStrokeAlpha { tca, _, _, alpha, _ -> tca.change { copy(strokeAlpha = alpha, realTempStrokeAlpha = alpha) } }
        onChangeStrokeType { tca, _, _, _, type, _, size, _, _ ->
            tca.change { copy(strokeType = type, isEmptyStroke = type == 2, strokeSize = size, realTempStrokeSize = size) }
        }
        onRemoveStrokeColor { tca, _, _, _, size, _, _, color, _, type ->
            tca.change { copy(strokeSize = size, realTempStrokeSize = size, strokeColor = color, strokeType = type, isEmptyStroke = false) }
        }
        onChangeShadowColor { tca, _, _, _, color, _, noRadius, noOffset ->
            // A colour on a shadow that has no blur or no offset yet gives it the default ones.
            val (x, y) = if (noOffset) LoadTextData.shadowOffset(7, SHADOW_DISTANCE) else tca.tempShadowX.toInt() to tca.tempShadowY.toInt()
            tca.change {
                copy(
                    shadowColor = color, shadowRadius = if (noRadius) SHADOW_RADIUS else shadowRadius,
                    shadowX = x.toFloat(), shadowY = y.toFloat()
                )
            }
        }
        onChangeShadowRadius { tca, _, _, radius -> tca.change { copy(shadowRadius = radius) } }
        onChangeShadowDistance { tca, _, _, _, direction, _, _, _, distance, _ ->
            val (x, y) = LoadTextData.shadowOffset(direction, distance.toInt())
            tca.change { copy(shadowX = x.toFloat(), shadowY = y.toFloat(), shadowDistanceProgress = distance.toInt(), shadowDirection = direction) }
        }
        onChangeShadowDirection { tca, x, y, _, _, _ ->
            tca.change { copy(shadowX = x.toFloat(), shadowY = y.toFloat(), shadowDirection = CreateTextUtil.showDirectCount) }
        }
        onRemoveShadowColor { tca, _, _, radius, _, _, distance, _, x, _, y, _, _, color ->
            tca.change { copy(shadowRadius = radius, shadowDistanceProgress = distance, shadowX = x, shadowY = y, shadowColor = color) }
        }
        onTextArcChange { tca, _, _, _, curve -> tca.change { copy(curveValue = curve) } }
        onTextureImageChange { tca, _, image -> tca.change { copy(textureImage = image?.toByteArray()) } }
        onTexturePropertiesChange { tca, _, _, _, _, rotation, _, vOffset, _, hOffset ->
            tca.change { copy(textureRotation = rotation, textureVOffset = vOffset, textureHOffset = hOffset) }
        }
        on3DEffectPropertiesChange { tca, _, _, _, _, depth, _, darken, _, color, isDepthZero, _, direction, _, _ ->
            // Directions 1..6: up-left, up, up-right, down-left, down, down-right.
            val horizontal = listOf(-1, 0, 1, -1, 0, 1)[direction - 1]
            val vertical = if (direction <= 3) -1 else 1
            tca.change {
                copy(
                    threeDimEffectDepth = if (isDepthZero) DEPTH else depth, threeDimEffectDarkenFactor = darken,
                    threeDimEffectColor = color, threeDimEffectDirection = direction,
                    threeDimHorizontalOffset = horizontal, threeDimVerticalOffset = vertical
                )
            }
        }
        onTextStyleChange { tca, adapter, _, style, _, index, _, _, _, _ ->
            applyStyle(style!!, tca)
            applyStyleDataToTextClipArt(tca, style, textToolsUtil)
            tca.tempStyle = style
            tca.tempStylePosition = index
            tca.tempIsFromSavedStyles = style.id != null
            tca.tempStyleSavedPosition = index
            adapter.setSelectedItem(index)
        }
    }

    /**
     * Applies a change to the text: its data with [change] made, then the tools show it.
     */
    private fun TextClipArt.change(change: TextData.() -> TextData) {
        setData(getData().change())
        selectedRotationX = tempRotationX
        selectedRotationY = tempRotationY
        textManager.textToolsUtil.initTextClipArtValues(this)
    }

    override fun handleResult(uri: Uri, width: Int, height: Int) {
        val bitmap = decodeUri(uri) ?: return
        when (photoFromDevice) {
            PhotoFromDevice.TEXT_TEXTURE -> textManager.textToolsUtil.loadTxtData.getTextTextureTool().setTextureImage(bitmap)
            else -> {}
        }
    }

    override fun startInterstitialAd() {
        interstitialAds.showInterstitialAd(requireActivity()) {}
    }

    override fun getOriginalBitmap() = originalBitmap

    override fun cropActivity() {}

    override fun toExternalStorage() {}

    override fun disableAllWrapImages() {}

    override fun removeWrapImagesClickListeners() {}

    override fun startFragment(resId: Int, bundle: Bundle) = findNavController().navigate(resId, bundle)

    override fun onDestroy() {
        super.onDestroy()
        bannerAds.destroyBanner()
    }

    companion object {
        private const val KEY_BACKGROUND_SOURCE = "KEY_BACKGROUND_SOURCE"
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
        private const val KEY_RATIO = "KEY_RATIO"
        private const val KEY_COLOR = "KEY_COLOR"
        private const val EMPTY_COLOR = "#00FFFFFF"
        private const val SHADOW_RADIUS = 5f
        private const val SHADOW_DISTANCE = 6
        private const val DEPTH = 10f

        var layersList: MutableList<Layer>? = null
        var mLayerAdapter: LayerAdapter? = null

        // 1 when a text, 2 when a sticker was the last item made or chosen.
        var countTextOrSticker = 0

        // centre of the design area; 150 until the editor has measured it
        var marginLeft = 150
        var marginTop = 150

        // What the photo that MainActivity brings back is for.
        @JvmField
        var photoFromDevice = PhotoFromDevice.BACKGROUND

        fun setPhotoFromDevice(photoFromDevice: PhotoFromDevice) {
            this.photoFromDevice = photoFromDevice
        }
    }
}
