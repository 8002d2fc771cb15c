package com.fenvebex.writeonimage.ui.editor.textManager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.FontsAdapter
import com.fenvebex.writeonimage.adapter.TextStyleAdapter
import com.fenvebex.writeonimage.common.enums.LayerTypes
import com.fenvebex.writeonimage.common.extensions.gone
import com.fenvebex.writeonimage.databinding.FontsBottomSheetBinding
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Layer
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.TextFormat
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.editor.EditorFragment
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.effect.EffectXmlRelatedFunctions
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.snap.StickerClipArt
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CreateTextUtil(
    val binding: FragmentEditorBinding,
    val fragment: Fragment,
    val context: Context,
    val activity: Activity,
    textStyleVM: TextStyleVM,
    lifecycleOwner: LifecycleOwner,
    val photoResultListener: PhotoResultListener,
    private val colorPicker: ColorPicker
)
 {

    private var directionList: ArrayList<Int> = ArrayList()
    private val _textToolsBinding = binding.groupTxtOptions
    private val effectXmlRelatedFunctions = EffectXmlRelatedFunctions(context)
    /**
     * The currently selected text item, which the move buttons act on.
     */
    private var textClipart: TextClipArt? = null

    private var fontsAdapter: FontsAdapter? = null
    /**
     * One dialog and one inflated sheet per instance, reused for every text item.
     */
    private var fontsDialog = BottomSheetDialog(context, R.style.SheetDialog)
    private val fontsView: FontsBottomSheetBinding =
        FontsBottomSheetBinding.inflate(LayoutInflater.from(context))

    // AR: تقوم بتحميل البيانات المشتركة بين كل أدوات النص والطبقات
    // EN: Loads the data shared between all text tools and layers
     var loadTxtData: LoadTextData
    var textToolsAction: TextToolsClickAction

    /**
     * The order matters. loadTxtData must exist before textToolsAction, which takes its texture
     * tool, and before initializeToolsHistoryListeners. fontsAdapter must be set before any call
     * to initTextClipArtValues, whose fonts binding uses it with !!.
     */
    init {

        // The sheet content is set once here; later bindings only update the adapter and
        // listeners.
        fontsDialog.setContentView(fontsView.root)
        // AR: مصفوفة جميع الاتجاهات
        // EN: Array of all directions
        initDirectionsList()

        // Starts on the down-right button, matching the default showDirectCount of 7.
        selectedShadowBtsId = _textToolsBinding.sDownRight.id

        // AR: تقوم بتحميل البيانات المشتركة بين كل أدوات النص والطبقات
        // EN: Loads the data shared between all text tools and layers
         loadTxtData = LoadTextData(
            binding = _textToolsBinding,
            fragment = fragment,
            activity = activity,
            context = context,
            txtStyleVM = textStyleVM,
            lifecycle = lifecycleOwner,
            callback = photoResultListener,
            colorPicker = colorPicker
        )

        textToolsAction =
            TextToolsClickAction(
                _textToolsBinding,
                context,
                colorPicker,
                loadTxtData.getTextTextureTool(),
                fontsDialog
            )

        // AR: إعداد أشرطة تمرير الدوران
        // EN: Setup rotation seek bars
        initRotationSeekbars()

        // AR: أزرار تحريك عنصر النص المحدد
        // EN: Buttons that move the selected text item
        moveTextFunction()

        fontsAdapter = FontsAdapter()

        // AR: هذه الدالة تقوم بابلاغ بتغيير في الأداة و التي بدورها تبلغ الرئيسي
        // EN: This function will notify if a tool is changed, which in turn notifies the main
        initializeToolsHistoryListeners()

    }

    // AR: هذه الدوال المطلوبة لحفظ وتحميل البيانات
    // EN: These are the required functions for saving and loading data
    fun getTextData(): List<TextData> =
        addedTexts.map { it.getData() }

    /**
     * Replaces the tracked texts with the saved ones, in list order. It clears addedTexts only;
     * views already in rootDesign are not removed here.
     */
    fun setTextData(data: List<TextData>) {
        // AR: مسح النصوص المضافة سابقًا
        // EN: Clear previously added texts
        addedTexts.clear()
        // Passing text and no view makes createTextUtl build a new item for each entry. That call
        // also adds it to addedTexts, the layers list and rootDesign.
        data.forEachIndexed { index, textData ->
            createTextUtl(
                text = textData.text,
                position = index, textClipArt = null, data = textData, isDuplicating = false
            )
        }
    }

    /**
     * Every listener defaults to a no-op of matching arity, so events that fire before a setter is
     * called are dropped instead of failing.
     */
    private var onTextStyleChange:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        txtStyleAdapter: TextStyleAdapter, // AR: محول الأداة النصية
        // EN: Text tool adapter
        oldTextStyle: TextStyle?,
        newTextStyle: TextStyle?,
        oldStyleIndex: Int,
        newStyleIndex: Int,
        oldTextColor: Int, // AR: لون النص السابق
        // EN: Old text color
        currentTextColor: Int, // AR: لون النص الحالي
        // EN: Current text color
        oldTextGradient: Boolean,
        currentTextGradient: Boolean
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تعامل افضل مع تأثير النص 3D -------------------------------- EN: BETTER HANDLING FOR TEXT 3D EFFECT -------------------------------------   */
    private var on3DEffectPropertiesChange:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        depthSeekbar: SeekBar, // AR: شريط التمرير لعمق النص
        // EN: Text depth seekbar
        darkenSeekbar: SeekBar, // AR: شريط تمرير التعتيم
        // EN: Darkening seekbar
        colorPickerView: ImageView,
        oldDepth: Float, newDepth: Float,
        oldDarken: Float, newDarken: Float,
        oldColor: Int,
        newColor: Int, isDepthZero: Boolean,
        oldDirection: Int, newDirection: Int,
        context: Context, textToolBinding: LayoutTextToolBinding
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }

    private var onTextureImageChange:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        originalImage: Bitmap?,
        selectedImage: Bitmap?
    ) -> Unit =
        { _, _, _ -> }

    /* ------------------------- AR: تسمح بضبط و التحكم في خصائص الملمس على النص -------------------------------- EN: ALLOWS TO ADJUST AND CONTROL TEXTURE PROPERTIES ON TEXT ------------------------------------- */
    private var onTexturePropertiesChange:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        rotationSeekbar: SeekBar,
        vOffsetSeekBar: SeekBar,
        hOffsetSeekBar: SeekBar,
        oldRotation: Float, currentRotation: Float,
        oldVOffset: Float, currentVOffset: Float,
        oldHOffset: Float, currentHOffset: Float
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }

    /*------------------------- AR: ضبط قوس النص -------------------------------- EN: Adjust text arc ------------------------------------- */
    private var onTextArcChange:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        arcSeekbar: SeekBar,
        curveTV: TextView,
        oldBendFactor: Int,
        currentBendFactor: Int
    ) -> Unit =
        { _, _, _, _, _ -> }

    /*------------------------- AR: ضبط المسافة بين النص و الظل -------------------------------- EN: Adjust text shadow distance ------------------------------------- */
    private var onChangeShadowDistance:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        sharpenSeekbar: SeekBar,
        distanceSeekbar: SeekBar,
        oldShadowDirectCount: Int, currentShadowDirectCount: Int,
        oldShadowRadius: Float,
        currentShadowRadius: Float,
        oldShadowDistance: Float, currentShadowDistance: Float,
        updateSize: Boolean
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }



    /*------------------------- AR: ضبط شدة أو صلابة الظل -------------------------------- EN: Adjust text shadow sharpness ------------------------------------- */
    private var onChangeShadowRadius:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        radiusSeekbar: SeekBar,
        oldShadowRadius: Float,
        currentShadowRadius: Float
    ) -> Unit =
        { _, _, _, _ -> }


    private var onChangeShadowColor:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        colorViewer: ImageView,
        radiusSeekbar: SeekBar,
        distanceSeekbar: SeekBar,
        color: Int,
        oldShadowColor: Int,
        updateSizeRadius: Boolean,
        updateSizeDistance: Boolean
    ) -> Unit =
        { _, _, _, _, _, _, _, _ -> }

    
    /*------------------------- AR: إزالة قيمة اللون -------------------------------- EN: Remove color value ------------------------------------- */
    private var onRemoveShadowColor:  (
        TextClipArt, // AR: الأداة النصية المحددة
        // EN: Selected text tool
        radiusSeekbar: SeekBar,
        oldShadowRadius: Float,
        currentShadowRadius: Float,
        distanceSeekbar: SeekBar,
        oldShadowDistance: Int,
        currentShadowDistance: Int,
        oldShadowDx: Float,
        currentShadowDx: Float,
        oldShadowDy: Float,
        currentShadowDy: Float,
        colorViewer: ImageView,
        oldShadowColor: Int,
        currentShadowColor: Int
    ) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }


    /*------------------------- AR: تغيير اتجاه الظل للنص -------------------------------- EN: Changing the shadow direction of the text ------------------------------------- */
    private var onChangeShadowDirection:  (TextClipArt, Int, Int,
        LayoutTextToolBinding, Boolean, Boolean) -> Unit =
        { _, _, _, _, _, _ -> }


    /*------------------------- AR: ضبط لونين متدرجين -------------------------------- EN: Adjust two gradient colors ------------------------------------- */
    private var onChangeGradientColor:  (
        TextClipArt, ImageView, ImageView, SeekBar,TextView, ImageView, ImageView, ImageView,
        ImageView, Int, Int, Int, Int, Float, Float, Boolean, Boolean
    ) -> Unit = { _, _, _, _, _,_, _, _, _, _, _, _, _, _, _, _, _ -> }

    private var onChangeGradientAlpha:  (TextClipArt, SeekBar, Float, Float) -> Unit =
        { _, _, _, _ -> }

    private var onChangeStrokeAlpha:  (TextClipArt, SeekBar, Int, Int, SeekBar) -> Unit =
        { _, _, _, _, _ -> }

    /*------------------------- AR: إزالة لون الهيكل العظمي -------------------------------- EN: Remove outline color ------------------------------------- */
    private var onRemoveStrokeColor:  (
        TextClipArt, ImageView, SeekBar,
        Int, Int, SeekBar, Int, Int, Int, Int,
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير حجم الهيكل العظمي -------------------------------- EN: Change the size of the skeleton ------------------------------------- */
    private var onChangeStrokeSize:  (TextClipArt, SeekBar, Int, Int) -> Unit =
        { _, _, _, _ -> }

    /*------------------------- AR: تغيير لون الهيكل العظمي -------------------------------- EN: Change skeleton color ------------------------------------- */
    private var onChangeStrokeColor:  (TextClipArt, ImageView, SeekBar, Int, Int, Boolean) -> Unit =
        { _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير نوع الهيكل العظمي -------------------------------- EN: Change the skeleton type ------------------------------------- */
    private var onChangeStrokeType:  (
        TextClipArt, TextView,TextView, Int, Int, Int,
        Int, Int, Int
    ) -> Unit = { _, _, _, _, _, _, _,_, _ -> }

    /*------------------------- AR: تغيير خلفية لون النص -------------------------------- EN: Change text color background ------------------------------------- */
    private var onChangeBackgroundProperties:  (TextClipArt, ImageView, SeekBar,
        SeekBar, Int, Int, Int, Int, Float, Float, Int, Int, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير دوران ثلاثي الأبعاد -------------------------------- EN: Change 3D rotation ------------------------------------- */
    private var onChange3DRotation:  (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit =
        { _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير لون الكتابة -------------------------------- EN: Change writing color ------------------------------------- */
    private var onChangeTextColor:  (TextClipArt, SeekBar, ImageView, Float, Float, Int, Int) -> Unit =
        { _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير مسافة الحرف والسطر -------------------------------- EN: Change letter and line spacing ------------------------------------- */
    private var onChangeSpacing:  (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit =
        { _, _, _, _, _, _, _ -> }

    /*------------------------- AR: تغيير شكل الكتابة -------------------------------- EN: Change writing format ------------------------------------- */
    private var onChangeTextFormat:  (LayoutTextToolBinding, TextClipArt, TextFormat, TextFormat) -> Unit =
        { _, _, _, _ -> }

    /*------------------------- AR: اضبط حجم الكتابة -------------------------------- EN: Adjust the size of the writing ------------------------------------- */
    private var onChangeTextSize:  (TextClipArt, TextView, Float, Float) -> Unit =
        { _, _, _, _ -> }


    /*------------------------- AR: القيم التي سيتم ملؤها لتتبع حالة البيانات -------------------------------- EN: Values to be filled to track data status ------------------------------------- */
    private var onAddText:  (TextClipArt, Int) -> Unit = { _, _ -> }
    private var onRemoveText:  (TextClipArt) -> Unit = { _ -> }
    private var onChangeProperties:  (
        TextClipArt, FrameLayout,
        FrameLayout.LayoutParams, Margins,
        Margins, Dimensions, Dimensions
    ) -> Unit = { _, _, _, _, _, _, _ -> }
    private var onChangeText:  (TextClipArt, String, String) -> Unit = { _, _, _ -> }
    private var onChangeFont:  (TextClipArt, Typeface, Typeface, String, String) -> Unit =
        { _, _, _, _, _ -> }


    // AR: تسمح هذه الدالة بابلاغ بأي تغيير في الأداة، بدوره يقوم بإبلاغ الأداة الرئيسية.
    // EN: This function allows to notify any change in the tool, in turn informing the main tool.
    private fun initializeToolsHistoryListeners() {
        // Each forwarder reads the listener property when the event fires, not when it is
        // registered here, so setters called after construction still take effect.
        loadTxtData.onChangeTextSize { txtClipArt, textView, oldValue, newValue ->
            onChangeTextSize.invoke(txtClipArt, textView, oldValue, newValue)
        }
        loadTxtData.onChangeTextFormat { txtToolBinding, txtClipArt, oldFormat, newFormat ->
            onChangeTextFormat.invoke(txtToolBinding, txtClipArt, oldFormat, newFormat)
        }
        loadTxtData.onChangeSpacing { txtClipArt, letterSpacingSeekBar, lineSpacingSeekBar, oldLetterSpacing, newLetterSpacing, oldLineSpacing, newLineSpacing ->
            onChangeSpacing.invoke(
                txtClipArt,
                letterSpacingSeekBar,
                lineSpacingSeekBar,
                oldLetterSpacing,
                newLetterSpacing,
                oldLineSpacing,
                newLineSpacing
            )
        }
        loadTxtData.onChangeTextColor { txtClipArt, alphaSeekBar, colorViewer, oldAlpha, currentAlpha, oldColor, newTextColor ->
            onChangeTextColor.invoke(
                txtClipArt,
                alphaSeekBar,
                colorViewer,
                oldAlpha,
                currentAlpha,
                oldColor,
                newTextColor
            )
        }
        loadTxtData.onChange3DRotation { txtClipArt, xSeekBar, ySeekBar, oldX, currentX, oldY, currentY ->
            onChange3DRotation.invoke(txtClipArt, xSeekBar, ySeekBar, oldX, currentX, oldY, currentY)
        }
        loadTxtData.onChangeBackgroundProperties { txtClipArt, colorViewer, alphaSeekBar, radiusSeekBar, oldColor, currentColor, oldAlpha, newAlpha, oldRadius, currentRadius, oldPadding, newPadding, updateSize ->
            onChangeBackgroundProperties.invoke(
                txtClipArt,
                colorViewer,
                alphaSeekBar,
                radiusSeekBar,
                oldColor,
                currentColor,
                oldAlpha,
                newAlpha,
                oldRadius,
                currentRadius,
                oldPadding,
                newPadding,
                updateSize
            )
        }
        loadTxtData.onChangeStrokeAlpha { txtClipArt, alphaSeekBar, oldAlpha, currentAlpha, sizeSeekBar ->
            onChangeStrokeAlpha.invoke(
                txtClipArt,
                alphaSeekBar,
                oldAlpha,
                currentAlpha,
                sizeSeekBar
            )
        }

        loadTxtData.onRemoveStrokeColor { txtClipArt, colorViewer, strokeSizeSeekBar, oldSize, newSize, alphaSeekBar, oldColor, newColor, oldType, newType ->
            onRemoveStrokeColor.invoke(
                txtClipArt,
                colorViewer,
                strokeSizeSeekBar,
                oldSize,
                newSize,
                alphaSeekBar,
                oldColor,
                newColor,
                oldType,
                newType
            )
        }
        loadTxtData.onChangeStrokeSize { txtClipArt, strokeSizeSeekBar, oldSize, currentSize ->
            onChangeStrokeSize.invoke(txtClipArt, strokeSizeSeekBar, oldSize, currentSize)
        }
        loadTxtData.onChangeStrokeColor { txtClipArt, colorViewer, strokeSizeSeekBar, oldColor, currentColor, updateSize ->
            onChangeStrokeColor.invoke(
                txtClipArt,
                colorViewer,
                strokeSizeSeekBar,
                oldColor,
                currentColor,
                updateSize
            )
        }
        loadTxtData.onChangeStrokeType { txtClipArt, outsideStrokeBtn, emptyStrokeBtn, oldType, newType, oldSize, newSize, oldAlpha, newAlpha ->
            onChangeStrokeType.invoke(
                txtClipArt,
                outsideStrokeBtn,
                emptyStrokeBtn,
                oldType,
                newType,
                oldSize,
                newSize,
                oldAlpha,
                newAlpha
            )
        }
        loadTxtData.onChangeGradientAlpha { txtClipArt, alphaSeekBar, oldAlpha, currentAlpha ->
            onChangeGradientAlpha.invoke(txtClipArt, alphaSeekBar, oldAlpha, currentAlpha)
        }
        loadTxtData.onChangeGradientColor { txtClipArt, currentColorStart, currentColorEnd, angleSeekBar, angleTV, ltrButton, rtlButton, ttbButton, bttButton, oldStartGradient, newStartGradient, oldEndGradient, newEndGradient, oldAngle, newAngle, changeAlignment, updateSize ->
            onChangeGradientColor.invoke(
                txtClipArt,
                currentColorStart,
                currentColorEnd,
                angleSeekBar,
                angleTV,
                ltrButton,
                rtlButton,
                ttbButton,
                bttButton,
                oldStartGradient,
                newStartGradient,
                oldEndGradient,
                newEndGradient,
                oldAngle,
                newAngle,
                changeAlignment,
                updateSize
            )
        }
        loadTxtData.onChangeShadowDistance {txtClipArt, sharpenSeekbar, distanceSeekbar, oldShadowDirectCount, currentShadowDirectCount, oldShadowRadius, newShadowRadius, oldShadowDistance, newShadowDistance, updateSize ->
            onChangeShadowDistance.invoke(
                txtClipArt,
                sharpenSeekbar,
                distanceSeekbar,
                oldShadowDirectCount,
                currentShadowDirectCount,
                oldShadowRadius,
                newShadowRadius,
                oldShadowDistance,
                newShadowDistance,
                updateSize
            )
        }
        loadTxtData.onChangeShadowRadius {  txtClipArt, radiusSeekbar, oldShadowRadius, newShadowRadius ->
            onChangeShadowRadius.invoke(txtClipArt, radiusSeekbar, oldShadowRadius, newShadowRadius)
        }
        loadTxtData.onChangeShadowColor { txtClipArt, colorViewer, radiusSeekbar, distanceSeekbar, newColor, oldColor, updateSizeRadius, updateSizeDistance ->
            onChangeShadowColor.invoke(
                txtClipArt,
                colorViewer,
                radiusSeekbar,
                distanceSeekbar,
                newColor,
                oldColor,
                updateSizeRadius,
                updateSizeDistance
            )
        }
        loadTxtData.onRemoveShadowColor {txtClipArt, radiusSeekbar, oldShadowRadius, currentShadowRadius, distanceSeekbar, oldShadowDistance, currentShadowDistance, oldShadowDx, currentShadowDx, oldShadowDy, currentShadowDy, colorViewer, oldShadowColor, currentShadowColor ->
            onRemoveShadowColor.invoke(
                txtClipArt,
                radiusSeekbar,
                oldShadowRadius,
                currentShadowRadius,
                distanceSeekbar,
                oldShadowDistance,
                currentShadowDistance,
                oldShadowDx,
                currentShadowDx,
                oldShadowDy,
                currentShadowDy,
                colorViewer,
                oldShadowColor,
                currentShadowColor
            )
        }
        loadTxtData.onChangeShadowDirection { txtClipArt, offsetX, offsetY, txtToolsBinding, left, top ->
            onChangeShadowDirection.invoke(
                txtClipArt,
                offsetX,
                offsetY,
                txtToolsBinding,
                left,
                top
            )
        }
        loadTxtData.onTextArcChange { txtClipArt, seekBar, curveTV, oldBendFactor, currentBendFactor ->
            onTextArcChange.invoke(txtClipArt, seekBar, curveTV, oldBendFactor, currentBendFactor)
        }
        loadTxtData.onTextureImageChange { txtClipArt, oldImage, newImage ->
            onTextureImageChange.invoke(txtClipArt, oldImage, newImage)
        }
        loadTxtData.onTexturePropertiesChange { txtClipArt, rotationSeekbar, vOffsetSeekBar, hOffsetSeekBar, oldRotation, currentRotation, oldTempVOffset, currentTempVOffset, oldTempHOffset, currentTempHOffset ->
            onTexturePropertiesChange.invoke(
                txtClipArt,
                rotationSeekbar,
                vOffsetSeekBar,
                hOffsetSeekBar,
                oldRotation,
                currentRotation,
                oldTempVOffset,
                currentTempVOffset,
                oldTempHOffset,
                currentTempHOffset
            )
        }
        loadTxtData.on3DEffectPropertiesChange { txtClipArt, depthSeekbar, darkenSeekbar, colorPickerView, oldDepth, newDepth, oldDarken, newDarken, oldColor, newColor, isDepthZero, oldDirection, newDirection, context, textToolBinding ->
            on3DEffectPropertiesChange.invoke(
                txtClipArt,
                depthSeekbar,
                darkenSeekbar,
                colorPickerView,
                oldDepth,
                newDepth,
                oldDarken,
                newDarken,
                oldColor,
                newColor,
                isDepthZero,
                oldDirection,
                newDirection,
                context,
                textToolBinding
            )
        }
        loadTxtData.onTextStyleChange { txtClipArt, txtStyleAdapter, oldTextStyle, newTextStyle, oldStyleIndex, newStyleIndex, oldTextColor, currentTextColor, oldTextGradient, currentTextGradient ->
            onTextStyleChange.invoke(
                txtClipArt,
                txtStyleAdapter,
                oldTextStyle,
                newTextStyle,
                oldStyleIndex,
                newStyleIndex,
                oldTextColor,
                currentTextColor,
                oldTextGradient,
                currentTextGradient
            )
        }
    }

    // AR: استدعاء الدوال خارج القوسين
    // EN: Call functions outside the parentheses
    fun onChangeTextSize(
        onChangeTextSize:  (TextClipArt, TextView, Float, Float) -> Unit
    ) {
        this.onChangeTextSize = onChangeTextSize
    }

    fun onChangeTextFormat(
        onChangeTextFormat:  (LayoutTextToolBinding, TextClipArt, TextFormat, TextFormat) -> Unit
    ) {
        this.onChangeTextFormat = onChangeTextFormat
    }

    fun onChangeSpacing(
        onChangeSpacing:  (
            TextClipArt, SeekBar, SeekBar, Float, Float,Float, Float
        ) -> Unit
    ) {
        this.onChangeSpacing = onChangeSpacing
    }

    fun onChangeTextColor(
        onChangeTextColor:  (
            TextClipArt, SeekBar, ImageView,Float, Float,Int, Int
        ) -> Unit
    ) {
        this.onChangeTextColor = onChangeTextColor
    }

    fun onChange3DRotation(
        onChange3DRotation:  (
            TextClipArt, SeekBar, SeekBar,Float, Float,Float, Float
        ) -> Unit
    ) {
        this.onChange3DRotation = onChange3DRotation
    }

    fun onChangeBackgroundProperties(
        onChangeBackgroundProperties:  (
            TextClipArt, ImageView, SeekBar,SeekBar,
            Int, Int, Int, Int, Float, Float,
            Int, Int, Boolean
        ) -> Unit
    ) {
        this.onChangeBackgroundProperties = onChangeBackgroundProperties
    }

    fun onChangeStrokeAlpha(
        onChangeStrokeAlpha:  (TextClipArt, SeekBar, Int, Int,SeekBar) -> Unit
    ) {
        this.onChangeStrokeAlpha = onChangeStrokeAlpha
    }

    /**
     * Calling this setter with no argument resets the listener to a no-op; onRemoveShadowColor's
     * setter behaves the same.
     */
    fun onRemoveStrokeColor(
        onRemoveStrokeColor:  (
            TextClipArt, ImageView,SeekBar, Int,Int,
            SeekBar, Int, Int, Int, Int,
        ) -> Unit = { _,_,_,_,_,_,_,_,_,_ -> }
    ) {
        this.onRemoveStrokeColor = onRemoveStrokeColor
    }

    fun onChangeStrokeSize(
        onChangeStrokeSize:  (TextClipArt, SeekBar, Int, Int) -> Unit
    ) {
        this.onChangeStrokeSize = onChangeStrokeSize
    }

    fun onChangeStrokeColor(
        onChangeStrokeColor:  (TextClipArt, ImageView,SeekBar, Int, Int, Boolean) -> Unit
    ) {
        this.onChangeStrokeColor = onChangeStrokeColor
    }

    fun onChangeStrokeType(
        onChangeStrokeType:  (
            TextClipArt, TextView,TextView,Int,Int,
            Int, Int, Int, Int
        ) -> Unit
    ) {
        this.onChangeStrokeType = onChangeStrokeType
    }

    fun onChangeGradientColor(
        onChangeGradientColor:  (
            TextClipArt, ImageView,ImageView, SeekBar,
            TextView, ImageView, ImageView, ImageView, ImageView, Int,
            Int, Int, Int, Float, Float,
            Boolean, Boolean
        ) -> Unit
    ) {
        this.onChangeGradientColor = onChangeGradientColor
    }

    fun onChangeGradientAlpha(
        onChangeGradientAlpha:  (TextClipArt, SeekBar, Float, Float) -> Unit
    ) {
        this.onChangeGradientAlpha = onChangeGradientAlpha
    }

    fun onChangeShadowDistance(
        onChangeShadowDistance:  (
            TextClipArt, SeekBar,SeekBar, Int,
            Int, Float, Float, Float, Float, Boolean,
        ) -> Unit
    ) {
        this.onChangeShadowDistance = onChangeShadowDistance
    }

    fun onChangeShadowRadius(
        onChangeShadowRadius:  (TextClipArt, SeekBar, Float, Float) -> Unit
    ) {
        this.onChangeShadowRadius = onChangeShadowRadius
    }


    fun onChangeShadowColor(
        onChangeShadowColor:  (
            TextClipArt, ImageView, SeekBar,
            SeekBar, Int, Int, Boolean, Boolean
        ) -> Unit
    ) {
        this.onChangeShadowColor = onChangeShadowColor
    }

    fun onRemoveShadowColor(
        onRemoveShadowColor:  (
            TextClipArt, SeekBar, Float, Float, SeekBar,
            Int, Int, Float, Float, Float,
            Float, ImageView, Int, Int,
        ) -> Unit = { _,_,_,_,_,_,_,_,_,_,_,_,_,_ -> }
    ) {
        this.onRemoveShadowColor = onRemoveShadowColor
    }

    fun onChangeShadowDirection(
        onChangeShadowDirection:  (TextClipArt, Int, Int, LayoutTextToolBinding, Boolean, Boolean) -> Unit
    ) {
        this.onChangeShadowDirection = onChangeShadowDirection
    }

    fun onTextArcChange(
        onTextArcChange:  (TextClipArt, SeekBar, TextView, Int, Int) -> Unit
    ) {
        this.onTextArcChange = onTextArcChange
    }

    fun onTexturePropertiesChange(
        onTexturePropertiesChange:  (TextClipArt, SeekBar, SeekBar,
                          SeekBar, Float, Float, Float, Float, Float, Float) -> Unit
    ) {
        this.onTexturePropertiesChange = onTexturePropertiesChange
    }

    fun onTextureImageChange(
        onTextureImageChange:  (TextClipArt, Bitmap?, Bitmap?) -> Unit
    ) {
        this.onTextureImageChange = onTextureImageChange
    }

    fun on3DEffectPropertiesChange(
        on3DEffectPropertiesChange:  (
            TextClipArt, SeekBar, SeekBar, ImageView,
            Float, Float, Float, Float, Int, Int, Boolean, Int,
            Int, Context, LayoutTextToolBinding
        ) -> Unit
    ) {
        this.on3DEffectPropertiesChange = on3DEffectPropertiesChange
    }

    fun onTextStyleChange(
        onTextStyleChange:  (
            TextClipArt, TextStyleAdapter, TextStyle?, TextStyle?,
            Int, Int, Int, Int, Boolean, Boolean
        ) -> Unit
    ) {
        this.onTextStyleChange = onTextStyleChange
    }

    fun onAddText(onAddText: (TextClipArt, Int) -> Unit) {
        this.onAddText = onAddText
    }

    fun onRemoveText(onRemoveText: (TextClipArt) -> Unit) {
        this.onRemoveText = onRemoveText
    }

    fun onChangeProperties(
        onChangeProperties: (
            TextClipArt, FrameLayout,
            FrameLayout.LayoutParams, Margins,
            Margins, Dimensions, Dimensions
        ) -> Unit
    ) {
        this.onChangeProperties = onChangeProperties
    }

    fun onChangeText(onChangeText: (TextClipArt, String, String) -> Unit) {
        this.onChangeText = onChangeText
    }

    fun onChangeFont(onChangeFont: (TextClipArt, Typeface, Typeface, String, String) -> Unit) {
        this.onChangeFont = onChangeFont
    }

    private fun initDirectionsList() {
        // The order matters. Index i is shadow state i + 1 in textShadowTool: up-left is 1 and
        // down-right is 7. The centre button sits at index 3 for the zero-offset state.
        directionList = arrayListOf(
            _textToolsBinding.sUpLeft.id,
            _textToolsBinding.sUp.id,
            _textToolsBinding.sUpRight.id,
            _textToolsBinding.sCenter.id,
            _textToolsBinding.sDownLeft.id,
            _textToolsBinding.sDown.id,
            _textToolsBinding.sDownRight.id
        )
    }

    // AR: إنشاء عنصر نص جديد أو إعادة استخدام عنصر موجود وربط مستمعيه
    // EN: Creates a new text item, or reuses an existing one, and wires its listeners
    fun createTextUtl(
        text: String?,
        textClipArt: TextClipArt?,
        position: Int,
        data: TextData? = null,
        isDuplicating: Boolean = false
    ) {
        // A fresh id is generated on every call. It is only used when duplicating or adding new
        // text; restored items keep the id saved in their data.
        val tempView = View.generateViewId()
        // Precondition: at least one of text or textClipArt must be non-null, otherwise the !!
        // throws. When text is given, textClipArt is ignored and a new view is built.
        val newTextClipArt =
            if (text != null) TextClipArt(
                context,
                activity,
                text,
                binding.groupTxtOptions.root
            ) else textClipArt!!
        // AR: إلغاء تحديد جميع العناصر وإخفاء لوحات الأدوات
        // EN: Deselect all items and hide the tool panels
        disableAllForTextClipArt()

        newTextClipArt.onChangeProperties {
                txtClipArt, layoutTxt, oldProperties, oldBaseMargins,
                newBaseMargins, oldDimensions, currentDimensions ->
            onChangeProperties.invoke(
                txtClipArt, layoutTxt, oldProperties,
                oldBaseMargins, newBaseMargins, oldDimensions, currentDimensions
            )
        }
        // AR: تمكين تغيير قيمة النص الحالي
        // EN: Enable to change the current text value
        newTextClipArt.onChangeText { oldText, newText ->
            onChangeText.invoke(newTextClipArt, oldText, newText)
        }

        newTextClipArt.apply {
            // A reused view may still be attached, and a View can have only one parent, so it is
            // detached before being added elsewhere. This path needs EditorFragment.layersList to
            // be non-null and position to be a valid index, or the !! or the index lookup throws.
            if (parent != null) {
                // AR: إزالة الأداة من الجذر ثم تحديث الأداة النصية
                // EN: Remove the tool from the root and then update the text tool
                (parent as ViewGroup).removeView(this)

                this.setFreeze(newTextClipArt.isFrozen)
                EditorFragment.layersList!![position].setFrozen(newTextClipArt.isFrozen)
            }
        }

        EditorFragment.countTextOrSticker = 1
        textClipart = newTextClipArt
        // A frozen item ignores taps entirely. Otherwise a tap repeats the create-time sequence:
        // deselect everything, load the item into the tools, mark it selected, refresh every tool
        // and show the panel.
        newTextClipArt.setOnClickListener {
            if(newTextClipArt.isFrozen) return@setOnClickListener
            disableAllForTextClipArt()
            loadTxtData.loadTextData(newTextClipArt)
            EditorFragment.countTextOrSticker = 1
            textClipart = newTextClipArt
            initTextClipArtValues(newTextClipArt)
            binding.groupTxtOptions.root.visibility = View.VISIBLE
        }
        newTextClipArt.btnDelete.setOnClickListener {
            // AR: إبقاء لوحة الطبقات ظاهرة إذا كانت ظاهرة قبل الحذف
            // EN: Keep the layers panel visible if it was visible before deleting
            val layersVisibility = binding.layers.visibility
            newTextClipArt.deleteText()
            onRemoveText.invoke(newTextClipArt)
            if (layersVisibility == View.VISIBLE) binding.layers.visibility = View.VISIBLE
        }
        newTextClipArt.btnDuplicateItem.setOnClickListener {
            duplicateTextItem(newTextClipArt)
        }
        loadTxtData.loadTextData(newTextClipArt)


        // AR: استعادة نص محفوظ أو مكرر
        // EN: Restoring a saved or duplicated text
        if (data != null) {
            newTextClipArt.apply {
                // Restored items keep their saved id, so the Layer built below from data.id
                // refers to the same id. A duplicate gets the generated id so it does not share
                // the source's id.
                this.id = if (isDuplicating) tempView else data.id
                this.setData(data)
            }

            // For duplicates and brand-new text, this method neither adds the view to rootDesign
            // nor creates a layer. That is left to the onAddText listener, which receives the
            // generated id.
            if (isDuplicating)
                onAddText.invoke(newTextClipArt, tempView)
            else {
                // Restored layers are inserted at index 0, so after setTextData the last saved
                // item ends up first in the layers list. If layersList is null the layer is
                // skipped, but the view is still added to rootDesign below.
                EditorFragment.layersList?.apply {
                    this.add(
                        0, Layer(
                            data.text,
                            null,
                            data.id, LayerTypes.TEXT
                        )
                    )
                    // The adapter receives a new list built by toMutableList, so later changes to
                    // layersList reach it only through another updateDataset call.
                    EditorFragment.mLayerAdapter?.updateDataset(this.toMutableList())
                }
                binding.rootDesign.addView(newTextClipArt)
                addedTexts.add(newTextClipArt) // A restored text; onAddText enters the others
            }
        } else {
            // This path does not add the item to addedTexts.
            onAddText.invoke(newTextClipArt, tempView)
            // The text panel is shown only for new text. Restored and duplicated items leave it
            // hidden after disableAllForTextClipArt.
            binding.groupTxtOptions.root.visibility = View.VISIBLE
        }

        // This runs on every path. It also rebinds the fonts sheet to this item, so the sheet then
        // targets the most recently created item.
        initTextClipArtValues(newTextClipArt)
    }

    // AR: تكرار عنصر النص مع إزاحة
    // EN: Duplicate the text item with an offset
    private fun duplicateTextItem(tca: TextClipArt) {
        val duplicatedTca = tca.copy()
        // The copy is offset 50 to the right and 50 down, and the right and bottom margins are
        // kept. Left 120, top 80 becomes left 170, top 130. Duplicating the same source again uses
        // the source's margins, so each copy lands at the same offset.
        val baseMargins = Margins(
            tca.baseMargins.leftMargin + 50,
            tca.baseMargins.topMargin + 50,
            tca.baseMargins.rightMargin,
            tca.baseMargins.bottomMargin
        )

        duplicatedTca.baseMargins = baseMargins

        // Because text is non-null here, createTextUtl builds a fresh TextClipArt from it and does
        // not use duplicatedTca as the view. duplicatedTca only supplies the data, which is read
        // after the shifted margins were set. isDuplicating gives the new item the generated id
        // instead of the source's saved id. Position 0 is only read when the built view already
        // has a parent.
        createTextUtl(
            text = tca.arcText.getText(),
            textClipArt = duplicatedTca,
            position = 0,
            data = duplicatedTca.getData(),
            isDuplicating = true
        )
    }

    // AR: تهيئة كافة قيم الأداة النصية عند النقر عليها
    // EN: Initiate all text tool values when clicked
    fun initTextClipArtValues(tca: TextClipArt) = with(tca) {
        bindFontsBottomSheet(tca)

        textStrokeTool(tca)
        textShadowTool(tca)

        textBackgroundTool(tca)
        textColorTool(tca)
        textSizeTool(tca)
        textFormatTool(tca)
        textSpaceTool(tca)
        textArcTool(tca)
        textRotationTool(tca)

        text3DEffectTool(tca)
    }

    // AR: تحقق بسيط لاعتبار النص عربي يحتوي على أحرف عربية
    // EN: Simple check to consider the Arabic text containing Arabic characters
    private fun isProbablyArabic(s: String): Boolean {
        var i = 0
        while (i < s.length) {
            // AR: احصل على الحرف المحدد في الفهرس الحالي
            // EN: Get the character specified in the current index
            val c = s.codePointAt(i)
            // Only code points 0x0600 to 0x06E0 count. One such code point anywhere makes the
            // string count, so a Latin word with a single Arabic letter returns true. An empty
            // string returns false.
            if (c in 0x0600..0x06E0) return true
            // Steps by code point rather than by char. A character outside the Basic Multilingual
            // Plane, stored as two chars, is read once, and the index never lands on the second
            // half of a surrogate pair.
            i += Character.charCount(c)
        }
        return false
    }

    // AR: ربط جميع الإجراءات بالخطوط السفلية
    // EN: Linking all actions with the fonts bottom sheet
    private fun bindFontsBottomSheet(tca: TextClipArt) {
        // setOnShowListener and setOnDismissListener replace any earlier listener. Binding again
        // for each item leaves the sheet wired to the latest item only.
        fontsDialog.setOnShowListener { _ ->
            val bottomSheet =
                fontsDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                val metrics = activity.resources.displayMetrics
                val tv = TypedValue()
                val actionBarHeight = if (ContextThemeWrapper(
                        context,
                        R.style.AppTheme
                    ).theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
                )
                    TypedValue.complexToDimensionPixelSize(
                        tv.data,
                        activity.resources.displayMetrics
                    )
                else
                    0

                // AR: تحديد ارتفاع الشريط السفلي بنسبة 85 بالمئة من شاشة الجهاز
                // EN: Set the height of the bottom sheet to 85% of the device's screen height
                val bottomSheetHeight = (metrics.heightPixels * 0.85).toInt()
                // The sheet first opens at half the screen height, while its own height is 85%. On
                // a display 2000 px tall, the sheet is 1700 px and peeks at 1000 px.
                behavior.peekHeight = (metrics.heightPixels * 0.50).toInt()
                bottomSheet.layoutParams.height = bottomSheetHeight
                bottomSheet.requestLayout()
            }
        }
        fontsDialog.setOnDismissListener {
            effectXmlRelatedFunctions.setButtonColor(_textToolsBinding.fonts, R.color.white)
        }

        // Arabic text previews the Arabic font list with the user's own text; other text previews
        // it with the ar_font sample string. The English tab below does the reverse.
        if (isProbablyArabic(tca.arcText.getText())) {
            fontsAdapter!!.updateData(AssetUtils.getLstArFonts(), tca.arcText.getText())
        } else {
            fontsAdapter!!.updateData(
                AssetUtils.getLstArFonts(),
                context.getString(R.string.ar_font)
            )
        }

        // The Arabic tab is always shown as selected when the sheet is bound, whatever the
        // language of the text.
        fontsView.arFont.apply {
            setTextColor(Color.parseColor("#3b7cfc"))
            setBackgroundResource(R.drawable.bg_save_url_sms)
        }
        fontsView.enFont.apply {
            setTextColor(Color.parseColor("#ffffff"))
            setBackgroundResource(R.drawable.lin_bg_opacity)
        }

        // The font is applied to the main, stroke and shadow text together, so all three layers
        // keep using the same typeface.
        fontsAdapter!!.onItemClick { selectedItemTypeface, fontAsset ->
            with(tca) {
                arcText
                    .setTextFontFamily(selectedItemTypeface)
                arcStrokeText.setTextFontFamily(selectedItemTypeface)
                arcShadowText.setTextFontFamily(selectedItemTypeface)

                // The asset name is kept in the main text view's tag, alongside the typeface.
                arcText.tag = fontAsset
                // The temp getters supply the old typeface and asset, and the chosen font supplies
                // the new ones, in the listener's (old, new, old, new) order.
                this@CreateTextUtil.onChangeFont.invoke(tca, tempTypeface, selectedItemTypeface, tempFontAsset, fontAsset)
            }
            // Dismissing also runs the dismiss listener, which resets the fonts button colour to
            // white.
            fontsDialog.dismiss()
        }

        fontsView.fontsRecyclerView.adapter = fontsAdapter

        fontsView.arFont.setOnClickListener {

            fontsView.arFont.apply {
                setTextColor(Color.parseColor("#3b7cfc"))
                setBackgroundResource(R.drawable.bg_save_url_sms)
            }
            fontsView.enFont.apply {
                setTextColor(Color.parseColor("#ffffff"))
                setBackgroundResource(R.drawable.lin_bg_opacity)
            }
            if (isProbablyArabic(tca.arcText.getText())) {
                fontsAdapter!!.updateData(AssetUtils.getLstArFonts(), tca.arcText.getText())

            } else {
                fontsAdapter!!.updateData(
                    AssetUtils.getLstArFonts(),
                    context.getString(R.string.ar_font)
                )
            }
            fontsView.fontsRecyclerView.adapter = fontsAdapter
        }
        fontsView.enFont.setOnClickListener {
            fontsView.arFont.apply {
                setTextColor(Color.parseColor("#ffffff"))
                setBackgroundResource(R.drawable.lin_bg_opacity)
            }
            fontsView.enFont.apply {
                setTextColor(Color.parseColor("#3b7cfc"))
                setBackgroundResource(R.drawable.bg_save_url_sms)
            }
            // Arabic text shown in the English list is previewed with the en_font sample string
            // instead of the text itself.
            if (isProbablyArabic(tca.arcText.getText())) {
                fontsAdapter!!.updateData(
                    AssetUtils.getLstEnFonts(),
                    context.getString(R.string.en_font)
                )

            } else {
                fontsAdapter!!.updateData(AssetUtils.getLstEnFonts(), tca.arcText.getText())
            }
            fontsView.fontsRecyclerView.adapter = fontsAdapter
        }
    }

    // AR: التعامل مع التدرج الأداة اللونية و كتابة الأداة اللونية
    // EN: Handle gradient application to draw and write on the two-color tool
    @SuppressLint("SetTextI18n")
    private fun textColorTool(tca: TextClipArt) {
        with(tca) {
            // Only one set of controls is refreshed, depending on whether the text uses a
            // gradient. The other set keeps whatever values it last showed.
            if (!arcText.getTextGradient()) {
                // AR: لون النص
                // EN: Text Color
                _textToolsBinding.currentTextColor.setColorFilter(arcText.getStartColor())
                _textToolsBinding.textOpacitySeekBar.apply {
                    val tempTxtOpacity = arcText.getArcTextOpacity()
                    // Opacity in 0..1 maps to progress 0..100, truncated: 0.75 gives 75 and 0.999
                    // gives 99.
                    var seekBarProgress = (tempTxtOpacity * 100).toInt()
                    setProgress(seekBarProgress)
                }
            } else {
                _textToolsBinding.currentTextColorStart.setColorFilter(arcText.getStartColor())
                _textToolsBinding.currentTextColorEnd.setColorFilter(arcText.getEndColor())

                _textToolsBinding.gradientTextOpacitySeekbar.apply {
                    val tempTxtOpacity = arcText.getArcTextOpacity()
                    var seekBarProgress = (tempTxtOpacity * 100).toInt()
                    setProgress(seekBarProgress)
                }

                // The angle label and the seekbar both use the truncated angle, so 89.6 shows 89.
                _textToolsBinding.gradientAngleTxt.text = this@CreateTextUtil.context.getString(
                    R.string.color_gradient_angle,
                    tempGradientAngle.toInt().toString()
                )
                _textToolsBinding.gradientAngleSeekBar
                    .setProgress(tempGradientAngle.toInt())
                handleAngleButtonsSelection(tempGradientAngle.toInt())
            }
        }
    }

    private fun handleAngleButtonsSelection(angle: Int) {
        // Only the exact angles 0, 90, 180 and 270 select a button. Any other value, such as 45 or
        // 89, leaves all four white.
        when (angle) {
            0 -> {
                // AR: يتم تحديد زر RTL فقط
                // EN: Only the RTL button is selected
                _textToolsBinding.rightToLeftIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.selected_color)
                _textToolsBinding.leftToRightIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.topToBottomIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.bottomToTopIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }
            90 -> {
                // AR: يتم تحديد زر TTB فقط
                // EN: Only the TTB button is selected
                _textToolsBinding.rightToLeftIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.leftToRightIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.topToBottomIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.selected_color)
                _textToolsBinding.bottomToTopIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }
            180 -> {
                // AR: يتم تحديد زر LTR فقط
                // EN: Only the LTR button is selected
                _textToolsBinding.rightToLeftIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.leftToRightIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.selected_color)
                _textToolsBinding.topToBottomIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.bottomToTopIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }
            270 -> {
                // AR: يتم تحديد زر BTT فقط
                // EN: Only the BTT button is selected
                _textToolsBinding.rightToLeftIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.leftToRightIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.topToBottomIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.bottomToTopIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.selected_color)
            }
            else -> {
                // AR: جميع أزرار التبديل غير محددة وبالتالي لا يتم اختيار أي شيء
                // EN: All toggle buttons are unselected and therefore nothing is selected
                _textToolsBinding.rightToLeftIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.leftToRightIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.topToBottomIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
                _textToolsBinding.bottomToTopIV.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.white)
            }
        }
    }

    // AR: حجم الكتابة:
    // EN: Writing size:
    @SuppressLint("SetTextI18n")
    private fun textSizeTool(tca: TextClipArt) = tca.apply {
        // The size is shown truncated, so 24.7 shows "24 sp".
        val textSize = curvedTextSizeHolder
        _textToolsBinding.changeTextSizeId.text =
            StringBuilder("${textSize.toInt()} sp")
    }

    // AR: وظيفة الضربة:
    // EN: Stroke function:
    private fun textStrokeTool(tca: TextClipArt) {
        with(tca) {
            // An empty stroke highlights the "no colour" button; otherwise the colour button is
            // highlighted. The seekbars and swatch below are updated in both cases.
            if (tempIsEmptyStroke) {
                handleTextCurrentColor(true)
            } else {
                handleTextCurrentColor(false)
            }
            // AR: أشرطة التمرير:
            // EN: Scroll bars:
            _textToolsBinding.textStrokeOpacitySeekBar.progress = realTempStrokeAlpha
            _textToolsBinding.textStrokeSizeSeekBar.progress = realTempStrokeSize

            _textToolsBinding.currentTextStrokeColor.setColorFilter(tempStrokeColor)
        }
    }

    /**
     * The two buttons act as a pair, and exactly one gets the highlighted style.
     */
    private fun handleTextCurrentColor(isEmpty: Boolean) {
        _textToolsBinding.apply {
            strokeTextNoColor.setTextColor(if (isEmpty) Color.parseColor("#3B7CFA") else Color.parseColor("#ffffff"))
            strokeTextNoColor.setBackgroundResource(if (isEmpty) R.drawable.bg_save_url_sms else R.drawable.lin_bg_opacity)

            strokeTextColor.setTextColor(if (isEmpty) Color.parseColor("#ffffff") else Color.parseColor("#3B7CFA"))
            strokeTextColor.setBackgroundResource(if (isEmpty) R.drawable.lin_bg_opacity else R.drawable.bg_save_url_sms)
        }
    }

    // AR: وظيفة الظل: تشمل الوظائف شريط تمرير المسافة ، و إعطاء شكل لحدة الظل، و إظهار اللون الحالي المحدد
    // EN: Shadow function: the functions include the distance slider, and give a shape to the sharpness of the shadow, and show the currently selected color
    private fun textShadowTool(tca: TextClipArt) {
        // The branch order matters. The x == 0 cases are tested before the broader x >= 0 cases,
        // so a shadow straight up or down selects the middle button rather than a diagonal;
        // reordering the branches changes which direction button lights up. If either value is
        // NaN, no branch matches and only the colour swatch below is updated.
        with(tca) {
            // AR: x < 0 و y < 0
            // EN: x < 0 and y < 0
            if (tempShadowX < 0 && tempShadowY < 0) {
                // Each state number is its directionList index plus one. The distance bar gets the
                // size of one offset, here -x, so x = -4, y = -4 gives progress 4.
                handleShadowStates(1, tca, directionList[0], (tempShadowX * -1).toInt())
                // AR: x = 0 و y < 0
                // EN: x = 0 and y < 0
            } else if (tempShadowX == 0f && tempShadowY < 0f) {
                // Straight up: the distance comes from -y, so x = 0, y = -6 gives progress 6.
                handleShadowStates(2, tca, directionList[1], (tempShadowY * -1).toInt())
                // AR: x >= 0 و y < 0
                // EN: x >= 0 and y < 0
            } else if (tempShadowX >= 0 && tempShadowY < 0) {
                // x == 0 was already caught above, so this state is reached for x > 0 with y < 0.
                // Progress is x, so x = 3.6 gives 3.
                handleShadowStates(3, tca, directionList[2], tempShadowX.toInt())
                // AR: x = 0 و y = 0
                // EN: x = 0 and y = 0
            } else if (tempShadowX == 0f && tempShadowY == 0f) {
                // Both offsets are zero here, so the distance bar is set to 0.
                handleShadowStates(4, tca, directionList[3], tempShadowX.toInt())
                // AR: x < 0 و y >= 0
                // EN: x < 0 and y >= 0
            } else if (tempShadowX < 0 && tempShadowY >= 0) {
                // The distance comes from y, so x = -5, y = 0 gives progress 0.
                handleShadowStates(5, tca, directionList[4], tempShadowY.toInt())
                // AR: x = 0 و y >= 0
                // EN: x = 0 and y >= 0
            } else if (tempShadowX == 0f && tempShadowY >= 0f) {
                handleShadowStates(6, tca, directionList[5], tempShadowY.toInt())
                // AR: x >= 0 و y >= 0
                // EN: x >= 0 and y >= 0
            } else if (tempShadowX >= 0 && tempShadowY >= 0) {
                // This also covers x > 0 with y == 0. The distance comes from y, so x = 5, y = 0
                // gives progress 0.
                handleShadowStates(7, tca, directionList[6], tempShadowY.toInt())
            }

            // AR: الآن اظهار اللون المحدد الحالي في شريط الأدوات
            // EN: Now show the current selected color in the toolbar
            _textToolsBinding.currentTextShaowColor.setColorFilter(tempShadowColor)
        }
    }

    /**
     * Updates the direction buttons, the shared selection state and both shadow seekbars for one
     * of the seven states. Sharpness is radius * 10, so radius 2.5 gives progress 25.
     */
    private fun handleShadowStates(shadowState: Int, tca: TextClipArt, directionId: Int, progressCalculations: Int) {
        // AR: أدوات اختيار الاتجاهات:
        // EN: Direction Tools:
        resetAllShadowSelection()
        selectTextGravityStyleUtl(selectedShadowBtsId, R.color.white)
        selectTextGravityStyleUtl(directionId, R.color.selected_color)
        // selectedShadowBtsId and showDirectCount live in the companion object, so every
        // CreateTextUtil shares them and they persist when a new instance is made.
        selectedShadowBtsId = directionId
        // showDirectCount holds 1..7 in directionList order.
        showDirectCount = shadowState
        _textToolsBinding.textshadowDestanceSeekBar.progress = progressCalculations
        _textToolsBinding.shadowSharpenSeekBar.progress =
            (tca.tempShadowRadius * 10).toInt()
    }

    private fun resetAllShadowSelection() {
        _textToolsBinding.sUpLeft.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sUp.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sUpRight.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sDownLeft.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sDown.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sDownRight.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.sCenter.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
    }

    private fun selectTextGravityStyleUtl(id: Int, colorId: Int) {
        // The ids come from the tool binding but are looked up through the activity, so the tool
        // layout must be attached to the activity's window. A view that is not found throws when
        // the tint is assigned.
        activity.findViewById<ImageView>(id).imageTintList =
            ContextCompat.getColorStateList(context, colorId)
    }

    // AR: خلفية الكتابة
    // EN: Writing background
    private fun textBackgroundTool(tca: TextClipArt) = tca.apply {
        handleBackgroundOpacity(tca)
    }

    private fun handleBackgroundOpacity(tca: TextClipArt) {
        // Alpha is shown as stored, while the radius is truncated, so 12.8 gives 12.
        _textToolsBinding.textBgOpacitySeekBar.progress = tca.tempBackgroundAlpha
        _textToolsBinding.textBgSizeSeekBar.progress = tca.tempBackgroundRadius.toInt()

        _textToolsBinding.currentTextBgColor.setColorFilter(tca.tempBackgroundColor)
    }

    // AR: أزرار تحريك عنصر النص المحدد
    // EN: Buttons that move the selected text item
    private fun moveTextFunction() {
        // Needs an item to have been created or tapped first, because each handler uses
        // textClipart with !!.
        _textToolsBinding.alignSVertical.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_ALIGN_VERTICAL)
        }
        _textToolsBinding.alignSHorzintal.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_ALIGN_HORIZONTAL)
        }
        _textToolsBinding.mCenter.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_ALIGN_CENTER)
        }
        _textToolsBinding.mUp.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_MOVE_UP)
        }
        _textToolsBinding.mDown.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_MOVE_DOWN)
        }
        _textToolsBinding.mRight.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_MOVE_RIGHT)
        }
        _textToolsBinding.mLeft.setOnClickListener {
            textClipart!!.setLocation(TextClipArt.POSITIONING_MOVE_LEFT)
        }
    }

    // AR: تهيئة أشرطة الدوران والقوس على قيمها الابتدائية
    // EN: Initialize the rotation and arc seekbars to their starting values
    @SuppressLint("SetTextI18n")
    private fun initRotationSeekbars() {
        // These starting values are the neutral points used by textRotationTool (rotation + 85)
        // and textArcTool (bend + 250). Changing them means changing those offsets too.
        _textToolsBinding.textRotateX.progress = 85
        _textToolsBinding.textRotateY.progress = 85

        _textToolsBinding.arcSeekBar.progress = 250

        // The label starts at "(0)" to match progress 250, which is bend factor 0.
        _textToolsBinding.curveTV.text = context.getString(R.string.curve, "(0)")
    }

    // AR: شكل الكتابة
    // EN: Writing format
    private fun textFormatTool(tca: TextClipArt) {
        // Only the exact combination CENTER_VERTICAL | LEFT selects the left button. Any other
        // gravity that is not CENTER, including a plain LEFT, selects the right button.
        when (tca.tempGravity) {
            Gravity.CENTER_VERTICAL or Gravity.LEFT -> {
                _textToolsBinding.icLeftTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.selected_color
                )
                _textToolsBinding.icCenterTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
                _textToolsBinding.icRightTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
            }
            Gravity.CENTER -> {
                _textToolsBinding.icLeftTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
                _textToolsBinding.icCenterTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.selected_color
                )
                _textToolsBinding.icRightTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
            }
            else -> {
                _textToolsBinding.icLeftTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
                _textToolsBinding.icCenterTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.white
                )
                _textToolsBinding.icRightTxt.imageTintList = ContextCompat.getColorStateList(
                    tca.cntx,
                    R.color.selected_color
                )
            }
        }

        // AR: عريض:
        // EN: Bold:
        _textToolsBinding.icBold.imageTintList = ContextCompat.getColorStateList(
            tca.cntx,
            if (tca.tempIsBold) R.color.selected_color else R.color.white
        )
        // AR: مائل:
        // EN: Italic:
        _textToolsBinding.icItalic.imageTintList = ContextCompat.getColorStateList(
            tca.cntx,
            if (tca.tempIsItalic) R.color.selected_color else R.color.white
        )
        // AR: تسطير:
        // EN: Underlining:
        _textToolsBinding.icUnderline.imageTintList = ContextCompat.getColorStateList(
            tca.cntx,
            if (tca.tempIsUnderLined) R.color.selected_color else R.color.white
        )
        // AR: Cross_lined:
        // EN: Cross_lined:
        _textToolsBinding.icStrikeThrough.imageTintList = ContextCompat.getColorStateList(
            tca.cntx,
            if (tca.tempIsCrossLined) R.color.selected_color else R.color.white
        )
    }

    // AR: أشرطة تمرير تباعد الحروف والأسطر
    // EN: Letter and line spacing seekbars
    private fun textSpaceTool(tca: TextClipArt) = tca.apply {
        // The seekbar puts letter spacing 0 at progress 100, with one step per 0.01. Spacing 0
        // gives 100, 0.25 gives 125 and -0.5 gives 50. The result is truncated toward zero.
        _textToolsBinding.textLetterSpacingSeekBar.progress =
            (tca.tempLetterSpacing * 100f + 100f).toInt()

        // Maps line spacing onto the seekbar, with 1.2 at progress 150 and 60 steps per 1.2 of
        // spacing. Spacing 1.2 gives 150, roughly 2.4 gives 210 and 0.6 gives 120. toInt
        // truncates, so float rounding can land one step lower.
        _textToolsBinding.textLineSpacingSeekBar.progress =
            (150 + (tca.tempLineSpacing - 1.2f) * 60 / 1.2f).toInt()
    }

    // AR: عرض قيمة انحناء النص الحالية
    // EN: Show the current text curve value
    @SuppressLint("SetTextI18n")
    private fun textArcTool(tca: TextClipArt) = tca.apply {
        _textToolsBinding.curveTV.text =
            this@CreateTextUtil.context.getString(R.string.curve, "(${arcText.getBendFactor().toInt()})")
        // Bend factor 0 sits at progress 250, the same starting value set in initRotationSeekbars.
        // Bend -40 gives 210 and bend 100 gives 350. The label above shows the same truncated
        // integer.
        _textToolsBinding.arcSeekBar.progress = arcText.getBendFactor().toInt() + 250
    }

    // AR: عرض قيم الدوران الحالية على أشرطة التمرير (بإزاحة 85)
    // EN: Show the current X/Y rotation on the seekbars (offset by 85)
    private fun textRotationTool(tca: TextClipArt) = tca.apply {
        // Rotation 0 sits at progress 85 on both bars, the neutral value set in
        // initRotationSeekbars. An X rotation of -20.7 truncates to -20 and gives progress 65.
        _textToolsBinding.textRotateX.progress = selectedRotationX.toInt() + 85
        _textToolsBinding.textRotateY.progress = selectedRotationY.toInt() + 85
    }

    // AR: أداة التأثير ثلاثي الأبعاد للنص
    // EN: 3D effect tool for the text
    @SuppressLint("SetTextI18n")
    private fun text3DEffectTool(tca: TextClipArt) {
        // Depth is truncated to an Int. The darken factor in 0..1 maps to progress 0..100, so 0.5
        // gives 50.
        with(tca) {
            // AR: العمق:
            // EN: Depth:
            _textToolsBinding.textDepthSeekBar.progress = arcStrokeText.getThreeDimDepth()
                .toInt()
            // AR: مقدار تغميق الظل:
            // EN: The amount of darkening the shadow:
            _textToolsBinding.textDarkenSeekBar
                .progress = (arcStrokeText.getThreeDimDarkenFactor() * 100).toInt()

            _textToolsBinding.currentText3DEffectColor.setColorFilter(arcStrokeText.getThreeDimColor())
            // AR: إعادة تعيين الكل مسبقًا. لذلك، بمجرد فتح هذه الأداة، يختار البرنامج الاتجاه الصحيح.
            // EN: Reset the whole previously. So, once you open this tool, the program selects the correct direction.
            resetAllSelection()
            handleDirectionSelection(tempText3DEffectDirection)
        }
    }

    // AR: إعادة تعيين جميع أزرار اتجاه التأثير ثلاثي الأبعاد
    // EN: Reset all 3D effect direction buttons
    private fun resetAllSelection() {
        _textToolsBinding.txt3DEffectUpLeft.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.txt3DEffectUp.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.txt3DEffectUpRight.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.txt3DEffectDownLeft.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.txt3DEffectDown.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        _textToolsBinding.txt3DEffectDownRight.imageTintList =
            ContextCompat.getColorStateList(context, R.color.white)
    }

    // AR: دالة مختصرة لتحديث اتجاهات التأثير ثلاثي الأبعاد للنص
    // EN: Brief function for updating the directions of the 3D effect of the text
    private fun handleDirectionSelection(direction: Int) {
        // Directions 1..6 each select one button. Any other value, such as 0, leaves all six white
        // after the reset.
        when (direction) {
            1 -> _textToolsBinding.txt3DEffectUpLeft.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
            2 -> _textToolsBinding.txt3DEffectUp.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
            3 -> _textToolsBinding.txt3DEffectUpRight.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
            4 -> _textToolsBinding.txt3DEffectDownLeft.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
            5 -> _textToolsBinding.txt3DEffectDown.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
            6 -> _textToolsBinding.txt3DEffectDownRight.imageTintList =
                ContextCompat.getColorStateList(context, R.color.selected_color)
        }
    }

    fun disableAllForTextClipArt() {
        // AR: قم بتعطيل كل TextClipArt و StickerClipArt:
        // EN: Disable each TextClipArt and StickerClipArt:
        val childCount: Int = binding.rootDesign.childCount
        // Deselects every text and sticker item in rootDesign, then hides every tool panel,
        // including the text options and layers, and closes the colour picker. Callers that need a
        // panel visible must show it again afterwards, as the tap handler and the new-text path
        // do.
        for (i in 0 until childCount) {
            if (binding.rootDesign.getChildAt(i) is TextClipArt) {
                (binding.rootDesign.getChildAt(i) as TextClipArt).disableAll()
            }
            if (binding.rootDesign.getChildAt(i) is StickerClipArt) {
                (binding.rootDesign.getChildAt(i) as StickerClipArt).disableAll()
            }
        }
        // AR: إخفاء جميع لوحات أدوات المحرر:
        // EN: Hide all editor tool panels:
        binding.groupTxtOptions.groupTxtOptions.gone()
        binding.editorBackgrounds.editorBackgrounds.gone()
        binding.editorStickers.editorStickers.gone()
        binding.editorStickersController.editorStickersController.gone()
        binding.editorFrames.editorFrames.gone()
        binding.editorEffects.editorEffects.gone()
        binding.editorBlur.gone()
        binding.editorAdjust.editorAdjust.gone()
        binding.editorQuotes.root.gone()
        binding.layers.gone()
        binding.editorBrush.root.gone()

        colorPicker.toggleColorPicker(false)
    }

    companion object{
        var selectedShadowBtsId = 0
        /**
         * The default 7 is the down-right state, consistent with the initial selectedShadowBtsId.
         */
        var showDirectCount = 7
         /**
          * Shared by all instances and kept across them. setTextData clears it before restoring,
          * and getTextData serialises items in this list's order.
          */
         val addedTexts = mutableListOf<TextClipArt>()
    }


}
