package com.fenvebex.writeonimage.ui.editor

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.BlurAdapter
import com.fenvebex.writeonimage.adapter.BrushAdapter
import com.fenvebex.writeonimage.adapter.ChooseBgColorsAdapter
import com.fenvebex.writeonimage.adapter.FramesAdapter
import com.fenvebex.writeonimage.adapter.LayerAdapter
import com.fenvebex.writeonimage.adapter.QuotesAdapter
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.common.enums.PhotoFromDevice
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.common.extensions.hasPermission
import com.fenvebex.writeonimage.common.extensions.show
import com.fenvebex.writeonimage.common.extensions.showEraseDialog
import com.fenvebex.writeonimage.common.extensions.showExitEditorDialog
import com.fenvebex.writeonimage.common.extensions.showLoadingAdDialog
import com.fenvebex.writeonimage.common.extensions.showPhotoDialog
import com.fenvebex.writeonimage.common.extensions.showRewardDialog
import com.fenvebex.writeonimage.common.extensions.showSavedSuccessfullyDialog
import com.fenvebex.writeonimage.common.extensions.showSnackBar
import com.fenvebex.writeonimage.common.extensions.toBitmap
import com.fenvebex.writeonimage.common.extensions.toByteArray
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.databinding.SaveImgDialogBinding
import com.fenvebex.writeonimage.model.BrushLine
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Layer
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.blurClass
import com.fenvebex.writeonimage.model.project.Project
import com.fenvebex.writeonimage.model.project.ProjectData
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.additions.AdditionsManager
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.background.PickerListener
import com.fenvebex.writeonimage.ui.editor.brush.CustomBrushView
import com.fenvebex.writeonimage.ui.editor.effect.EffectManager
import com.fenvebex.writeonimage.ui.editor.effect.EffectXmlRelatedFunctions
import com.fenvebex.writeonimage.ui.editor.history.DesignHistory
import com.fenvebex.writeonimage.ui.editor.history.actions.Action
import com.fenvebex.writeonimage.ui.editor.layers.LayersManager
import com.fenvebex.writeonimage.ui.editor.textManager.CreateTextUtil
import com.fenvebex.writeonimage.ui.editor.textManager.LoadTextData
import com.fenvebex.writeonimage.ui.editor.textManager.TextManager
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.applyStyle
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.applyStyleDataToTextClipArt
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsFragment
import com.fenvebex.writeonimage.ui.savedDesigns.SavedDesignsVM
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.BitmapManager
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.fenvebex.writeonimage.utils.billing.ProjectManager
import com.fenvebex.writeonimage.utils.snap.StickerClipArt
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import yuku.ambilwarna.AmbilWarnaDialog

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
    lateinit var additionsManager: AdditionsManager
    lateinit var layersManager: LayersManager

    // The brush drawing and the frame and effect overlays: each a layer of the design.
    lateinit var brushView: CustomBrushView
    private lateinit var frameImageView: ImageView
    private lateinit var effectImageView: ImageView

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
        binding.designSpace.addOnLayoutChangeListener { space, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) space.post { fitDesign() }
        }
        colorPicker = ColorPicker(binding.colorPickerView, binding.layoutDesignContent)
        textManager = TextManager(
            binding, this, requireContext(), requireActivity(), textStyleVM, viewLifecycleOwner, this, colorPicker
        )
        brushView = CustomBrushView(requireContext()).apply { id = View.generateViewId() }
        frameImageView = ImageView(requireContext()).apply { id = View.generateViewId() }
        effectImageView = ImageView(requireContext()).apply { id = View.generateViewId() }
        AdditionsManager.addedStickers.clear()
        additionsManager = AdditionsManager(requireContext(), requireActivity() as MainActivity, binding, textManager, this, brushView, colorPicker)
        layersManager = LayersManager(
            binding, requireContext(), requireActivity(), additionsManager, textManager, frameImageView, effectImageView
        ) { binding.layers.gone() }
        handleTextEvents()
        handleStickerEvents()
        handleLayerEvents()
        initBrushTool()
        initHistory()
        initEditorTools()
        openCanvas()
        onToolsClick()
        onBackClick()
        initSave()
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
        project?.let { restoreDesign(it) }
    }

    /**
     * Puts a saved design's background, texts, stickers and brush strokes back, in its layers' order.
     */
    private fun restoreDesign(project: ProjectData) {
        project.background?.let { setBackgroundPhoto(it.toBitmap()); binding.previewImgId.clearColorFilter() }
        textManager.textData = project.textData
        additionsManager.setAdditionData(project.additionData)
        project.layersData.layers.find { it.type == LayerTypes.BRUSH }?.let {
            brushView.id = it.viewId
            brushView.lines.addAll(project.brushLines)
            showBrushLayer()
        }
        restoreOverlays(project)
        // Without saved layers (a design of texts only) the restored order stands.
        if (project.layersData.layers.isEmpty()) return
        layersManager.setLayersData(project.layersData)
        mLayerAdapter!!.reOrderViews(project.layersData.layers)
        for (layer in project.layersData.layers) {
            binding.rootDesign.findViewById<View>(layer.viewId)?.visibility = if (layer.isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setBackgroundPhoto(bitmap: Bitmap?) {
        originalBitmap = bitmap
        binding.previewImgId.setImageBitmap(bitmap)
        if (binding.designSpace.isLaidOut) fitDesign()
    }

    /**
     * The design takes the photo's shape at the largest size that fits its space, made again for a
     * new photo and whenever the space changes size (the banner's arrival); texts and stickers keep
     * their places on it.
     */
    private fun fitDesign() {
        val bitmap = originalBitmap ?: return
        val space = binding.designSpace
        val scale = minOf(
            (space.width - space.paddingLeft - space.paddingRight).toFloat() / bitmap.width,
            (space.height - space.paddingTop - space.paddingBottom).toFloat() / bitmap.height
        )
        val params = binding.previewImgId.layoutParams
        val width = (bitmap.width * scale).toInt()
        val height = (bitmap.height * scale).toInt()
        if (params.width > 0) {
            for (view in CreateTextUtil.addedTexts + AdditionsManager.addedStickers) {
                val margins = view.layoutParams as ViewGroup.MarginLayoutParams
                margins.leftMargin = (margins.leftMargin + view.width / 2) * width / params.width - view.width / 2
                margins.topMargin = (margins.topMargin + view.height / 2) * height / params.height - view.height / 2
                val place = Margins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin)
                if (view is TextClipArt) view.baseMargins = place else (view as StickerClipArt).baseMargins = place
                view.requestLayout()
            }
        }
        binding.previewImgId.updateLayoutParams {
            this.width = width
            this.height = height
        }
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
            editAdjustTV to editorAdjust.root, editQoutesTV to editorQuotes.root, editBrushTV to editorBrush.root
        ).forEach { (tool, panel) ->
            tool.setOnClickListener {
                additionsManager.disableAll()
                panel.show()
            }
        }
        editBrushTV.setOnClickListener {
            additionsManager.disableAll()
            editorBrush.root.show()
            showBrushLayer()
            brushView.setBrushVisibility(true)
        }
        rootDesign.setOnClickListener { additionsManager.disableAll() }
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
            added(tca, Layer(tca.arcText.getText(), null, id, LayerTypes.TEXT), CreateTextUtil.addedTexts)
        }
        onRemoveText { tca -> removed(tca, CreateTextUtil.addedTexts) }
        onChangeProperties { tca, _, _, oldMargins, newMargins, oldDimensions, newDimensions ->
            moved(tca, oldMargins, newMargins, oldDimensions, newDimensions) { margins, dimensions ->
                tca.baseMargins = margins
                tca.baseDimensions = dimensions
            }
        }
        onChangeText { tca, old, new ->
            // The text's layer row (and the saved layers) show its words.
            val label = { text: String ->
                layersList!!.first { it.viewId == tca.id }.textData = text
                mLayerAdapter!!.updateDataset(layersList!!.toMutableList())
            }
            label(new)
            designHistory.add(Action({ tca.change(false) { copy(text = old) }; label(old) }, { tca.change(false) { copy(text = new) }; label(new) }))
        }
        onChangeFont { tca, oldTypeface, typeface, oldFontAsset, fontAsset ->
            val apply = { face: Typeface, asset: String ->
                tca.tempTypeface = face
                tca.tempFontAsset = asset
                tca.change(false) { copy(fontAsset = asset) }
            }
            apply(typeface, fontAsset)
            designHistory.add(Action({ apply(oldTypeface, oldFontAsset) }, { apply(typeface, fontAsset) }))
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
        onChangeSpacing { tca, _, _, _, letter, _, line ->
            // A new line spacing gives the box the height that its lines take at it.
            val height = if (line == tca.tempLineSpacing) tca.baseDimensions.height else tca.measureTextHeight(tca.arcText.getText(), line)
            tca.change { copy(letterSpacing = letter, lineSpacing = line, baseDimensions = baseDimensions.copy(height = height)) }
        }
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
            val old = tca.getData()
            applyStyle(style!!, tca)
            applyStyleDataToTextClipArt(tca, style, textToolsUtil)
            tca.tempStyle = style
            tca.tempStylePosition = index
            tca.tempIsFromSavedStyles = style.id != null
            tca.tempStyleSavedPosition = index
            adapter.setSelectedItem(index)
            val new = tca.getData()
            designHistory.add(Action({ tca.change(false) { old } }, { tca.change(false) { new } }))
        }
    }

    /**
     * Applies a change to the text: its data with [change] made, then the tools show it. Unless
     * it is an undo or a redo ([record] false), the change goes into the history.
     */
    private fun TextClipArt.change(record: Boolean = true, change: TextData.() -> TextData) {
        val old = getData()
        val new = old.change()
        setData(new)
        selectedRotationX = tempRotationX
        selectedRotationY = tempRotationY
        textManager.textToolsUtil.initTextClipArtValues(this)
        if (record) designHistory.add(Action({ change(false) { old } }, { change(false) { new } }))
    }

    /**
     * A new text or sticker is on the design and at the top of the layers; undo takes it away.
     */
    private fun <T : View> added(view: T, layer: Layer, items: MutableList<T>) {
        items.add(view)
        addToDesign(view, layer, 0)
        designHistory.add(Action({ takeFromDesign(view, items) }, { items.add(view); addToDesign(view, layer, 0) }))
    }

    /**
     * A text or sticker was deleted (by its own button or from the layers); undo puts it back where it was.
     */
    private fun <T : View> removed(view: T, items: MutableList<T>) {
        val layer = layersList!!.first { it.viewId == view.id }
        val index = takeFromDesign(view, items)
        designHistory.add(Action({ items.add(view); addToDesign(view, layer, index) }, { takeFromDesign(view, items) }))
    }

    /** Puts [view] at [index] of the layers (0 is the top) and in the design at the same depth. */
    private fun addToDesign(view: View, layer: Layer, index: Int) {
        binding.rootDesign.addView(view, binding.rootDesign.childCount - index)
        layersList!!.add(index, layer)
        mLayerAdapter!!.updateDataset(layersList!!.toMutableList())
    }

    /** Takes [view] off the design and out of the layers; returns where its layer was. */
    private fun <T : View> takeFromDesign(view: T, items: MutableList<T>): Int {
        items.remove(view)
        binding.rootDesign.removeView(view)
        val index = layersList!!.indexOfFirst { it.viewId == view.id }
        layersList!!.removeAt(index)
        mLayerAdapter!!.updateDataset(layersList!!.toMutableList())
        if (layersList!!.isEmpty()) binding.layers.gone()
        return index
    }

    /**
     * A text or sticker was moved, resized or turned: [place] keeps its new place; undo moves it back.
     */
    private fun moved(view: View, oldMargins: Margins, newMargins: Margins, oldDimensions: Dimensions, newDimensions: Dimensions, place: (Margins, Dimensions) -> Unit) {
        place(newMargins, newDimensions)
        val move = { margins: Margins, dimensions: Dimensions ->
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin)
                width = dimensions.width
                height = dimensions.height
            }
            view.rotation = dimensions.rotation
            view.requestLayout()
            place(margins, dimensions)
        }
        designHistory.add(Action({ move(oldMargins, oldDimensions) }, { move(newMargins, newDimensions) }))
    }

    /**
     * The stickers' events: the new values are applied here, and each change goes into the history.
     */
    private fun handleStickerEvents() = with(additionsManager) {
        onAddSticker { sticker, id, _ ->
            sticker.id = id
            added(sticker, Layer(null, sticker.getData().byteArray, id, LayerTypes.STICKER), AdditionsManager.addedStickers)
        }
        onRemoveSticker { sticker -> removed(sticker, AdditionsManager.addedStickers) }
        onChangePropertiesFinish { sticker, _, _, oldMargins, newMargins, oldDimensions, newDimensions ->
            moved(sticker, oldMargins, newMargins, oldDimensions, newDimensions) { margins, dimensions ->
                sticker.baseMargins = margins
                sticker.baseDimensions = dimensions
            }
        }
        onChangeColorFinish { sticker, colorView, _, color, oldColor ->
            val apply = { newColor: Int ->
                sticker.tempColor = newColor
                if (newColor == 0) sticker.imgSticker.clearColorFilter() else sticker.imgSticker.setColorFilter(newColor)
                colorView.setColorFilter(if (newColor == 0) Color.BLACK else newColor)
            }
            record({ apply(oldColor) }, { apply(color) })
        }
        onChange3DRotationFinish { sticker, xSeekBar, ySeekBar, rotationX, oldRotationX, rotationY, oldRotationY ->
            val apply = { x: Float, y: Float ->
                sticker.tempRotationX = x
                sticker.tempRotationY = y
                sticker.imgSticker.rotationX = x
                sticker.imgSticker.rotationY = y
                xSeekBar.progress = x.toInt() + 85
                ySeekBar.progress = y.toInt() + 85
            }
            record({ apply(oldRotationX, oldRotationY) }, { apply(rotationX, rotationY) })
        }
        onChangeFlip { sticker, scaleX, oldScaleX, scaleY, oldScaleY, flipVer, flipHor ->
            val apply = { x: Float, y: Float ->
                sticker.tempScaleX = x
                sticker.tempScaleY = y
                sticker.imgSticker.scaleX = x
                sticker.imgSticker.scaleY = y
                flipHor.imageTintList = ContextCompat.getColorStateList(requireContext(), if (x < 0) R.color.selected_color else R.color.white)
                flipVer.imageTintList = ContextCompat.getColorStateList(requireContext(), if (y < 0) R.color.selected_color else R.color.white)
            }
            record({ apply(oldScaleX, oldScaleY) }, { apply(scaleX, scaleY) })
        }
    }

    /** Applies a change ([redo]) and keeps it in the history. */
    private fun record(undo: () -> Unit, redo: () -> Unit) {
        redo()
        designHistory.add(Action(undo, redo))
    }

    /**
     * The layers panel's events: delete, lock, hide and reorder act on the layer's view.
     */
    private fun handleLayerEvents() = with(layersManager) {
        onDeleteTextLayer { tca, _, _ -> removed(tca, CreateTextUtil.addedTexts) }
        onDeleteStickerLayer { sticker, _, _ -> removed(sticker, AdditionsManager.addedStickers) }
        onDeleteBrushLayer { brush, _ ->
            val lines = brush.lines.toList()
            val layer = layersList!!.first { it.viewId == brush.id }
            var index = 0
            record({ brush.lines.addAll(lines); addToDesign(brush, layer, index) }, { brush.lines.clear(); index = takeFromDesign(brush, mutableListOf()) })
        }
        onDeleteFrameLayer { frame, _ -> removed(frame, mutableListOf()) }
        onDeleteEffectLayer { effect, _ -> removed(effect, mutableListOf()) }
        val lock = { view: View, lockView: ImageView, state: Int ->
            val layer = layersList!!.first { it.viewId == view.id }
            val apply = { frozen: Boolean ->
                layer.setFrozen(frozen)
                // As EditorActivity's lock: a text or sticker, which disables itself when touched
                // locked, is enabled and clickable again when unlocked.
                when (view) {
                    is TextClipArt -> view.setFreeze(frozen)
                    is StickerClipArt -> view.isFrozen = frozen
                }
                if (view is TextClipArt || view is StickerClipArt) view.isClickable = !frozen
                view.isEnabled = !frozen
                mLayerAdapter!!.updateDataset(layersList!!.toMutableList())
            }
            record({ apply(state == 1) }, { apply(state == 2) })
        }
        onLockTextLayer(lock)
        onLockStickerLayer(lock)
        onLockBrushLayer(lock)
        onLockFrameLayer(lock)
        onLockEffectLayer(lock)
        val visibility = { view: View, _: ImageView, index: Int, state: Int ->
            val layer = layersList!![index]
            val apply = { visible: Boolean ->
                layer.isVisible = visible
                view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                mLayerAdapter!!.updateDataset(layersList!!.toMutableList())
            }
            record({ apply(state == 2) }, { apply(state == 1) })
        }
        onChangeVisibilityTextLayer(visibility)
        onChangeVisibilityStickerLayer(visibility)
        onChangeVisibilityBrushLayer(visibility)
        onChangeVisibilityFrameLayer(visibility)
        onChangeVisibilityEffectLayer(visibility)
        onSwitchLayerPosition { from, to, layers ->
            val old = layers.toMutableList().apply { add(from, removeAt(to)) }
            val new = layers.toList()
            designHistory.add(Action({ mLayerAdapter!!.reOrderViews(old.toMutableList()) }, { mLayerAdapter!!.reOrderViews(new.toMutableList()) }))
        }
    }

    /** The brush layer is on the design (on top when it is new). */
    private fun showBrushLayer() {
        if (brushView.parent == null) addToDesign(brushView, Layer(getString(R.string.brush), null, brushView.id, LayerTypes.BRUSH), 0)
    }

    /**
     * The brush tool: draw or erase, and the colour, size and opacity of the strokes to come.
     */
    private fun initBrushTool() = with(binding.editorBrush) {
        val setColor = { color: Int ->
            brushView.brushColor = color
            currentColor.setColorFilter(color)
        }
        val colors = BrushAdapter(AssetUtils.lstTextColors)
        brushColorRecyclerView.adapter = colors
        colors.onColorSelected { color, _ -> setColor(Color.parseColor(color)) }
        brushColor.setOnClickListener { showColorDialog(brushView.brushColor, setColor) }
        brushColorize.setOnClickListener { pickColor(brushColorize, setColor) }
        val setMode = { mode: Int ->
            brushView.mode = mode
            btnBrushColor.setTextColor(ContextCompat.getColor(requireContext(), if (mode == BrushLine.MODE_DRAW) R.color.selected_color else R.color.white))
            btnBrushEraser.setTextColor(ContextCompat.getColor(requireContext(), if (mode == BrushLine.MODE_ERASE) R.color.selected_color else R.color.white))
            brushColorList.visibility = if (mode == BrushLine.MODE_DRAW) View.VISIBLE else View.GONE
        }
        btnBrushColor.setOnClickListener { setMode(BrushLine.MODE_DRAW) }
        btnBrushEraser.setOnClickListener { setMode(BrushLine.MODE_ERASE) }
        setMode(BrushLine.MODE_DRAW)
        sizeSeekbar.progress = brushView.brushSize.toInt()
        opacitySeekbar.progress = opacitySeekbar.max
        sizeSeekbar.onChange { brushView.brushSize = maxOf(it, 1).toFloat() }
        opacitySeekbar.onChange { brushView.brushAlpha = it * 255 / opacitySeekbar.max }
        brushView.onLineDrawn { line ->
            designHistory.add(Action({ brushView.lines.remove(line); brushView.invalidate() }, { brushView.lines.add(line); brushView.invalidate() }))
        }
    }

    private fun showColorDialog(color: Int, apply: (Int) -> Unit) =
        AmbilWarnaDialog(requireContext(), color, true, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) = apply(color)
            override fun onCancel(dialog: AmbilWarnaDialog) {}
        }).show()

    /** The canvas picker gives its colour to [apply]; [button] is marked while the picker is out. */
    private fun pickColor(button: ImageView, apply: (Int) -> Unit) {
        colorPicker.toggleColorPicker(false)
        colorPicker.pickerListener = object : PickerListener {
            override fun applyColor(color: Int) = apply(color)
            override fun handlePickerSelection(enabled: Boolean) {
                button.imageTintList = ContextCompat.getColorStateList(requireContext(), if (enabled) R.color.selected_color else R.color.white)
            }
        }
        colorPicker.toggleColorPicker(true)
    }

    private fun SeekBar.onChange(onChange: (Int) -> Unit) = setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    /**
     * Undo and redo, each enabled only when it has something to do.
     */
    private fun initHistory() {
        val update = {
            binding.btnUndo.isEnabled = designHistory.canUndo()
            binding.btnRedo.isEnabled = designHistory.canRedo()
            binding.btnUndo.alpha = if (designHistory.canUndo()) 1f else 0.4f
            binding.btnRedo.alpha = if (designHistory.canRedo()) 1f else 0.4f
        }
        designHistory.onChange(update)
        update()
        binding.btnUndo.setOnClickListener { designHistory.undo() }
        binding.btnRedo.setOnClickListener { designHistory.redo() }
    }

    // Backgrounds, frames, effects, blur, adjust, quotes and the warp guide.

    // As EditorActivity's count and emptyWorkSpaceOrNot: whether the background is a photo, and
    // whether the canvas is empty (neither a photo nor a colour).
    private var isPhotoBackground = false
    private var isEmptyWorkSpace = false
    private var pickedBackgroundColor = Color.WHITE

    // The adjust bar's value for brightness, contrast, saturation and vignette (adjustCount picks
    // which one it edits, 1 to 4), and the blur bar's.
    private val adjustNeutral = intArrayOf(100, 100, 100, 0)
    private var adjustProgress = adjustNeutral.copyOf()
    private var adjustCount = 1
    private var blurEffect = 0

    // The step the warp button takes next: 1 shows the guide, 2 turns it red, 3 hides it.
    private var warpBtnCount = 1

    private fun initEditorTools() {
        isPhotoBackground = arguments?.getInt(KEY_BACKGROUND_SOURCE) == 1
        isEmptyWorkSpace = arguments?.getBoolean("KEY_IS_EMPTY_WORK_SPACE") == true
        frameImageView.scaleType = ImageView.ScaleType.FIT_XY
        effectImageView.scaleType = ImageView.ScaleType.FIT_XY
        initBackgroundTool()
        initFramesTool()
        EffectManager(this, binding.editorEffects, effectImageView) { setOverlay(effectImageView, it, LayerTypes.EFFECT) }
        initBlurTool()
        initAdjustTool()
        initQuotesTool()
        binding.warpImgId.setOnClickListener { onWarpClick() }
    }

    /**
     * The background tool: a colour from the list, the colour dialog or the canvas picker over the
     * canvas, none, its opacity; another photo, the present one cropped again, or an empty canvas.
     */
    private fun initBackgroundTool() = with(binding.editorBackgrounds) {
        val tabs = mapOf(colorBgId to linBgColorsId, appizeBgId to linappizeBgPhotoId)
        tabs.forEach { (tab, group) ->
            tab.setOnClickListener {
                tabs.forEach { (otherTab, otherGroup) ->
                    setTextViewColor(otherTab, otherTab == tab)
                    otherGroup.visibility = if (otherGroup == group) View.VISIBLE else View.GONE
                }
            }
        }
        setTextViewColor(colorBgId, true)
        val colors = ChooseBgColorsAdapter(AssetUtils.lstColors)
        editorBackgroundsRecyclerView.adapter = colors
        colors.setOnItemClickListener { color -> setBackgroundColor(Color.parseColor(color)) }
        backgroundColor.setOnClickListener { showColorDialog(pickedBackgroundColor, ::setBackgroundColor) }
        ivPicker.setOnClickListener { pickColor(ivPicker, ::setBackgroundColor) }
        ivNone.setOnClickListener { changeBackground(originalBitmap, null) }
        opacitySeekbar.onChange { binding.previewImgId.imageAlpha = it }
        photoBgId.setOnClickListener {
            photoFromDevice = PhotoFromDevice.BACKGROUND
            (requireActivity() as MainActivity).let { it.showPhotoDialog(it, this@EditorFragment) }
        }
        editBgPhotoSize.setOnClickListener { cropActivity() }
        emptyWorkspace.setOnClickListener { (requireActivity() as MainActivity).showEraseDialog(this@EditorFragment) }
    }

    private fun setTextViewColor(view: TextView, selected: Boolean) {
        view.backgroundTintList = ContextCompat.getColorStateList(requireContext(), if (selected) R.color.selected_color_12 else R.color.ed_white_10)
        view.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.selected_color else R.color.white))
    }

    private fun setBackgroundColor(color: Int) {
        pickedBackgroundColor = color
        binding.editorBackgrounds.currentBackgroundColor.setColorFilter(color)
        changeBackground(originalBitmap, color)
    }

    /**
     * The background becomes [bitmap] tinted with [tint] (none when null); [photo] tells a photo
     * from a plain canvas, which is empty without a tint. Undo puts the old one back.
     */
    private fun changeBackground(bitmap: Bitmap?, tint: Int?, photo: Boolean = isPhotoBackground) {
        val apply = { image: Bitmap?, filter: ColorFilter?, isPhoto: Boolean, isEmpty: Boolean ->
            setBackgroundPhoto(image)
            binding.previewImgId.colorFilter = filter
            isPhotoBackground = isPhoto
            isEmptyWorkSpace = isEmpty
        }
        val oldBitmap = originalBitmap
        val oldFilter = binding.previewImgId.colorFilter
        val oldPhoto = isPhotoBackground
        val oldEmpty = isEmptyWorkSpace
        val filter = tint?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
        record({ apply(oldBitmap, oldFilter, oldPhoto, oldEmpty) }, { apply(bitmap, filter, photo, !photo && tint == null) })
    }

    /**
     * The frames tool: five packs; a tapped frame lies over the whole design as its top layer.
     */
    private fun initFramesTool() = with(binding.editorFrames) {
        val xmlFunctions = EffectXmlRelatedFunctions(requireContext())
        val frames = FramesAdapter()
        editorFramesRecyclerView.adapter = frames
        frames.setOnItemClickListener { path ->
            setOverlay(frameImageView, if (FramesAdapter.position == 0) null else bitmapManager.getBitmapFromAssets(path), LayerTypes.FRAME)
        }
        var selected = btnFrameFrameId
        val populateFrameData = { button: TextView, thumbnailPaths: Array<String>, paths: Array<String> ->
            xmlFunctions.setButtonColor(selected, R.color.white)
            xmlFunctions.setButtonColor(button, R.color.selected_color)
            selected = button
            val thumbnails = mutableListOf<Bitmap>()
            bitmapManager.fillArray(thumbnails, thumbnailPaths.toList())
            frames.setList(thumbnails, paths.toList())
        }
        mapOf(
            btnFrameFrameId to (AssetUtils.frame_frame_them to AssetUtils.frame_frame),
            btnVintageFrameId to (AssetUtils.vintage_frame_them to AssetUtils.vintage_frame),
            btnFlowerFrameId to (AssetUtils.flower_frame_them to AssetUtils.flower_frame),
            btnChristmasFrameId to (AssetUtils.christmas_frame_them to AssetUtils.christmas_frame),
            btnBirthdayFrameId to (AssetUtils.birthday_frame_them to AssetUtils.birthday_frame)
        ).forEach { (button, pack) -> button.setOnClickListener { populateFrameData(button, pack.first, pack.second) } }
        populateFrameData(btnFrameFrameId, AssetUtils.frame_frame_them, AssetUtils.frame_frame)
    }

    /**
     * [bitmap] is the frame or the effect in place of the present one (null: none): the frame is
     * the top layer, the effect the bottom one, right over the photo. Undo puts the old one back.
     */
    private fun setOverlay(view: ImageView, bitmap: Bitmap?, type: LayerTypes) {
        val old = if (view.parent != null) (view.drawable as BitmapDrawable).bitmap else null
        if (old == null && bitmap == null) return
        val apply = { image: Bitmap? ->
            val index = if (view.parent != null) takeFromDesign(view, mutableListOf()) else if (type == LayerTypes.FRAME) 0 else layersList!!.size
            view.setImageBitmap(image)
            view.visibility = View.VISIBLE
            if (image != null) addToDesign(view, Layer(null, image.toByteArray(), view.id, type), index)
        }
        record({ apply(old) }, { apply(bitmap) })
    }

    /**
     * The blur tool: a shape keeps the photo sharp inside it over the blurred photo; the bar sets
     * how blurred.
     */
    private fun initBlurTool() = with(binding) {
        val shapes = mutableListOf<Bitmap>()
        bitmapManager.fillArray(shapes, AssetUtils.blurFrame_them.toList())
        val blurAdapter = BlurAdapter()
        blurAdapter.setList(shapes)
        editorBlurRecyclerView.adapter = blurAdapter
        blurAdapter.setOnItemClickListener { setBlurShape(it) }
        blurSeekbar.onChange { progress ->
            // The 0.1 keeps the radius above zero; at 0 the photo shows sharp.
            previewImgId.setImageBitmap(originalBitmap?.let { if (progress == 0) it else blurClass.blur(requireContext(), it, progress + 0.1f) })
        }
    }

    /** Shape 0 is "none": the photo shows sharp again; another shows over the photo blurred at 9, the bar to match. */
    private fun setBlurShape(position: Int) {
        if (position == 0) {
            binding.blurImgId.gone()
            binding.blurSeekbar.progress = 0
            binding.previewImgId.setImageBitmap(originalBitmap)
        } else {
            binding.blurImgId.show()
            binding.blurImgId.setImageBitmap(maskingProcess(bitmapManager.getBitmapFromAssets(AssetUtils.blurFrame_mask[position])))
            binding.blurImgId.setBackgroundResource(AssetUtils.blurFrame_shadow[position])
            binding.previewImgId.setImageBitmap(blurClass.blur(requireContext(), originalBitmap!!, 9f))
            binding.blurSeekbar.progress = 9
        }
    }

    /**
     * The photo cut to the mask's shape: the mask is stretched to the photo's size, and each pixel
     * of the photo is kept as far as the mask covers it.
     */
    private fun maskingProcess(mask: Bitmap): Bitmap {
        val photo = originalBitmap!!
        val result = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(photo, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
        canvas.drawBitmap(Bitmap.createScaledBitmap(mask, photo.width, photo.height, true), 0f, 0f, paint)
        return result
    }

    /**
     * The adjust tool: brightness, contrast, saturation and vignette share a bar, blur has its
     * own; the photo shows each change, done keeps it (undo takes it back) and cancel drops it.
     */
    private fun initAdjustTool() = with(binding.editorAdjust) {
        val xmlFunctions = EffectXmlRelatedFunctions(requireContext())
        var selected = brightnessImgId
        val mark = { button: TextView ->
            xmlFunctions.setButtonColor(selected, R.color.white)
            xmlFunctions.setButtonColor(button, R.color.selected_color)
            selected = button
        }
        listOf(brightnessImgId, contrastImgId, saturationImgId, grayImgId).forEachIndexed { index, button ->
            button.setOnClickListener {
                mark(button)
                adjustCount = index + 1
                adjustSeekbar.progress = adjustProgress[index]
                adjustEffectDegree.text = getString(R.string.percent, adjustProgress[index] - adjustNeutral[index])
                linAdjustSeekBar.show()
                linBlurSeekBar.gone()
            }
        }
        blurBgId.setOnClickListener {
            mark(blurBgId)
            blurSeekbar1.progress = blurEffect
            blurEffectDegree.text = getString(R.string.percent, blurEffect)
            linAdjustSeekBar.gone()
            linBlurSeekBar.show()
        }
        adjustSeekbar.onChange { progress ->
            adjustProgress[adjustCount - 1] = progress
            adjustEffectDegree.text = getString(R.string.percent, progress - adjustNeutral[adjustCount - 1])
            binding.previewImgId.setImageBitmap(originalBitmap?.let { adjusted() })
        }
        blurSeekbar1.onChange { progress ->
            blurEffect = progress
            blurEffectDegree.text = getString(R.string.percent, progress)
            binding.previewImgId.setImageBitmap(originalBitmap?.let { if (progress == 0) it else blurClass.blur(requireContext(), it, progress + 0.1f) })
        }
        mark(brightnessImgId)
        doneAdjustSeekBar.setOnClickListener { finishAdjust(originalBitmap?.let { adjusted() }) }
        cancelAdjustSeekBar.setOnClickListener { finishAdjust(null) }
        doneBlurSeekBar.setOnClickListener { finishAdjust(originalBitmap?.let { if (blurEffect == 0) null else blurClass.blur(requireContext(), it, blurEffect + 0.1f) }) }
        cancelBlurSeekBar.setOnClickListener { finishAdjust(null) }
    }

    /** The photo with the adjust bars' values: a brightness added, contrast and saturation as factors, a vignette. */
    private fun adjusted(): Bitmap = Filter().apply {
        addSubFilter(BrightnessSubFilter(adjustProgress[0] - adjustNeutral[0]))
        addSubFilter(ContrastSubFilter(adjustProgress[1] * 0.01f))
        addSubFilter(SaturationSubfilter(adjustProgress[2] * 0.01f))
        addSubFilter(VignetteSubfilter(requireContext(), adjustProgress[3]))
    }.processFilter(originalBitmap!!.copy(Bitmap.Config.ARGB_8888, true))

    /** Done ([result]) makes the result the photo, cancel (null) shows the photo as it was; the bars go back to neutral. */
    private fun finishAdjust(result: Bitmap?) = with(binding.editorAdjust) {
        val old = originalBitmap
        if (result != null) record({ setBackgroundPhoto(old) }, { setBackgroundPhoto(result) })
        adjustProgress = adjustNeutral.copyOf()
        blurEffect = 0
        adjustSeekbar.progress = adjustProgress[adjustCount - 1]
        blurSeekbar1.progress = 0
        binding.previewImgId.setImageBitmap(originalBitmap)
        root.gone()
    }

    /**
     * The quotes tool: Arabic or English quotes; a tapped one is added as a text.
     */
    private fun initQuotesTool() = with(binding.editorQuotes) {
        val quotes = QuotesAdapter()
        quotes.setList(AssetUtils.en_Qoutes)
        editorQoutesRecyclerView.adapter = quotes
        quotes.setOnItemClickListener { textManager.createText(it) }
        val tabs = mapOf(btnArQoutesId to AssetUtils.ar_Qoutes, btnEnQoutesId to AssetUtils.en_Qoutes)
        tabs.forEach { (tab, list) ->
            tab.setOnClickListener {
                tabs.keys.forEach { setTextViewColor(it, it == tab) }
                quotes.setList(list)
            }
        }
        setTextViewColor(btnEnQoutesId, true)
    }

    /** A saved design's frame and effect go back on the design; its layers then put them in their place. */
    private fun restoreOverlays(project: ProjectData) {
        for (layer in project.layersData.layers) {
            val view = when (layer.type) {
                LayerTypes.FRAME -> frameImageView
                LayerTypes.EFFECT -> effectImageView
                else -> continue
            }
            view.id = layer.viewId
            view.setImageBitmap(layer.byteArray!!.toBitmap())
            addToDesign(view, layer, 0)
        }
    }

    private fun onWarpClick() {
        when (warpBtnCount) {
            1 -> {
                binding.warpImg.show()
                binding.warpImgId.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.selected_color)
                warpBtnCount = 2
            }
            2 -> {
                binding.warpImg.setImageResource(R.drawable.warp_red_img)
                binding.warpImgId.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.ed_red)
                warpBtnCount = 3
            }
            else -> disableAllWrapImages()
        }
    }

    override fun handleResult(uri: Uri, width: Int, height: Int) {
        val bitmap = decodeUri(uri) ?: return
        when (photoFromDevice) {
            PhotoFromDevice.TEXT_TEXTURE -> textManager.textToolsUtil.loadTxtData.getTextTextureTool().setTextureImage(bitmap)
            PhotoFromDevice.STICKER -> additionsManager.createSticker(bitmap)
            PhotoFromDevice.BACKGROUND -> {
                changeBackground(bitmap, null, true)
                additionsManager.disableAll()
            }
        }
    }

    // The save dialog's choices, kept as EditorActivity keeps them: the format (1 JPG, 2 PNG,
    // 3 transparent PNG), the size (1, 2 or 3 times the preview) and what is saved (1 the image,
    // 2 the project, 3 both).
    private var formatImg = 1
    private var quality = 2
    private var saveAs = 1
    private var saveImageDialog: Dialog? = null

    // Below API 29 the export needs the storage permission first.
    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) toExternalStorage() else showSnackBar(R.string.error, R.drawable.ic_error_outline, 50)
    }

    /**
     * The save button opens the save dialog; the watermark shows to non-subscribers, and a tap on
     * it offers its removal.
     */
    private fun initSave() {
        binding.editorSaveTV.setOnClickListener {
            additionsManager.disableAll()
            disableAllWrapImages()
            saveImageDialog()
        }
        showWatermark(!editorVM.isSubscribed() && !watermarkRemoved)
        binding.waterMarkId.setOnClickListener { proContentDialog { showWatermark(false) } }
    }

    // A removal earned by a rewarded ad holds for the design while the editor is open, also
    // when its view is made again (after the payment screen).
    private var watermarkRemoved = false

    private fun showWatermark(show: Boolean) {
        if (!show) watermarkRemoved = true
        binding.waterMarkId.isVisible = show
        binding.waterMarkId2.isVisible = show
    }

    /**
     * The format, quality and kind of the save. PNG and transparent PNG are pro: non-subscribers
     * see the reward mark, and saving then goes through the reward dialog.
     */
    private fun saveImageDialog() {
        val dialogBinding = SaveImgDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(dialogBinding.root)
        // Open with every row and the Save button in view.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        saveImageDialog = dialog
        with(dialogBinding) {
            val formats = listOf(btnJpgImage, btnPngImage, btnTransparentImage)
            val qualities = listOf(btnLowQuality, btnMediumQuality, btnHighQuality)
            val kinds = listOf(btnSaveAsImage, btnSaveAsProject, btnSaveAsBoth)
            val preview = {
                IVPreviewImage.setImageBitmap(screenShot())
                CBRemoveWatermark.isChecked = !binding.waterMarkId2.isVisible
            }
            formats.forEachIndexed { i, format ->
                format.setOnClickListener {
                    formatImg = i + 1
                    choose(formats, format)
                    IVReward.isVisible = formatImg != 1 && !editorVM.isSubscribed()
                    preview()
                }
            }
            qualities.forEachIndexed { i, button -> button.setOnClickListener { quality = i + 1; choose(qualities, button) } }
            kinds.forEachIndexed { i, kind -> kind.setOnClickListener { saveAs = i + 1; choose(kinds, kind) } }
            // Every save starts as a medium-quality image, a JPG or, on an empty workspace, a
            // transparent PNG.
            (if (arguments?.getBoolean("KEY_IS_EMPTY_WORK_SPACE") == true) btnTransparentImage else btnJpgImage).performClick()
            btnMediumQuality.performClick()
            btnSaveAsImage.performClick()
            CBRemoveWatermark.setOnClickListener {
                preview()
                if (binding.waterMarkId2.isVisible) proContentDialog { showWatermark(false); preview() }
            }
            btnSave.setOnClickListener {
                if (saveAs != 2 && IVReward.isVisible) proContentDialog { dialog.dismiss(); save() }
                else {
                    dialog.dismiss()
                    save()
                }
            }
        }
        dialog.show()
    }

    /** Marks [chosen] among [buttons], as EditorActivity marks the save dialog's choices. */
    private fun choose(buttons: List<TextView>, chosen: TextView) = buttons.forEach {
        it.setBackgroundResource(if (it == chosen) R.drawable.bg_save_url_sms else R.drawable.lin_bg_opacity)
        it.setTextColor(ContextCompat.getColor(requireContext(), if (it == chosen) R.color.selected_color else R.color.white))
    }

    /** The project (its preview is the design without the watermark) and then the image. */
    private fun save() {
        if (saveAs != 1) {
            ProjectManager.saveProject(requireContext(), Project(screenShot(binding.layoutDesignContent).toByteArray(), projectData()))
        }
        when {
            saveAs == 2 -> {
                showSnackBar(R.string.project_saved, R.drawable.ic_done, 50)
                startInterstitialAd()
            }
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ->
                storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> toExternalStorage()
        }
    }

    /**
     * A removal of the watermark or a pro save: [onReward] when a rewarded ad was watched, or the
     * payment screen (the design waits there for the editor's return as a project does).
     */
    private fun proContentDialog(onReward: () -> Unit) = showRewardDialog(
        editorVM.rewardedAds,
        onUserEarnedReward = { onReward() },
        onLoadAd = { showLoadingAdDialog(editorVM.rewardedAds, { onReward() }, { adError() }, { adError() }) },
        onAdFailedToShow = { adError() },
        onSubscribeClick = {
            saveImageDialog?.dismiss()
            SavedDesignsFragment.projectData = projectData()
            findNavController().navigate(R.id.paymentFragment)
        }
    )

    private fun adError() = showSnackBar(R.string.error_network, R.drawable.ic_error_outline, 50)

    /** The design, with its background as it shows (the photo, or the canvas in its colour). */
    private fun projectData(): ProjectData {
        val photo = (binding.previewImgId.drawable as? BitmapDrawable)?.bitmap
        val background = photo?.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
        background?.let { Canvas(it).drawBitmap(photo, 0f, 0f, Paint().apply { colorFilter = binding.previewImgId.colorFilter }) }
        return ProjectData(
            textManager.textToolsUtil.getTextData(), additionsManager.getAdditionData(), layersManager.getLayersData(),
            brushView.lines.toList(), background?.toByteArray()
        )
    }

    /**
     * The design as it is exported: with the watermark while it shows (not its remove button), and
     * for a transparent PNG without its background.
     */
    private fun screenShot(): Bitmap {
        val removeButton = binding.waterMarkId.visibility
        binding.waterMarkId.visibility = View.INVISIBLE
        if (formatImg == 3) binding.previewImgId.visibility = View.INVISIBLE
        val bitmap = screenShot(binding.layoutDesignWithWatermark)
        binding.waterMarkId.visibility = removeButton
        binding.previewImgId.visibility = View.VISIBLE
        return bitmap
    }

    private fun screenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Scales the screenshot to the chosen quality: 1, 2 or 3 times the preview's size. */
    private fun getResizeBitmap(originalImage: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postScale(
            binding.previewImgId.measuredWidth * quality.toFloat() / originalImage.width,
            binding.previewImgId.measuredHeight * quality.toFloat() / originalImage.height
        )
        return Bitmap.createBitmap(originalImage, 0, 0, originalImage.width, originalImage.height, matrix, false)
    }

    // Ten random digits (0-8) for the saved file's name.
    private fun myId() = (1..10).joinToString("") { (Math.random() * 9.0).toInt().toString() }

    override fun startInterstitialAd() {
        interstitialAds.showInterstitialAd(requireActivity()) {}
    }

    override fun getOriginalBitmap() = originalBitmap

    override fun cropActivity() {
        // Also when the photo could not be read.
        if (isEmptyWorkSpace || originalBitmap == null) {
            Toast.makeText(requireContext(), R.string.no_background_photo, Toast.LENGTH_SHORT).show()
            return
        }
        // The present background, written as a quality-100 JPEG, is cropped again into a new one.
        val file = File(requireContext().cacheDir, "background.jpg")
        file.outputStream().use { originalBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        photoFromDevice = PhotoFromDevice.BACKGROUND
        (requireActivity() as MainActivity).cropPhoto(Uri.fromFile(file), this)
    }

    /**
     * Exports the design at the chosen format and quality: through MediaStore from API 29, else
     * as a file in the pictures folder; both are where saved designs lists images.
     */
    override fun toExternalStorage() {
        val image = getResizeBitmap(screenShot())
        val fileName = "IMG_" + myId() + if (formatImg == 1) ".jpg" else ".png"
        val format = if (formatImg == 1) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, if (formatImg == 1) "image/jpeg" else "image/png")
        }
        try {
            val resolver = requireContext().contentResolver
            val savedPath: String
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TextOnPhoto")
                savedPath = Environment.DIRECTORY_PICTURES + File.separator + "TextOnPhoto/" + fileName
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!.also { uri ->
                    resolver.openOutputStream(uri)!!.use { image.compress(format, 100, it) }
                }
            } else {
                val imageFile = File(SavedDesignsVM.getImagesDir().apply { mkdirs() }, fileName)
                imageFile.outputStream().use { image.compress(format, 100, it) }
                savedPath = imageFile.path
                values.put(MediaStore.MediaColumns.DATA, imageFile.path)
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
            showSavedSuccessfullyDialog(this, bannerAds, editorVM.nativeAds, image, uri, editorVM.isSubscribed(), savedPath)
        } catch (e: Exception) {
            showSnackBar(R.string.error, R.drawable.ic_error_outline, 50)
        }
        // As EditorActivity has it: the interstitial follows every save attempt.
        startInterstitialAd()
    }

    // The warp guide is off and its button back to its first step.
    override fun disableAllWrapImages() {
        binding.warpImg.gone()
        binding.warpImg.setImageResource(R.drawable.ed_warp_grid)
        binding.warpImgId.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        warpBtnCount = 1
    }

    override fun removeWrapImagesClickListeners() = binding.warpImgId.setOnClickListener(null)

    override fun eraseWorkSpace() =
        changeBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ratio1to1)!!.toBitmap(), null, false)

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
