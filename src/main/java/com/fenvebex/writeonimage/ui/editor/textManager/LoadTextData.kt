/*
 * Wires each control of the text tool panel to the TextClipArt last passed to loadTextData: colour
 * lists, colour dialogs, the shared canvas colour picker, seek bars and buttons. A handler reads
 * the current value from the text's temp fields and works out the new one. It then calls the
 * matching stored listener with the text, the views that listener refreshes, and both values; the
 * editor registers those listeners through setters of the same names. Construction wires every
 * tool once, and loadTextData points them at a new text. The texture and 3D effect tools forward
 * their own events through the same listeners, and this class acts as the canvas picker's
 * PickerListener while one of its picker buttons holds it.
 */
package com.fenvebex.writeonimage.ui.editor.textManager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.BrushAdapter
import com.fenvebex.writeonimage.adapter.TextStyleAdapter
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.model.TextFormat
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.background.PickerListener
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.Text3DEffectTool
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.getTextStyle
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.removedStyle
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.textStyleList
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_texture.TextTextureTool
import com.fenvebex.writeonimage.utils.AssetUtils
import com.fenvebex.writeonimage.utils.snap.TextClipArt
import kotlinx.coroutines.launch
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Binds the text tools' controls to the selected text. A control does not change the text
 * itself: it raises its event with the old and the new values, and the editor applies the new one
 * (and can later apply the old one again).
 */
class LoadTextData(
    private val binding: LayoutTextToolBinding,
    fragment: Fragment,
    private val activity: Activity,
    private val context: Context,
    private val txtStyleVM: TextStyleVM,
    private val lifecycle: LifecycleOwner,
    private val callback: PhotoResultListener,
    private val colorPicker: ColorPicker
) : PickerListener {

    /**
     * Set by loadTextData. Every handler reads it at tap time, so a tap before the first load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tca: TextClipArt
    private val text3DEffectTool = Text3DEffectTool(binding, context, colorPicker)
    /**
     * Needs the activity to be a MainActivity; any other Activity makes construction fail with a
     * ClassCastException.
     */
    private val textTextureTool = TextTextureTool(binding, activity as MainActivity, callback)
    private val textStyleAdapter = TextStyleAdapter(false)
    /**
     * There are two adapters. textStyleAdapter shows the built-in textStyleList. savedStyleAdapter
     * shows the saved styles from txtStyleVM and gets the remove handler. Each keeps its own
     * selected item.
     */
    private val savedStyleAdapter = TextStyleAdapter(true)

    // Which colour the canvas picker sets, and which gradient stop the list and picker set.
    private var pickerTarget: (Int) -> Unit = {}
    /**
     * The button that last took the canvas picker. colorSources compares against it to toggle, and
     * handlePickerSelection tints it.
     */
    private var pickerButton: View? = null
    /**
     * True until the end swatch is tapped. changeStop in gradientTool reads it to choose which
     * stop a list colour replaces, and loadTextData does not reset it.
     */
    private var editsGradientStart = true

    /**
     * Each listener defaults to a no-op, so a control does nothing until the editor registers that
     * event through the setter of the same name. Arguments are mostly the text, then the views to
     * refresh, then old and new value pairs.
     */
    private var onChangeTextSize: (TextClipArt, TextView, Float, Float) -> Unit = { _, _, _, _ -> }
    private var onChangeTextFormat: (LayoutTextToolBinding, TextClipArt, TextFormat, TextFormat) -> Unit = { _, _, _, _ -> }
    private var onChangeSpacing: (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit = { _, _, _, _, _, _, _ -> }
    private var onChangeTextColor: (TextClipArt, SeekBar, ImageView, Float, Float, Int, Int) -> Unit = { _, _, _, _, _, _, _ -> }
    private var onChange3DRotation: (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit = { _, _, _, _, _, _, _ -> }
    /**
     * Carries old and new pairs for colour, alpha and radius. backgroundTool always passes 0, 0
     * and false for the last three.
     */
    private var onChangeBackgroundProperties: (TextClipArt, ImageView, SeekBar, SeekBar, Int, Int, Int, Int, Float, Float, Int, Int, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    private var onChangeStrokeAlpha: (TextClipArt, SeekBar, Int, Int, SeekBar) -> Unit = { _, _, _, _, _ -> }
    private var onRemoveStrokeColor: (TextClipArt, ImageView, SeekBar, Int, Int, SeekBar, Int, Int, Int, Int) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }
    private var onChangeStrokeSize: (TextClipArt, SeekBar, Int, Int) -> Unit = { _, _, _, _ -> }
    private var onChangeStrokeColor: (TextClipArt, ImageView, SeekBar, Int, Int, Boolean) -> Unit = { _, _, _, _, _, _ -> }
    private var onChangeStrokeType: (TextClipArt, TextView, TextView, Int, Int, Int, Int, Int, Int) -> Unit = { _, _, _, _, _, _, _, _, _ -> }
    private var onChangeGradientAlpha: (TextClipArt, SeekBar, Float, Float) -> Unit = { _, _, _, _ -> }
    private var onChangeGradientColor: (TextClipArt, ImageView, ImageView, SeekBar, TextView, ImageView, ImageView, ImageView, ImageView, Int, Int, Int, Int, Float, Float, Boolean, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    private var onChangeShadowDistance: (TextClipArt, SeekBar, SeekBar, Int, Int, Float, Float, Float, Float, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }
    private var onChangeShadowRadius: (TextClipArt, SeekBar, Float, Float) -> Unit = { _, _, _, _ -> }
    private var onChangeShadowColor: (TextClipArt, ImageView, SeekBar, SeekBar, Int, Int, Boolean, Boolean) -> Unit = { _, _, _, _, _, _, _, _ -> }
    private var onRemoveShadowColor: (TextClipArt, SeekBar, Float, Float, SeekBar, Int, Int, Float, Float, Float, Float, ImageView, Int, Int) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    private var onChangeShadowDirection: (TextClipArt, Int, Int, LayoutTextToolBinding, Boolean, Boolean) -> Unit = { _, _, _, _, _, _ -> }
    private var onTextArcChange: (TextClipArt, SeekBar, TextView, Int, Int) -> Unit = { _, _, _, _, _ -> }
    private var onTextureImageChange: (TextClipArt, Bitmap?, Bitmap?) -> Unit = { _, _, _ -> }
    private var onTexturePropertiesChange: (TextClipArt, SeekBar, SeekBar, SeekBar, Float, Float, Float, Float, Float, Float) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }
    private var on3DEffectPropertiesChange: (TextClipArt, SeekBar, SeekBar, ImageView, Float, Float, Float, Float, Int, Int, Boolean, Int, Int, Context, LayoutTextToolBinding) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    /**
     * Carries old and new style, old and new list positions, the start colour twice, and old and
     * new gradient flags.
     */
    private var onTextStyleChange: (TextClipArt, TextStyleAdapter, TextStyle?, TextStyle?, Int, Int, Int, Int, Boolean, Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }

    fun onChangeTextSize(listener: (TextClipArt, TextView, Float, Float) -> Unit) { onChangeTextSize = listener }
    fun onChangeTextFormat(listener: (LayoutTextToolBinding, TextClipArt, TextFormat, TextFormat) -> Unit) { onChangeTextFormat = listener }
    fun onChangeSpacing(listener: (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit) { onChangeSpacing = listener }
    fun onChangeTextColor(listener: (TextClipArt, SeekBar, ImageView, Float, Float, Int, Int) -> Unit) { onChangeTextColor = listener }
    fun onChange3DRotation(listener: (TextClipArt, SeekBar, SeekBar, Float, Float, Float, Float) -> Unit) { onChange3DRotation = listener }
    fun onChangeBackgroundProperties(listener: (TextClipArt, ImageView, SeekBar, SeekBar, Int, Int, Int, Int, Float, Float, Int, Int, Boolean) -> Unit) {
        onChangeBackgroundProperties = listener
    }
    fun onChangeStrokeAlpha(listener: (TextClipArt, SeekBar, Int, Int, SeekBar) -> Unit) { onChangeStrokeAlpha = listener }
    fun onRemoveStrokeColor(listener: (TextClipArt, ImageView, SeekBar, Int, Int, SeekBar, Int, Int, Int, Int) -> Unit) { onRemoveStrokeColor = listener }
    fun onChangeStrokeSize(listener: (TextClipArt, SeekBar, Int, Int) -> Unit) { onChangeStrokeSize = listener }
    fun onChangeStrokeColor(listener: (TextClipArt, ImageView, SeekBar, Int, Int, Boolean) -> Unit) { onChangeStrokeColor = listener }
    fun onChangeStrokeType(listener: (TextClipArt, TextView, TextView, Int, Int, Int, Int, Int, Int) -> Unit) { onChangeStrokeType = listener }
    fun onChangeGradientAlpha(listener: (TextClipArt, SeekBar, Float, Float) -> Unit) { onChangeGradientAlpha = listener }
    fun onChangeGradientColor(listener: (TextClipArt, ImageView, ImageView, SeekBar, TextView, ImageView, ImageView, ImageView, ImageView, Int, Int, Int, Int, Float, Float, Boolean, Boolean) -> Unit) {
        onChangeGradientColor = listener
    }
    fun onChangeShadowDistance(listener: (TextClipArt, SeekBar, SeekBar, Int, Int, Float, Float, Float, Float, Boolean) -> Unit) { onChangeShadowDistance = listener }
    fun onChangeShadowRadius(listener: (TextClipArt, SeekBar, Float, Float) -> Unit) { onChangeShadowRadius = listener }
    fun onChangeShadowColor(listener: (TextClipArt, ImageView, SeekBar, SeekBar, Int, Int, Boolean, Boolean) -> Unit) { onChangeShadowColor = listener }
    fun onRemoveShadowColor(listener: (TextClipArt, SeekBar, Float, Float, SeekBar, Int, Int, Float, Float, Float, Float, ImageView, Int, Int) -> Unit) {
        onRemoveShadowColor = listener
    }
    fun onChangeShadowDirection(listener: (TextClipArt, Int, Int, LayoutTextToolBinding, Boolean, Boolean) -> Unit) { onChangeShadowDirection = listener }
    fun onTextArcChange(listener: (TextClipArt, SeekBar, TextView, Int, Int) -> Unit) { onTextArcChange = listener }
    fun onTextureImageChange(listener: (TextClipArt, Bitmap?, Bitmap?) -> Unit) { onTextureImageChange = listener }
    fun onTexturePropertiesChange(listener: (TextClipArt, SeekBar, SeekBar, SeekBar, Float, Float, Float, Float, Float, Float) -> Unit) {
        onTexturePropertiesChange = listener
    }
    fun on3DEffectPropertiesChange(listener: (TextClipArt, SeekBar, SeekBar, ImageView, Float, Float, Float, Float, Int, Int, Boolean, Int, Int, Context, LayoutTextToolBinding) -> Unit) {
        on3DEffectPropertiesChange = listener
    }
    fun onTextStyleChange(listener: (TextClipArt, TextStyleAdapter, TextStyle?, TextStyle?, Int, Int, Int, Int, Boolean, Boolean) -> Unit) { onTextStyleChange = listener }

    fun getTextTextureTool() = textTextureTool

    /**
     * Handlers read tca only when tapped, so the tools can be wired here before any text exists.
     * Each tool wires its own views once.
     */
    init {
        fillColorTool()
        gradientTool()
        formatTools()
        shadowTool()
        backgroundTool()
        strokeTool()
        styleTool()
        // 3D effect events from the tool pass through unchanged.
        text3DEffectTool.on3DEffectPropertiesChange { t, depth, darken, view, oldDepth, newDepth, oldDarken, newDarken, oldColor, newColor, isDepthZero, oldDirection, newDirection, c, b ->
            on3DEffectPropertiesChange(t, depth, darken, view, oldDepth, newDepth, oldDarken, newDarken, oldColor, newColor, isDepthZero, oldDirection, newDirection, c, b)
        }
        textTextureTool.onTextureImageChange { t, old, new -> onTextureImageChange(t, old, new) }
        // The texture tool reports nullable values. Each null becomes 0f here, so the listener
        // always gets numbers.
        textTextureTool.onTexturePropertiesChange { t, rotation, v, h, oldR, newR, oldV, newV, oldH, newH ->
            onTexturePropertiesChange(t, rotation, v, h, oldR ?: 0f, newR ?: 0f, oldV ?: 0f, newV ?: 0f, oldH ?: 0f, newH ?: 0f)
        }
    }

    /**
     * Points the tools at [tca], the text just selected or created.
     */
    fun loadTextData(tca: TextClipArt) {
        this.tca = tca
        // The 3D and texture tools keep their own reference to the text and load its values too.
        text3DEffectTool.threeDEffectOfText(tca)
        textTextureTool.textureOfText(tca)
        // Only the list the style came from shows it as selected. A saved style marks its saved
        // position and gives -1 to the built-in list; any other style gives -1 to the saved list.
        textStyleAdapter.setSelectedItem(if (tca.tempIsFromSavedStyles) -1 else tca.tempStylePosition)
        savedStyleAdapter.setSelectedItem(if (tca.tempIsFromSavedStyles) tca.tempStyleSavedPosition else -1)
        // The save button is a view of the text itself, so its listener is set on every load. A
        // click saves the style of the text it was loaded with, read by getTextStyle at click
        // time.
        tca.btnSaveStyle.setOnClickListener {
            txtStyleVM.insertTextStyle(getTextStyle(tca))
            Toast.makeText(context, R.string.style_saved, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The canvas picker's colour goes to whichever control took the picker last.
     */
    override fun applyColor(color: Int) = pickerTarget(color)

    override fun handlePickerSelection(enabled: Boolean) {
        // Tints the owning button as selected while the picker is on, and white when it is off.
        pickerButton?.backgroundTintList = ContextCompat.getColorStateList(context, if (enabled) R.color.selected_color else R.color.white)
    }

    /** The list, the colour dialog and the canvas picker all give one colour to [apply]. */
    private fun colorSources(list: RecyclerView, dialog: View?, picker: View?, current: () -> Int, apply: (Int) -> Unit) {
        // Each call builds its own BrushAdapter over the same AssetUtils.lstTextColors. That list
        // holds colour strings, which Color.parseColor turns into ints, and a list tap also
        // switches the canvas picker off.
        val adapter = BrushAdapter(AssetUtils.lstTextColors)
        list.adapter = adapter
        adapter.onColorSelected { color, _ ->
            colorPicker.toggleColorPicker(false)
            apply(Color.parseColor(color))
        }
        // current() is read at tap time, so the dialog opens on the text's colour at that moment.
        dialog?.setOnClickListener { showColorDialog(current(), apply) }
        picker?.setOnClickListener {
            // A second tap on the same button puts the picker away; another button takes it over.
            val enable = !(colorPicker.isMarkerEnabled && pickerButton == picker && colorPicker.pickerListener == this)
            // Worked cases follow. With the picker off, tapping the fill button gives enable true,
            // and the fill colour takes the picker. Tapping it again while the marker is on and
            // this is the listener gives enable false, so it stays off. Tapping the shadow button
            // while fill holds the picker gives a different pickerButton, so enable is true and
            // the target moves. The picker is switched off before the target, button and listener
            // change, and on only after.
            colorPicker.toggleColorPicker(false)
            pickerTarget = apply
            pickerButton = picker
            colorPicker.pickerListener = this
            colorPicker.toggleColorPicker(enable)
        }
    }

    /**
     * The canvas picker is switched off first. Only OK calls apply; Cancel leaves the text as it
     * was.
     */
    private fun showColorDialog(color: Int, apply: (Int) -> Unit) {
        colorPicker.toggleColorPicker(false)
        AmbilWarnaDialog(context, color, true, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) = apply(color)
            override fun onCancel(dialog: AmbilWarnaDialog) {}
        }).show()
    }

    /** Calls [onChange] with the new progress once the user lets go of the bar. */
    private fun SeekBar.onRelease(onChange: (Int) -> Unit) = setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Progress during a drag is ignored, so a drag raises one event with one old and new pair
        // instead of one per step. setProgress from code raises nothing, because only the end of a
        // touch calls onChange.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) = onChange(seekBar.progress)
    })

    private fun fillColorTool() = with(binding) {
        // A new colour keeps the alpha, with tempAlpha passed as both old and new, and replaces
        // only tempStartColor. The dialog also opens on tempStartColor.
        val changeColor = { color: Int ->
            onChangeTextColor(tca, textOpacitySeekBar, currentTextColor, tca.tempAlpha, tca.tempAlpha, tca.tempStartColor, color)
        }
        colorSources(editorColorRecyclerView, pickColorIB, colorizeSolidTxtColor, { tca.tempStartColor }, changeColor)
        // Progress is divided by 100, so 40 gives 0.4. The colour goes in unchanged as both old
        // and new.
        textOpacitySeekBar.onRelease {
            onChangeTextColor(tca, textOpacitySeekBar, currentTextColor, tca.tempAlpha, it / 100f, tca.tempStartColor, tca.tempStartColor)
        }
    }

    private fun gradientTool() = with(binding) {
        // All gradient controls go through this. The old start, end and angle come from the text,
        // the new ones from the caller, and the two trailing flags are always false here.
        val changeGradient = { start: Int, end: Int, angle: Float ->
            onChangeGradientColor(
                tca, currentTextColorStart, currentTextColorEnd, gradientAngleSeekBar, gradientAngleTxt,
                leftToRightIV, rightToLeftIV, topToBottomIV, bottomToTopIV,
                tca.tempStartColor, start, tca.tempEndColor, end, tca.tempGradientAngle, angle, false, false
            )
        }
        // A list colour replaces the stop chosen by editsGradientStart and keeps the other stop
        // and the angle.
        val changeStop = { color: Int ->
            if (editsGradientStart) changeGradient(color, tca.tempEndColor, tca.tempGradientAngle)
            else changeGradient(tca.tempStartColor, color, tca.tempGradientAngle)
        }
        // The list sets the stop whose colour was tapped last (the start at first); each stop has its dialog.
        colorSources(gradientColorsListRV, null, null, { 0 }, changeStop)
        // Tapping a swatch only chooses the stop for the list; no colour changes.
        currentTextColorStart.setOnClickListener { editsGradientStart = true }
        currentTextColorEnd.setOnClickListener { editsGradientStart = false }
        // Each stop's dialog opens on that stop's colour and changes only that stop.
        colorPickerStart.setOnClickListener { showColorDialog(tca.tempStartColor) { changeGradient(it, tca.tempEndColor, tca.tempGradientAngle) } }
        colorPickerEnd.setOnClickListener { showColorDialog(tca.tempEndColor) { changeGradient(tca.tempStartColor, it, tca.tempGradientAngle) } }
        // Progress is used as degrees as it stands. The direction buttons below use 0, 90, 180 and
        // 270.
        gradientAngleSeekBar.onRelease { changeGradient(tca.tempStartColor, tca.tempEndColor, it.toFloat()) }
        mapOf(rightToLeftIV to 0f, topToBottomIV to 90f, leftToRightIV to 180f, bottomToTopIV to 270f).forEach { (button, angle) ->
            button.setOnClickListener { changeGradient(tca.tempStartColor, tca.tempEndColor, angle) }
        }
        // Gradient opacity uses the same 1/100 scale and the same tempAlpha as the solid colour.
        gradientTextOpacitySeekbar.onRelease { onChangeGradientAlpha(tca, gradientTextOpacitySeekbar, tca.tempAlpha, it / 100f) }
        // Resets only the stop currently chosen for the list to white.
        removeChosenGradientColor.setOnClickListener { changeStop(Color.WHITE) }
        // Passes the start colour and alpha as both old and new through onChangeTextColor. What
        // that does to the gradient is up to that listener.
        removeTxtChosenGradient.setOnClickListener {
            onChangeTextColor(tca, textOpacitySeekBar, currentTextColor, tca.tempAlpha, tca.tempAlpha, tca.tempStartColor, tca.tempStartColor)
        }
    }

    private fun formatTools() = with(binding) {
        // Steps are 2 from curvedTextSizeHolder, and decrease is held at 10: 15 gives 13, 11 gives
        // 10, and 10 stays 10.
        btnIncreaseTextSize.setOnClickListener { onChangeTextSize(tca, changeTextSizeId, tca.curvedTextSizeHolder, tca.curvedTextSizeHolder + 2) }
        btnDecreaseTextSize.setOnClickListener {
            onChangeTextSize(tca, changeTextSizeId, tca.curvedTextSizeHolder, maxOf(tca.curvedTextSizeHolder - 2, 10f))
        }
        // format() reads the temp fields afresh on each tap, so the old value is the state at that
        // moment and change works on a second copy.
        val format = { TextFormat(tca.tempGravity, tca.tempIsBold, tca.tempIsItalic, tca.tempIsUnderLined, tca.tempIsCrossLined) }
        // The alignment buttons set gravity. The other buttons flip one flag, so Bold on bold text
        // gives isBold false; copy keeps every other field.
        mapOf<View, (TextFormat) -> TextFormat>(
            icLeftTxt to { it.copy(gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT) },
            icCenterTxt to { it.copy(gravity = Gravity.CENTER) },
            icRightTxt to { it.copy(gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT) },
            icBold to { it.copy(isBold = !it.isBold) },
            icItalic to { it.copy(isItalic = !it.isItalic) },
            icUnderline to { it.copy(isUnderLined = !it.isUnderLined) },
            icStrikeThrough to { it.copy(isCrossLined = !it.isCrossLined) }
        ).forEach { (button, change) -> button.setOnClickListener { onChangeTextFormat(binding, tca, format(), change(format())) } }

        // Letter spacing 0 sits at 100 with 0.01 a step; line spacing 1.2 sits at 150 with 0.02 a step.
        val changeSpacing = { letter: Float, line: Float ->
            onChangeSpacing(tca, textLetterSpacingSeekBar, textLineSpacingSeekBar, tca.tempLetterSpacing, letter, tca.tempLineSpacing, line)
        }
        // For example, progress 130 gives a letter spacing of 0.3. The line spacing is kept from
        // the text.
        textLetterSpacingSeekBar.onRelease { changeSpacing((it - 100) / 100f, tca.tempLineSpacing) }
        // For example, progress 200 gives 1.2 + 50/50 = 2.2, and progress 100 gives 0.2.
        textLineSpacingSeekBar.onRelease { changeSpacing(tca.tempLetterSpacing, 1.2f + (it - 150) / 50f) }
        // Reset returns both values to those at the bars' centre points.
        resetTextSpace.setOnClickListener { changeSpacing(0f, 1.2f) }

        // Rotation 0 sits at 85 on both bars.
        val rotate = { x: Float, y: Float ->
            onChange3DRotation(tca, textRotateX, textRotateY, tca.selectedRotationX, x, tca.selectedRotationY, y)
        }
        // For example, progress 100 gives 15 degrees on that axis. The other axis keeps its
        // selected value.
        textRotateX.onRelease { rotate(it - 85f, tca.selectedRotationY) }
        textRotateY.onRelease { rotate(tca.selectedRotationX, it - 85f) }
        resetTextRotate.setOnClickListener { rotate(0f, 0f) }

        // Bend 0 sits at 250.
        arcSeekBar.onRelease { onTextArcChange(tca, arcSeekBar, curveTV, tca.tempCurveValue, it - 250) }
        // Reset sends a bend of 0, with the current bend as the old value.
        resetTextCarve.setOnClickListener { onTextArcChange(tca, arcSeekBar, curveTV, tca.tempCurveValue, 0) }
    }

    private fun shadowTool() = with(binding) {
        // Here the new colour is passed before the current one. The two flags tell the listener
        // whether the shadow has no blur yet (radius 0) and no offset yet (x and y both 0).
        colorSources(shaowColorRecyclerView, shadowColor, colorizeShadowTxtColor, { tca.tempShadowColor }) { color ->
            onChangeShadowColor(
                tca, currentTextShaowColor, shadowSharpenSeekBar, textshadowDestanceSeekBar, color, tca.tempShadowColor,
                tca.tempShadowRadius == 0f, tca.tempShadowX == 0f && tca.tempShadowY == 0f
            )
        }
        // Only the distance changes. The direction stored by the buttons below and the radius go
        // in as both old and new, and the progress is the new distance.
        textshadowDestanceSeekBar.onRelease {
            onChangeShadowDistance(
                tca, shadowSharpenSeekBar, textshadowDestanceSeekBar, CreateTextUtil.showDirectCount, CreateTextUtil.showDirectCount,
                tca.tempShadowRadius, tca.tempShadowRadius, tca.tempShadowDistanceProgress.toFloat(), it.toFloat(), false
            )
        }
        // Progress is divided by 10, so 35 gives a radius of 3.5.
        shadowSharpenSeekBar.onRelease { onChangeShadowRadius(tca, shadowSharpenSeekBar, tca.tempShadowRadius, it / 10f) }
        removeTxtShaowColor.setOnClickListener {
            // Removal sends the radius, the distance progress and both offsets to 0, and the
            // colour from its current value to black.
            onRemoveShadowColor(
                tca, shadowSharpenSeekBar, tca.tempShadowRadius, 0f, textshadowDestanceSeekBar,
                tca.tempShadowDistanceProgress, 0, tca.tempShadowX, 0f, tca.tempShadowY, 0f,
                currentTextShaowColor, tca.tempShadowColor, Color.BLACK
            )
        }
        // Directions 1..7: up-left, up, up-right, centre, down-left, down, down-right.
        listOf(sUpLeft, sUp, sUpRight, sCenter, sDownLeft, sDown, sDownRight).forEachIndexed { index, button ->
            button.setOnClickListener {
                // Kept in the shared CreateTextUtil.showDirectCount, so the distance bar later
                // reports this direction.
                CreateTextUtil.showDirectCount = index + 1
                // For example, up-right (3) at distance 12 gives (12, -12). The flags then tell
                // the listener that x does not point left (false) and y points up (true).
                val (x, y) = shadowOffset(index + 1, tca.tempShadowDistanceProgress)
                onChangeShadowDirection(tca, x, y, binding, x < 0, y < 0)
            }
        }
    }

    private fun backgroundTool() = with(binding) {
        val change = { color: Int, alpha: Int, radius: Float ->
            onChangeBackgroundProperties(
                tca, currentTextBgColor, textBgOpacitySeekBar, textBgSizeSeekBar, tca.tempBackgroundColor, color,
                tca.tempBackgroundAlpha, alpha, tca.tempBackgroundRadius, radius, 0, 0, false
            )
        }
        // A colour on a background that has no opacity yet is shown opaque.
        colorSources(recyclerViewBackgrounds, backgroundTxtColor, colorizeBackgroundTxtColor, { tca.tempBackgroundColor }) {
            change(it, if (tca.tempBackgroundAlpha == 0) 255 else tca.tempBackgroundAlpha, tca.tempBackgroundRadius)
        }
        // Opacity progress is used as the alpha as it stands, and size progress as the radius.
        textBgOpacitySeekBar.onRelease { change(tca.tempBackgroundColor, it, tca.tempBackgroundRadius) }
        textBgSizeSeekBar.onRelease { change(tca.tempBackgroundColor, tca.tempBackgroundAlpha, it.toFloat()) }
        // Removal clears colour, alpha and radius to 0 together.
        removeBgTxtColor.setOnClickListener { change(0, 0, 0f) }
    }

    private fun strokeTool() = with(binding) {
        // A colour on a text without a stroke gives it one.
        colorSources(recyclerViewStrokeText, strokeTxtColor, colorizeStrokeTxtColor, { tca.tempStrokeColor }) {
            onChangeStrokeColor(tca, currentTextStrokeColor, textStrokeSizeSeekBar, tca.tempStrokeColor, it, tca.tempStrokeSize == 0)
        }
        // The size and opacity bars pass their progress unchanged as the new value.
        textStrokeSizeSeekBar.onRelease { onChangeStrokeSize(tca, textStrokeSizeSeekBar, tca.tempStrokeSize, it) }
        textStrokeOpacitySeekBar.onRelease { onChangeStrokeAlpha(tca, textStrokeOpacitySeekBar, tca.tempStrokeAlpha, it, textStrokeSizeSeekBar) }
        removeStrokeTxtColor.setOnClickListener {
            // Removal sends the size to 0, the colour to black and the type to 1. Both bars go
            // along for the listener to update.
            onRemoveStrokeColor(
                tca, currentTextStrokeColor, textStrokeSizeSeekBar, tca.tempStrokeSize, 0,
                textStrokeOpacitySeekBar, tca.tempStrokeColor, Color.BLACK, tca.tempStrokeType, 1
            )
        }
        // Type 1 strokes around the filled text, type 2 draws the outline only.
        listOf(strokeTextColor, strokeTextNoColor).forEachIndexed { index, button ->
            button.setOnClickListener {
                // strokeTextColor gives type 1 and strokeTextNoColor gives type 2. On a text with
                // no stroke, the size goes from 0 to STROKE_SIZE (8) along with the type.
                // Otherwise the size stays, and alpha is unchanged.
                val size = if (tca.tempStrokeSize == 0) STROKE_SIZE else tca.tempStrokeSize
                onChangeStrokeType(tca, strokeTextColor, strokeTextNoColor, tca.tempStrokeType, index + 1, tca.tempStrokeSize, size, tca.tempStrokeAlpha, tca.tempStrokeAlpha)
            }
        }
    }

    private fun styleTool() = with(binding) {
        recyclerViewTextStyle.adapter = textStyleAdapter
        recyclerViewSavedStyle.adapter = savedStyleAdapter
        // The built-in styles are set once; the saved list is filled from the flow below.
        textStyleAdapter.updateData(textStyleList())
        // The old style and position come from the text, the new ones from the tap. The start
        // colour goes in twice, and the gradient flag goes in as old and new.
        val changeStyle = { adapter: TextStyleAdapter, style: TextStyle, index: Int ->
            onTextStyleChange(tca, adapter, tca.tempStyle, style, tca.tempStylePosition, index, tca.tempStartColor, tca.tempStartColor, tca.tempIsGradient, style.isGradient)
        }
        textStyleAdapter.onItemClick { style, index -> changeStyle(textStyleAdapter, style, index) }
        savedStyleAdapter.onItemClick { style, index -> changeStyle(savedStyleAdapter, style, index) }
        // Deletes by the saved style's id, which must be non-null. The list itself updates through
        // the textStyles flow.
        savedStyleAdapter.onRemoveClick { txtStyleVM.deleteTextStyle(it.id!!) }
        // Removal sends removedStyle with position -1 to the built-in adapter.
        removeTextStyle.setOnClickListener { changeStyle(textStyleAdapter, removedStyle, -1) }
        // Collects in the owner's lifecycleScope, so collection ends when that scope is cancelled.
        // Each emission replaces the saved list and shows textStyleInfo only when the list is
        // empty.
        lifecycle.lifecycleScope.launch {
            txtStyleVM.textStyles.collect {
                savedStyleAdapter.updateData(it)
                textStyleInfo.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * The size given along with a stroke type to a text that has no stroke.
         */
        const val STROKE_SIZE = 8

        /** The shadow's x and y offsets for a direction (1..7) at a distance. */
        fun shadowOffset(direction: Int, distance: Int) = when (direction) {
            // Negative x is left and negative y is up, as on an Android canvas. Direction 4 gives
            // no offset at any distance, and any value outside 1..6 falls to down-right.
            1 -> -distance to -distance
            2 -> 0 to -distance
            3 -> distance to -distance
            4 -> 0 to 0
            5 -> -distance to distance
            6 -> 0 to distance
            else -> distance to distance
        }
    }
}
