/*
 * Connects the editor's text tools to outside listeners and offers a dialog for typing new text.
 * On construction it builds a CreateTextUtil from the injected views and helpers, then registers
 * one forwarding lambda per text event. Each forward invokes the matching callback field at the
 * moment the event fires, so a listener set later through the public setters still receives every
 * following event. Each callback field starts as a no-op, so events with no listener are dropped,
 * and each setter keeps only the latest listener. The dialog collects text, inserts marks at the
 * cursor, and passes trimmed, non-empty text to the util to create a new item.
 */
package com.fenvebex.writeonimage.ui.editor.textManager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.adapter.TextStyleAdapter
import com.fenvebex.writeonimage.databinding.FragmentEditorBinding
import com.fenvebex.writeonimage.databinding.LayoutTextToolBinding
import com.fenvebex.writeonimage.databinding.TextDialogBinding
import com.fenvebex.writeonimage.model.Dimensions
import com.fenvebex.writeonimage.model.Margins
import com.fenvebex.writeonimage.model.TextFormat
import com.fenvebex.writeonimage.model.TextStyle
import com.fenvebex.writeonimage.model.project.TextData
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.ui.editor.background.ColorPicker
import com.fenvebex.writeonimage.ui.editor.textManager.textTools.text_style.TextStyleVM
import com.fenvebex.writeonimage.utils.snap.TextClipArt

/**
 * Holds one replaceable callback per text event, plus the dialog state used to enter new text.
 * Construction is complete only after init has created textToolsUtil, so every member that goes
 * through it can be used as soon as the constructor returns.
 */
class TextManager(
    val binding: FragmentEditorBinding,
    val fragment: Fragment,
    val context: Context,
    val activity: Activity,
    val textStyleVM: TextStyleVM,
    val lifecycleOwner: LifecycleOwner,
    val photoResultListener: PhotoResultListener,
    private val colorPicker: ColorPicker
) {

    /**
     * Receives the newly added TextClipArt and the Int the util passes with it. The default lambda
     * ignores both, so an add before onAddText is called does nothing beyond the util's own work.
     */
    private var onAddText: (TextClipArt, Int) -> Unit = { _: TextClipArt, _: Int -> }
    /**
     * Receives the removed TextClipArt. It stays a no-op until onRemoveText replaces it, and a
     * later call replaces that listener again, because only one is kept.
     */
    private var onRemoveText: (TextClipArt) -> Unit = {}
    /**
     * Receives the edited clip art with the string before and after the edit, in the order old
     * then new. A listener gets both states in a single call.
     */
    private var onChangeText: (TextClipArt, oldText: String, newText: String) -> Unit =
        { _, _, _ -> }
    /**
     * Carries two typefaces and two font path strings, old before new in each pair. The paths
     * travel beside the Typeface objects, so a listener has the font as a string as well as a
     * loaded face.
     */
    private var onChangeFont:
            (TextClipArt, oldTypeface: Typeface, newTypeface: Typeface, oldFontPath: String, newFontPath: String) -> Unit =
        { _, _, _, _, _ -> }
    /**
     * Receives the text's FrameLayout and its layout params, then two Margins and two Dimensions.
     * Each pair is in the order base then new, matching the names used where the util's event is
     * forwarded.
     */
    private var onChangeProperties:
            (TextClipArt, FrameLayout, FrameLayout.LayoutParams, Margins, Margins, Dimensions, Dimensions) -> Unit =
        { _, _, _, _, _, _, _ -> }
    /**
     * Receives the TextView showing the size along with the font size before and after. Both sizes
     * are Float and arrive old first.
     */
    private var onChangeTextSize: (TextClipArt, TextView, oldFontSize: Float, newFontSize: Float) -> Unit =
        { _, _, _, _ -> }
    /**
     * The only callback whose LayoutTextToolBinding comes before the TextClipArt. Any listener has
     * to accept that order, because the forward passes the values exactly as the util supplies
     * them.
     */
    private var onChangeTextFormat: (LayoutTextToolBinding, TextClipArt, oldTextFormat: TextFormat, newTextFormat: TextFormat) -> Unit =
        { _, _, _, _ -> }
    /**
     * Letter spacing comes before line spacing, each as an old and new Float pair, after the two
     * seekbars that control them.
     */
    private var onChangeSpacing:
            (TextClipArt, letterSpacingSeekbar: SeekBar, lineSpacingSeekbar: SeekBar, oldLetterSpacing: Float, newLetterSpacing: Float, oldLineSpacing: Float, newLineSpacing: Float) -> Unit =
        { _, _, _, _, _, _, _ -> }
    /**
     * Text alpha is a Float pair and color is an Int pair, each old then new. The alpha seekbar
     * and color viewer come first so a listener can reach the controls that show them.
     */
    private var onChangeTextColor:
            (TextClipArt, alphaSeekbar: SeekBar, colorViewer: ImageView, oldAlpha: Float, newAlpha: Float, oldColor: Int, newColor: Int) -> Unit =
        { _, _, _, _, _, _, _ -> }
    /**
     * The X rotation pair comes before the Y pair, each old then new, following the two seekbars
     * for those axes.
     */
    private var onChange3DRotation:
            (TextClipArt, xSeekBar: SeekBar, ySeekBar: SeekBar, xOldRotation: Float, xNewRotation: Float, yOldRotation: Float, yNewRotation: Float) -> Unit =
        { _, _, _, _, _, _, _ -> }
    /**
     * Takes thirteen values: color, alpha, corner radius and padding pairs, then an updateSize
     * flag. Only alpha and corner radius have seekbars passed here; padding arrives without a
     * control.
     */
    private var onChangeBackgroundProperties:
            (TextClipArt, colorViewer: ImageView, alphaSeekBar: SeekBar, cornerRadiusSeekBar: SeekBar, oldColor: Int, newColor: Int, oldAlpha: Int, newAlpha: Int, oldCornerRadius: Float, newCornerRadius: Float, oldPadding: Int, newPadding: Int, updateSize: Boolean) -> Unit =
        { _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    /**
     * Unlike the other stroke callbacks, the size seekbar comes last, after the old and new alpha
     * Ints.
     */
    private var onChangeStrokeAlpha:
            (TextClipArt, alphaSeekbar: SeekBar, oldAlpha: Int, newAlpha: Int, sizeSeekBar: SeekBar) -> Unit =
        { _, _, _, _, _ -> }
    /**
     * Carries the stroke size, color and type pairs together in one call, with the views that show
     * size, alpha and color. A listener gets every stroke property this event reports at once.
     */
    private var onRemoveStrokeColor:
            (TextClipArt, colorViewer: ImageView, strokeSizeSeekbar: SeekBar, oldStrokeSize: Int, newStrokeSize: Int, alphaSeekbar: SeekBar, oldStrokeColor: Int, newStrokeColor: Int, oldStrokeType: Int, newStrokeType: Int) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }
    /**
     * Receives the size seekbar and the old and new stroke size as Ints.
     */
    private var onChangeStrokeSize: (TextClipArt, sizeSeekbar: SeekBar, oldStrockSize: Int, newStrockSize: Int) -> Unit =
        { _, _, _, _ -> }
    /**
     * Carries the color pair plus an updateSize flag, which the forward passes through unchanged
     * from the util.
     */
    private var onChangeStrokeColor:
            (TextClipArt, colorViewer: ImageView, sizeSeekbar: SeekBar, oldStrockColor: Int, newStrockColor: Int, updateSize: Boolean) -> Unit =
        { _, _, _, _, _, _ -> }
    /**
     * Receives the two stroke type buttons, which are TextViews here rather than ImageViews,
     * followed by the type, size and alpha pairs.
     */
    private var onChangeStrokeType:
            (TextClipArt, outsideStrokeBtn: TextView, emptyStrokeBtn: TextView, oldType: Int, newType: Int, oldSize: Int, newSize: Int, oldAlpha: Int, newAlpha: Int) -> Unit =
        { _, _, _, _, _, _, _, _, _ -> }

    /**
     * Carries the start and end colors and the angle as old/new pairs, the four direction buttons
     * and the angle label, and two trailing flags. The forward passes all seventeen values in this
     * order.
     */
    private var onChangeGradientColor: (
        TextClipArt,
        colorViewerStart: ImageView,
        colorViewerEnd: ImageView,
        angleSeekbar: SeekBar,
        angleTV: TextView,
        ltrButton: ImageView,
        rtlButton: ImageView,
        ttbButton: ImageView,
        bttButton: ImageView,
        oldStartGradient: Int,
        newStartGradient: Int,
        oldEndGradient: Int,
        newEndGradient: Int,
        oldAngle: Float,
        newAngle: Float,
        changeAlignment: Boolean,
        updateSize: Boolean
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ ->

    }
    /**
     * The two Floats are the old and new gradient alpha, in the order the forward passes them
     * after the alpha seekbar.
     */
    private var onChangeGradientAlpha: (TextClipArt, SeekBar, Float, Float) -> Unit = { _, _, _, _ ->

    }
    /**
     * Receives the direction Int pair, then the radius and distance Float pairs, and finally an
     * updateSize flag.
     */
    private var onChangeShadowDistance: (
        TextClipArt,
        sharpenSeekbar: SeekBar,
        distanceSeekbar: SeekBar,
        oldDirection: Int,
        newDirection: Int,
        oldRadius: Float,
        newRadius: Float,
        oldDistance: Float,
        newDistance: Float,
        updateSize: Boolean
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _ -> }
    /**
     * Fourteen values: the radius, distance and shadow X/Y pairs, then the color viewer and the
     * color pair. Distance arrives as Int here, while X and Y offsets arrive as Float.
     */
    private var onRemoveShadowColor: (
        TextClipArt,
        radiusSeekbar: SeekBar,
        oldRadius: Float,
        newRadius: Float,
        distanceSeekbar: SeekBar,
        oldDistance: Int,
        newDistance: Int,
        oldShadowX: Float,
        newShadowX: Float,
        oldShadowY: Float,
        newShadowY: Float,
        colorViewer: ImageView,
        oldColor: Int,
        newColor: Int
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }

    /**
     * The two Floats are the old and new shadow radius, after the radius seekbar.
     */
    private var onChangeShadowRadius: (TextClipArt, SeekBar, Float, Float) -> Unit = { _, _, _, _ -> }
    /**
     * The color pair is ordered new before old, the reverse of every other pair in this class. A
     * listener must read the fifth value as the new color.
     */
    private var onChangeShadowColor: (
        TextClipArt,
        ImageView,
        radiusSeekbar: SeekBar,
        distanceSeekbar: SeekBar,
        newColor: Int,
        oldColor: Int,
        updateSizeRadius: Boolean,
        updateSizeDistance: Boolean
    ) -> Unit = { _, _, _, _, _, _, _, _ -> }

    /**
     * Receives Int X and Y offsets, the tool binding, and two Boolean flags named left and top. No
     * old values are passed for this event.
     */
    private var onChangeShadowDirection: (
        TextClipArt,
        offsetX: Int,
        offsetY: Int,
        textToolBinding: LayoutTextToolBinding,
        left: Boolean,
        top: Boolean
    ) -> Unit = { _, _, _, _, _, _ -> }

    /**
     * The arc is reported as an old and new curve id Int, together with the seekbar and the label
     * that show it.
     */
    private var onTextArcChange: (
        TextClipArt,
        arcSeekbar: SeekBar,
        arcTextView: TextView,
        oldCurveId: Int,
        newCurveId: Int
    ) -> Unit = { _: TextClipArt, _: SeekBar, _: TextView, _: Int, _: Int ->

    }

    /**
     * Both bitmaps are nullable, so either the previous or the new texture may be null. The
     * forward passes them through without a check.
     */
    private var onTextureImageChange: (TextClipArt, Bitmap?, Bitmap?) -> Unit = { _: TextClipArt, _: Bitmap?, _: Bitmap? ->

    }

    /**
     * Takes the three texture seekbars first, then the rotation, vertical-offset and
     * horizontal-offset pairs. Types alone do not tell the SeekBars or the Float pairs apart, so
     * order matters.
     */
    private var onTexturePropertiesChange: (TextClipArt, SeekBar, SeekBar, SeekBar,
                                    oldRotation: Float,
                                    newRotation: Float,
                                    oldVerticalOffset: Float,
                                    newVerticalOffset: Float,
                                    oldHorizontalOffset: Float,
                                    newHorizontalOffset: Float) -> Unit =
        { _, _, _, _, _, _, _, _, _, _ -> }
    /**
     * Fifteen values, including an isDepthZero flag, a direction pair, and a Context and tool
     * binding that the util supplies per event rather than the ones this class holds.
     */
    private var on3DEffectPropertiesChange: (
        TextClipArt,
        depthSeekbar: SeekBar,
        darkenSeekbar: SeekBar,
        colorPickerView: ImageView,
        oldDepth: Float,
        newDepth: Float,
        oldDarken: Float,
        newDarken: Float,
        oldColor: Int,
        newColor: Int,
        isDepthZero: Boolean,
        oldDirection: Int,
        newDirection: Int,
        context: Context,
        textToolBinding: LayoutTextToolBinding

    ) -> Unit = { _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }

    /**
     * Styles are nullable on both sides. The index, text color and gradient flag pairs let a
     * listener see the whole style selection before and after.
     */
    private var onTextStyleChange: (
        TextClipArt,
        adapter: TextStyleAdapter,
        oldStyle: TextStyle?,
        newStyle: TextStyle?,
        oldIndex: Int,
        newIndex: Int,
        oldTextColor: Int,
        newTextColor: Int,
        oldIsGradient: Boolean,
        newIsGradient: Boolean
    ) -> Unit = { _, _, _, _, _, _, _, _, _, _ -> }

    /**
     * Has no backing field. Reads and writes go straight to textToolsUtil, so the list returned is
     * whatever the util holds at that moment.
     */
    var textData: List<TextData>
        get() = textToolsUtil.getTextData()
        set(value) {
            textToolsUtil.setTextData(value)
        }
    /**
     * Assigned once, in initTextTools during construction. If it is replaced from outside, the new
     * util lacks the forwards registered there.
     */
    lateinit var textToolsUtil: CreateTextUtil

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The callback fields
     * above therefore already hold their no-op defaults when the util is created and wired.
     */
    init {
        initTextTools()
    }

    fun onTextStyleChange(
        onTextStyleChange: (
            TextClipArt,
            adapter: TextStyleAdapter,
            oldStyle: TextStyle?,
            newStyle: TextStyle?,
            oldIndex: Int,
            newIndex: Int,
            oldTextColor: Int,
            newTextColor: Int,
            oldIsGradient: Boolean,
            newIsGradient: Boolean
        ) -> Unit
    ) {
        // Overwrites the previous listener. The forward registered in initTextTools reads this
        // field on every event, so the change applies from the next style change.
        this.onTextStyleChange = onTextStyleChange
    }

    fun on3DEffectPropertiesChange(
        on3DEffectPropertiesChange: (
            TextClipArt,
            depthSeekbar: SeekBar,
            darkenSeekbar: SeekBar,
            colorPickerView: ImageView,
            oldDepth: Float,
            newDepth: Float,
            oldDarken: Float,
            newDarken: Float,
            oldColor: Int,
            newColor: Int,
            isDepthZero: Boolean,
            oldDirection: Int,
            newDirection: Int,
            context: Context,
            textToolBinding: LayoutTextToolBinding
        ) -> Unit
    ) {
        // Replaces the 3D effect listener. Events already delivered are not replayed.
        this.on3DEffectPropertiesChange = on3DEffectPropertiesChange
    }

    fun onTextureImageChange(
        onTextureImageChange: (TextClipArt, Bitmap?, Bitmap?) -> Unit
    ) {
        // Replaces the texture image listener, which may receive null for either bitmap.
        this.onTextureImageChange = onTextureImageChange
    }


    fun onTexturePropertiesChange(
        onTexturePropertiesChange: (
            textClipArt: TextClipArt,
            rotationSeekBar: SeekBar,
            vOffsetSeekBar: SeekBar,
            hOffsetSeekBar: SeekBar,
            oldRotation: Float,
            newRotation: Float,
            oldVerticalOffset: Float,
            newVerticalOffset: Float,
            oldHorizontalOffset: Float,
            newHorizontalOffset: Float
        ) -> Unit
    ) {
        // Stores the texture listener that the positional forward in initTextTools will call.
        this.onTexturePropertiesChange = onTexturePropertiesChange
    }

    fun onTextArcChange(
        onTextArcChange: (
            textClipArt: TextClipArt,
            arcSeekbar: SeekBar,
            arcTextView: TextView,
            oldCurveId: Int,
            newCurveId: Int
        ) -> Unit
    ) {
        // Stores the arc listener. It is reached through the anonymous function registered with
        // the util.
        this.onTextArcChange = onTextArcChange
    }

    fun onChangeShadowDistance(onChangeShadowDistance: (
        TextClipArt,
        sharpenSeekbar: SeekBar,
        distanceSeekbar: SeekBar,
        oldDirection: Int,
        newDirection: Int,
        oldRadius: Float,
        newRadius: Float,
        oldDistance: Float,
        newDistance: Float,
        updateSize: Boolean
    ) -> Unit) {
        // Replaces the shadow distance listener. The updateSize flag is passed to it exactly as
        // the util sent it.
        this.onChangeShadowDistance = onChangeShadowDistance
    }

    fun onRemoveShadowColor(
        onRemoveShadowColor: (
            TextClipArt,
            radiusSeekbar: SeekBar,
            oldRadius: Float,
            newRadius: Float,
            distanceSeekbar: SeekBar,
            oldDistance: Int,
            newDistance: Int,
            oldShadowX: Float,
            newShadowX: Float,
            oldShadowY: Float,
            newShadowY: Float,
            colorViewer: ImageView,
            oldColor: Int,
            newColor: Int
        ) -> Unit = { _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> }
    ) {
        // The parameter has a no-op default, so calling onRemoveShadowColor() with no argument
        // turns this event back into a no-op.
        this.onRemoveShadowColor = onRemoveShadowColor
    }

    fun onChangeShadowRadius(onChangeShadowRadius: (
        TextClipArt,
        SeekBar,
        Float,
        Float
    ) -> Unit) {
        // Stores the radius listener, whose two Floats are old and new radius.
        this.onChangeShadowRadius = onChangeShadowRadius
    }

    fun onChangeShadowColor(
        onChangeShadowColor: (
            TextClipArt,
            ImageView,
            radiusSeekbar: SeekBar,
            distanceSeekbar: SeekBar,
            newColor: Int,
            oldColor: Int,
            updateSizeRadius: Boolean,
            updateSizeDistance: Boolean
        ) -> Unit
    ) {
        // The stored listener receives new color before old color, as declared on the field.
        this.onChangeShadowColor = onChangeShadowColor
    }

    fun onChangeShadowDirection(
        onChangeShadowDirection: (
            TextClipArt,
            offsetX: Int,
            offsetY: Int,
            textToolBinding: LayoutTextToolBinding,
            left: Boolean,
            top: Boolean
        ) -> Unit
    ) {
        // Replaces the direction listener. It receives the util's tool binding, not the editor
        // binding held by this class.
        this.onChangeShadowDirection = onChangeShadowDirection
    }

    fun onChangeGradientAlpha(onChangeGradientAlpha: (TextClipArt, SeekBar, Float, Float) -> Unit) {
        // Stores the gradient alpha listener. Only the latest one set is called.
        this.onChangeGradientAlpha = onChangeGradientAlpha
    }

    fun onChangeGradientColor(
        onChangeGradientColor: (
            TextClipArt,
            colorViewerStart: ImageView,
            colorViewerEnd: ImageView,
            angleSeekbar: SeekBar,
            angleTV: TextView,
            ltrButton: ImageView,
            rtlButton: ImageView,
            ttbButton: ImageView,
            bttButton: ImageView,
            oldStartGradient: Int,
            newStartGradient: Int,
            oldEndGradient: Int,
            newEndGradient: Int,
            oldAngle: Float,
            newAngle: Float,
            changeAlignment: Boolean,
            updateSize: Boolean
        ) -> Unit
    ) {
        // Stores the seventeen-value gradient listener. Its two flags come last.
        this.onChangeGradientColor = onChangeGradientColor
    }

    fun onChangeStrokeAlpha(
        onChangeStrokeAlpha: (
            TextClipArt,
            alphaSeekbar: SeekBar, oldAlpha: Int, newAlpha: Int,
            sizeSeekBar: SeekBar
        ) -> Unit
    ) {
        // Replaces the stroke alpha listener. The size seekbar comes last in its arguments.
        this.onChangeStrokeAlpha = onChangeStrokeAlpha
    }

    fun onRemoveStrokeColor(
        onRemoveStrokeColor: (
            TextClipArt,
            colorViewer: ImageView,
            strokeSizeSeekbar: SeekBar,
            oldStrokeSize: Int,
            newStrokeSize: Int,
            alphaSeekbar: SeekBar,
            oldStrokeColor: Int,
            newStrokeColor: Int,
            oldStrokeType: Int,
            newStrokeType: Int
        ) -> Unit =
            { _, _, _, _, _, _, _, _, _, _ -> }
    ) {
        // Like onRemoveShadowColor, this has a no-op default, so a call with no argument clears
        // the listener.
        this.onRemoveStrokeColor = onRemoveStrokeColor
    }

    fun onChangeStrokeSize(onChangeStrokeSize: (TextClipArt, sizeSeekbar: SeekBar, oldStrockSize: Int, newStrockSize: Int) -> Unit) {
        // Stores the size listener, which gets Int sizes old then new.
        this.onChangeStrokeSize = onChangeStrokeSize
    }

    fun onChangeStrokeColor(onChangeStrokeColor: (TextClipArt, colorViewer: ImageView, sizeSeekbar: SeekBar, oldStrockColor: Int, newStrockColor: Int, updateSize: Boolean) -> Unit) {
        // Stores the stroke color listener, including its updateSize flag.
        this.onChangeStrokeColor = onChangeStrokeColor
    }

    fun onChangeStrokeType(
        onChangeStrokeType: (
            TextClipArt,
            outsideStrokeBtn: TextView,
            emptyStrokeBtn: TextView,
            oldType: Int,
            newType: Int,
            oldSize: Int,
            newSize: Int,
            oldAlpha: Int,
            newAlpha: Int
        ) -> Unit
    ) {
        // Stores the stroke type listener, whose buttons are TextViews.
        this.onChangeStrokeType = onChangeStrokeType
    }

    fun onChangeBackgroundProperties(
        onChangeBackgroundProperties: (
            TextClipArt,
            colorViewer: ImageView,
            alphaSeekBar: SeekBar,
            cornerRadiusSeekBar: SeekBar,
            oldColor: Int,
            newColor: Int,
            oldAlpha: Int,
            newAlpha: Int,
            oldCornerRadius: Float,
            newCornerRadius: Float,
            oldPadding: Int,
            newPadding: Int,
            updateSize: Boolean
        ) -> Unit
    ) {
        // Stores the background listener with its thirteen values.
        this.onChangeBackgroundProperties = onChangeBackgroundProperties
    }

    fun onChange3DRotation(
        onChange3DRotation: (
            TextClipArt,
            xSeekBar: SeekBar,
            ySeekBar: SeekBar,
            xOldRotation: Float,
            xNewRotation: Float,
            yOldRotation: Float,
            yNewRotation: Float
        ) -> Unit
    ) {
        // Stores the 3D rotation listener, which receives the X pair before the Y pair.
        this.onChange3DRotation = onChange3DRotation
    }

    fun onChangeTextColor(
        onChangeTextColor: (
            TextClipArt,
            alphaSeekbar: SeekBar,
            colorViewer: ImageView,
            oldAlpha: Float,
            newAlpha: Float,
            oldColor: Int,
            newColor: Int
        ) -> Unit
    ) {
        // Stores the text color listener, with alpha as Float and color as Int.
        this.onChangeTextColor = onChangeTextColor
    }

    fun onChangeSpacing(
        onChangeSpacing: (
            TextClipArt,
            letterSpacingSeekbar: SeekBar,
            lineSpacingSeekbar: SeekBar,
            oldLetterSpacing: Float,
            newLetterSpacing: Float,
            oldLineSpacing: Float,
            newLineSpacing: Float
        ) -> Unit
    ) {
        // Stores the spacing listener, with letter spacing before line spacing.
        this.onChangeSpacing = onChangeSpacing
    }

    fun onChangeTextFormat(
        onChangeTextFormat: (
            LayoutTextToolBinding,
            TextClipArt,
            oldTextFormat: TextFormat,
            newTextFormat: TextFormat
        ) -> Unit
    ) {
        // Stores the format listener, which takes the tool binding first.
        this.onChangeTextFormat = onChangeTextFormat
    }

    fun onChangeTextSize(onChangeTextSize: (TextClipArt, TextView, oldFontSize: Float, newFontSize: Float) -> Unit) {
        // Stores the size listener, which gets the size TextView along with the values.
        this.onChangeTextSize = onChangeTextSize
    }

    fun onAddText(onAddText: (TextClipArt, Int) -> Unit) {
        // Stores the add listener. The util's add event reaches it through the forward set in
        // initTextTools.
        this.onAddText = onAddText
    }

    fun onRemoveText(onRemoveText: (TextClipArt) -> Unit) {
        // Stores the remove listener.
        this.onRemoveText = onRemoveText
    }

    fun onChangeProperties(onChangeProperties: (TextClipArt, FrameLayout, FrameLayout.LayoutParams, Margins, Margins, Dimensions, Dimensions) -> Unit) {
        // Stores the properties listener, which takes base values before new ones.
        this.onChangeProperties = onChangeProperties
    }

    fun onChangeText(onChangeText: (TextClipArt, oldText: String, newText: String) -> Unit) {
        // Stores the text edit listener.
        this.onChangeText = onChangeText
    }

    fun onChangeFont(onChangeFont: (TextClipArt, oldTypeface: Typeface, newTypeface: Typeface, oldFontPath: String, newFontPath: String) -> Unit) {
        // Stores the font listener, which gets typefaces and paths as old/new pairs.
        this.onChangeFont = onChangeFont
    }

    private fun initTextTools() {
        // The util receives the same eight objects this class was built with, so the tools and
        // this class share one editor binding, fragment and color picker.
        textToolsUtil =
            CreateTextUtil(
                binding,
                fragment,
                context,
                activity,
                textStyleVM,
                lifecycleOwner,
                photoResultListener,
                colorPicker
            )
        // The call inside this lambda resolves to the onAddText property and not to the setter of
        // the same name, since the setter takes a single function argument. The field is therefore
        // read each time an event fires, and the rest of this method follows the same pattern.
        textToolsUtil.onAddText { textClipArt: TextClipArt, index: Int ->
            onAddText(textClipArt, index)
        }

        textToolsUtil.onRemoveText { textClipArt: TextClipArt ->
            onRemoveText(textClipArt)
        }

        // Forwards all seven values unchanged, keeping the base-before-new order of margins and
        // dimensions.
        textToolsUtil.onChangeProperties { textClipArt: TextClipArt,
                                           textLayout: FrameLayout,
                                           textLayoutParams: FrameLayout.LayoutParams,
                                           baseMargins: Margins,
                                           newMargins: Margins,
                                           baseDimensions: Dimensions,
                                           newDimensions: Dimensions ->
            onChangeProperties(
                textClipArt,
                textLayout,
                textLayoutParams,
                baseMargins,
                newMargins,
                baseDimensions,
                newDimensions
            )
        }

        // Passes the old and new strings through as they are; empty strings are not filtered.
        textToolsUtil.onChangeText { textClipArt: TextClipArt, oldText: String, newText: String ->
            onChangeText(
                textClipArt,
                oldText,
                newText
            )
        }

        // Passes both typefaces and both font paths on in the order they arrived.
        textToolsUtil.onChangeFont { textClipArt: TextClipArt,
                                     oldTypeface: Typeface,
                                     newTypeface: Typeface,
                                     oldFontPath: String,
                                     newFontPath: String
            ->
            onChangeFont(
                textClipArt,
                oldTypeface,
                newTypeface,
                oldFontPath,
                newFontPath
            )
        }

        // The util's size TextView is passed on as the second argument.
        textToolsUtil.onChangeTextSize { textClipArt: TextClipArt,
                                         textViewSize: TextView,
                                         oldFontSize: Float,
                                         newFontSize: Float ->
            onChangeTextSize(textClipArt, textViewSize, oldFontSize, newFontSize)
        }

        // The lambda's binding parameter shadows the class's editor binding. What is forwarded is
        // the LayoutTextToolBinding from the util.
        textToolsUtil.onChangeTextFormat { binding: LayoutTextToolBinding,
                                           textClipArt: TextClipArt,
                                           oldTextFormat: TextFormat,
                                           newTextFormat: TextFormat ->
            onChangeTextFormat(binding, textClipArt, oldTextFormat, newTextFormat)
        }

        // Forwards the two spacing seekbars with both Float pairs, in order.
        textToolsUtil.onChangeSpacing { textClipArt: TextClipArt,
                                        letterSpacingSeekbar: SeekBar,
                                        lineSpacingSeekbar: SeekBar,
                                        oldLetterSpacing: Float,
                                        newLetterSpacing: Float,
                                        oldLineSpacing: Float,
                                        newLineSpacing: Float ->
            onChangeSpacing(
                textClipArt,
                letterSpacingSeekbar,
                lineSpacingSeekbar,
                oldLetterSpacing,
                newLetterSpacing,
                oldLineSpacing,
                newLineSpacing
            )
        }

        // Forwards the alpha seekbar before the color viewer, as the field declares.
        textToolsUtil.onChangeTextColor { textClipArt: TextClipArt,
                                          alphaSeekbar: SeekBar,
                                          colorViewer: ImageView,
                                          oldAlpha: Float,
                                          newAlpha: Float,
                                          oldColor: Int,
                                          newColor: Int ->
            onChangeTextColor(
                textClipArt,
                alphaSeekbar,
                colorViewer,
                oldAlpha,
                newAlpha,
                oldColor,
                newColor
            )
        }

        // Forwards the X and Y rotation pairs in the order the util gives them.
        textToolsUtil.onChange3DRotation { textClipArt: TextClipArt,
                                           xSeekBar: SeekBar,
                                           ySeekBar: SeekBar,
                                           xOldRotation: Float,
                                           xNewRotation: Float,
                                           yOldRotation: Float,
                                           yNewRotation: Float ->
            onChange3DRotation(
                textClipArt,
                xSeekBar,
                ySeekBar,
                xOldRotation,
                xNewRotation,
                yOldRotation,
                yNewRotation
            )
        }

        // Passes all thirteen background values through, including the trailing updateSize flag.
        textToolsUtil.onChangeBackgroundProperties { textClipArt: TextClipArt,
                                                     colorViewer: ImageView,
                                                     alphaSeekBar: SeekBar,
                                                     cornerRadiusSeekBar: SeekBar,
                                                     oldColor: Int,
                                                     newColor: Int,
                                                     oldAlpha: Int,
                                                     newAlpha: Int,
                                                     oldCornerRadius: Float,
                                                     newCornerRadius: Float,
                                                     oldPadding: Int,
                                                     newPadding: Int,
                                                     updateSize: Boolean ->
            onChangeBackgroundProperties(
                textClipArt,
                colorViewer,
                alphaSeekBar,
                cornerRadiusSeekBar,
                oldColor,
                newColor,
                oldAlpha,
                newAlpha,
                oldCornerRadius,
                newCornerRadius,
                oldPadding,
                newPadding,
                updateSize
            )
        }

        // Keeps the size seekbar in last position when forwarding.
        textToolsUtil.onChangeStrokeAlpha { textClipArt: TextClipArt,
                                            alphaSeekbar: SeekBar,
                                            oldAlpha: Int,
                                            newAlpha: Int,
                                            sizeSeekBar: SeekBar ->
            onChangeStrokeAlpha(
                textClipArt,
                alphaSeekbar,
                oldAlpha,
                newAlpha,
                sizeSeekBar
            )
        }

        // Forwards all ten stroke removal values, keeping alphaSeekbar between the size pair and
        // the color pair.
        textToolsUtil.onRemoveStrokeColor { textClipArt: TextClipArt,
                                            colorViewer: ImageView,
                                            strokeSizeSeekbar: SeekBar,
                                            oldStrokeSize: Int,
                                            newStrokeSize: Int,
                                            alphaSeekbar: SeekBar,
                                            oldStrokeColor: Int,
                                            newStrokeColor: Int,
                                            oldStrokeType: Int,
                                            newStrokeType: Int ->
            onRemoveStrokeColor(
                textClipArt,
                colorViewer,
                strokeSizeSeekbar,
                oldStrokeSize,
                newStrokeSize,
                alphaSeekbar,
                oldStrokeColor,
                newStrokeColor,
                oldStrokeType,
                newStrokeType
            )
        }

        // Forwards the stroke size pair, whose Int values arrive from the util.
        textToolsUtil.onChangeStrokeSize { textClipArt: TextClipArt,
                                           sizeSeekbar: SeekBar,
                                           oldStrockSize: Int,
                                           newStrockSize: Int ->
            onChangeStrokeSize(textClipArt, sizeSeekbar, oldStrockSize, newStrockSize)
        }

        // The updateSize flag is passed through and not interpreted here.
        textToolsUtil.onChangeStrokeColor { textClipArt: TextClipArt,
                                            colorViewer: ImageView,
                                            sizeSeekbar: SeekBar,
                                            oldStrockColor: Int,
                                            newStrockColor: Int,
                                            updateSize: Boolean ->
            onChangeStrokeColor(
                textClipArt,
                colorViewer,
                sizeSeekbar,
                oldStrockColor,
                newStrockColor,
                updateSize
            )
        }

        // All nine values are passed in the same order the util supplies them. The trailing comma
        // after newAlpha has no effect on the call.
        textToolsUtil.onChangeStrokeType { textClipArt: TextClipArt,
                                           outsideStrokeBtn: TextView,
                                           emptyStrokeBtn: TextView,
                                           oldType: Int,
                                           newType: Int,
                                           oldSize: Int,
                                           newSize: Int,
                                           oldAlpha: Int,
                                           newAlpha: Int ->
            onChangeStrokeType(
                textClipArt,
                outsideStrokeBtn,
                emptyStrokeBtn,
                oldType,
                newType,
                oldSize,
                newSize,
                oldAlpha,
                newAlpha,
            )
        }

        // Forwards the gradient alpha Floats, old first.
        textToolsUtil.onChangeGradientAlpha { textClipArt: TextClipArt,
                                              alphaSeekbar: SeekBar,
                                              oldAlpha: Float,
                                              newAlpha: Float ->
            onChangeGradientAlpha(textClipArt, alphaSeekbar, oldAlpha, newAlpha)
        }

        // Passes the seventeen gradient values on unchanged. Swapping any two same-typed arguments
        // here would still compile, so the order must be kept by hand.
        textToolsUtil.onChangeGradientColor { textClipArt: TextClipArt,
                                              colorViewerStart: ImageView,
                                              colorViewerEnd: ImageView,
                                              angleSeekbar: SeekBar,
                                              angleTV: TextView,
                                              ltrButton: ImageView,
                                              rtlButton: ImageView,
                                              ttbButton: ImageView,
                                              bttButton: ImageView,
                                              oldStartGradient: Int,
                                              newStartGradient: Int,
                                              oldEndGradient: Int,
                                              newEndGradient: Int,
                                              oldAngle: Float,
                                              newAngle: Float,
                                              changeAlignment: Boolean,
                                              updateSize: Boolean ->
            onChangeGradientColor(
                textClipArt,
                colorViewerStart,
                colorViewerEnd,
                angleSeekbar,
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

        // Forwards the direction, radius and distance pairs, followed by updateSize.
        textToolsUtil.onChangeShadowDistance { textClipArt: TextClipArt,
                                               sharpenSeekbar: SeekBar,
                                               distanceSeekbar: SeekBar,
                                               oldDirection: Int,
                                               newDirection: Int,
                                               oldRadius: Float,
                                               newRadius: Float,
                                               oldDistance: Float,
                                               newDistance: Float,
                                               updateSize: Boolean ->
            onChangeShadowDistance(
                textClipArt,
                sharpenSeekbar,
                distanceSeekbar,
                oldDirection,
                newDirection,
                oldRadius,
                newRadius,
                oldDistance,
                newDistance,
                updateSize
            )
        }

        // An anonymous function is used instead of a lambda. Its body forwards the same way, and
        // the call inside still resolves to the field's invoke.
        textToolsUtil.onRemoveShadowColor(
            fun(textClipArt: TextClipArt,
                  radiusSeekbar: SeekBar,
                  oldRadius: Float,
                  newRadius: Float,
                  distanceSeekbar: SeekBar,
                  oldDistance: Int,
                  newDistance: Int,
                  oldShadowX: Float,
                  newShadowX: Float,
                  oldShadowY: Float,
                  newShadowY: Float,
                  colorViewer: ImageView,
                  oldColor: Int,
                  newColor: Int) {

                // Keeps the util's ordering: radius, distance, X, Y, then color.
                onRemoveShadowColor(
                    textClipArt,
                    radiusSeekbar,
                    oldRadius,
                    newRadius,
                    distanceSeekbar,
                    oldDistance,
                    newDistance,
                    oldShadowX,
                    newShadowX,
                    oldShadowY,
                    newShadowY,
                    colorViewer,
                    oldColor,
                    newColor
                )
            }
        )

        // Forwards the radius seekbar and the radius Float pair.
        textToolsUtil.onChangeShadowRadius { textClipArt: TextClipArt,
                                             radiusSeekbar: SeekBar,
                                             oldRadius: Float,
                                             newRadius: Float ->
            onChangeShadowRadius(textClipArt, radiusSeekbar, oldRadius, newRadius)
        }

        // The ImageView is named shadowColorLayout here. The new-before-old color order is passed
        // on without being swapped.
        textToolsUtil.onChangeShadowColor { textClipArt: TextClipArt,
                                            shadowColorLayout: ImageView,
                                            radiusSeekbar: SeekBar,
                                            distanceSeekbar: SeekBar,
                                            newColor: Int,
                                            oldColor: Int,
                                            updateSizeRadius: Boolean,
                                            updateSizeDistance: Boolean ->
            onChangeShadowColor(
                textClipArt,
                shadowColorLayout,
                radiusSeekbar,
                distanceSeekbar,
                newColor,
                oldColor,
                updateSizeRadius,
                updateSizeDistance
            )
        }

        // Here too the lambda's binding parameter shadows the class property, so the tool binding
        // from the util is forwarded.
        textToolsUtil.onChangeShadowDirection { textClipArt: TextClipArt,
                                                offsetX: Int,
                                                offsetY: Int,
                                                binding: LayoutTextToolBinding,
                                                left: Boolean,
                                                top: Boolean ->

            onChangeShadowDirection(
                textClipArt,
                offsetX,
                offsetY,
                binding,
                left,
                top
            )
        }

        // Another anonymous function. It passes the seekbar, label and curve id pair straight on.
        textToolsUtil.onTextArcChange(
            fun(textClipArt: TextClipArt,
            arcSeekbar: SeekBar,
            arcTextView: TextView,
            oldCurveId: Int,
            newCurveId: Int) {
                onTextArcChange(
                    textClipArt,
                    arcSeekbar,
                    arcTextView,
                    oldCurveId,
                    newCurveId
                )
            }
        )

        // Nullable bitmaps are forwarded without any null check.
        textToolsUtil.onTextureImageChange { textClipArt: TextClipArt,
                                      oldImage: Bitmap?,
                                      newImage: Bitmap? ->
            onTextureImageChange(
                textClipArt,
                oldImage,
                newImage
            )
        }

        // Arguments are forwarded by position.
        textToolsUtil.onTexturePropertiesChange { textClipArt: TextClipArt,
                                       rotation: SeekBar,
                                       vertical: SeekBar,
                                       horizontal: SeekBar,
                                       oldRotation: Float,
                                       newRotation: Float,
                                       oldVerticalOffset: Float,
                                       newVerticalOffset: Float,
                                       oldHorizontalOffset: Float,
                                       newHorizontalOffset: Float ->
            onTexturePropertiesChange(
                textClipArt,
                rotation,
                vertical,
                horizontal,
                oldRotation,
                newRotation,
                oldVerticalOffset,
                newVerticalOffset,
                oldHorizontalOffset,
                newHorizontalOffset
            )
        }

        // The lambda's context parameter shadows the class's context. The forwarded Context is the
        // one the util passes for this event.
        textToolsUtil.on3DEffectPropertiesChange { textClipArt: TextClipArt,
                                               depthSeekbar: SeekBar,
                                               darkenSeekbar: SeekBar,
                                               colorPickerView: ImageView,
                                               oldDepth: Float,
                                               newDepth: Float,
                                               oldDarken: Float,
                                               newDarken: Float,
                                               oldColor: Int,
                                               newColor: Int,
                                               isDepthZero: Boolean,
                                               oldDirection: Int,
                                               newDirection: Int,
                                               context: Context,
                                               textToolBinding: LayoutTextToolBinding ->
            on3DEffectPropertiesChange(
                textClipArt,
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

        // Forwards the style pair with its index, color and gradient pairs, keeping the nullable
        // styles as they are.
        textToolsUtil.onTextStyleChange { textClipArt: TextClipArt,
                                                     adapter: TextStyleAdapter,
                                                     oldStyle: TextStyle?,
                                                     newStyle: TextStyle?,
                                                     oldIndex: Int,
                                                     newIndex: Int,
                                                     oldTextColor: Int,
                                                     newTextColor: Int,
                                                     oldIsGradient: Boolean,
                                                     newIsGradient: Boolean ->
            onTextStyleChange(
                textClipArt,
                adapter,
                oldStyle,
                newStyle,
                oldIndex,
                newIndex,
                oldTextColor,
                newTextColor,
                oldIsGradient,
                newIsGradient
            )
        }

    }

    /**
     * Reassigned on every dialogText call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editText: EditText

    /**
     * Holds the binding of the most recently opened dialog. Opening a second dialog points this
     * field at the new one.
     */
    private lateinit var _textDialogBinding: TextDialogBinding

    fun dialogText() {
        // A fresh Dialog is built on each call, so no state carries over between openings.
        val dialog = Dialog(context)
        // Android requires this request to come before setContentView, so it must stay ahead of
        // the next lines.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent. The window settings below then set the width and height.
        _textDialogBinding = TextDialogBinding.inflate(LayoutInflater.from(context))
        editText = _textDialogBinding.editText
        dialog.setContentView(_textDialogBinding.root)
        // Replaces the window's default background with a transparent color resource, so the
        // inflated layout's own look shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val window = dialog.window
        // The width is a dimension resource converted to pixels, and the height wraps the content.
        window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen._260sdp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window is dereferenced with !! here, while the lines above use safe calls on it.
        window!!.setGravity(Gravity.CENTER)

        // This has to run after editText and the binding are assigned, because the click handlers
        // read both fields.
        handleTashkelBtnsClick(dialog)

        // The dialog is shown only after its content, size and handlers are set.
        dialog.show()
    }

    /**
     * The handlers capture this dialog so that the cancel and done buttons can dismiss it.
     */
    private fun handleTashkelBtnsClick(dialog: Dialog) {
        // Each of the eight buttons inserts one fixed character at the cursor through
        // onTashkelClick.
        _textDialogBinding.btn1.setOnClickListener {
            onTashkelClick(editText, "\u064F")// damma
        }
        _textDialogBinding.btn2.setOnClickListener {
            onTashkelClick(editText, "\u064E")// fatha
        }
        _textDialogBinding.btn3.setOnClickListener {
            onTashkelClick(editText, "\u064B")// fathatan
        }
        _textDialogBinding.btn4.setOnClickListener {
            onTashkelClick(editText, "\u064D")// kasratan
        }
        _textDialogBinding.btn5.setOnClickListener {
            onTashkelClick(editText, "\u064C")// dammatan
        }
        _textDialogBinding.btn6.setOnClickListener {
            onTashkelClick(editText, "\u0650")// kasra
        }
        _textDialogBinding.btn7.setOnClickListener {
            onTashkelClick(editText, "\u0651")// shadda
        }
        _textDialogBinding.btn8.setOnClickListener {
            onTashkelClick(editText, "\u0652")// sukun
        }

        // Closes the dialog without creating text. Whatever was typed is discarded along with the
        // binding.
        _textDialogBinding.cancelIV.setOnClickListener {
            dialog.dismiss()
        }
        _textDialogBinding.doneTV.setOnClickListener {
            // This trim drops every leading and trailing character whose code is at or below a
            // space. For example, "  hi\n" becomes "hi", and "   " becomes empty.
            val result = editText.text.toString().trim { it <= ' ' }
            // Blank input creates nothing, but the dialog still closes.
            if (result.isNotEmpty()) {
                createText(result)
            }
            // Runs in both branches, so the done button always closes the dialog.
            dialog.dismiss()
        }
    }

    // Inserts the diacritic at the cursor and moves the cursor past it
    private fun onTashkelClick(editText: EditText, sybmol: String) {

        // For example, with "abc" and the cursor at 1, first is "a" and second is "bc". The result
        // is "a" + symbol + "bc", and the cursor moves to 2, just after the inserted symbol.
        val editTextValue = editText.text.toString()
        val size = editTextValue.length
        // With a range selected, only its start is used. The selected text stays and the symbol
        // goes in front of it.
        val cursorPosition = editText.selectionStart
        val first = editTextValue.substring(0, cursorPosition)

        val second =
            editTextValue.substring(cursorPosition, size)
        // setText replaces the whole content and resets the cursor, which is why the selection is
        // set again on the next line.
        editText.setText(first + sybmol + second)
        // The + 1 assumes the inserted symbol is a single character. Each escape passed in by the
        // handlers is one UTF-16 unit.
        editText.setSelection(cursorPosition + 1)

    }

    /**
     * Called from the done button with already trimmed, non-empty text. Outside callers get no
     * such check.
     */
    fun createText(text: String) {
        // Hands the text to the util along with null and 0 as its second and third arguments. The
        // util then creates the item, and its add event returns through the onAddText forward.
        textToolsUtil.createTextUtl(
            text,
            null,
            0
        )
    }

}
