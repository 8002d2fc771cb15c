/*
 * Inflates the layout_text_tool layout, or wraps an already inflated copy of it, and exposes its
 * child views as typed final fields so callers can reach each control without doing their own
 * lookups. Both inflate overloads end in bind, which is the only place an instance is created.
 * bind looks up every required id beneath the given root in a fixed order and stops at the first
 * id that is absent, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does bind call the private constructor, which copies each view into its matching field.
 * A binding never changes afterwards, so it stays tied to the one view tree it was built from, and
 * inflating again produces a new binding.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

/**
 * Holds one reference per required view, each final and set once by the private constructor.
 * ViewBinding only requires getRoot, and the static factories supply everything else. Because the
 * class is final and its constructor private, bind's checks always run before an instance exists.
 * Any field can therefore be used without a null check.
 */
public final class LayoutTextToolBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout. It is private and reached only through
     * getRoot. The public groupTxtOptions field refers to this same object, because bind fills
     * both constructor arguments from the one root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.LinTextPosition, whose spelling is kept letter for letter, leading capital
     * included. Because the name starts with an upper-case letter, it sorts ahead of every
     * lower-case name, so bind looks it up before any other view.
     */
    @NonNull
    public final LinearLayout LinTextPosition;

    /**
     * Bound from R.id.align_s_horzintal. Each underscore is dropped and the letter after it
     * capitalised, so s becomes S and horzintal becomes Horzintal, with the rest of the spelling
     * kept.
     */
    @NonNull
    public final ImageView alignSHorzintal;

    /**
     * Bound from R.id.align_s_vertical by the same underscore-to-capital rule. It is checked right
     * after alignSHorzintal, so if only this view is absent, the error names align_s_vertical.
     */
    @NonNull
    public final ImageView alignSVertical;

    /**
     * The id and the field share the name arc. The lookup only succeeds if a TextView, or a
     * subclass of it, sits at that id, because the result of findChildViewById is cast to the
     * declared type when it is assigned.
     */
    @NonNull
    public final TextView arc;

    /**
     * Looked up directly after arc. If arc is present and this view is absent, bind reports the
     * entry name arcSeekBar.
     */
    @NonNull
    public final SeekBar arcSeekBar;

    /**
     * Bound from R.id.background_option. It is a TextView, unlike the ImageView backgroundTxtColor
     * below it, so the two cannot be swapped even though both names start with background.
     */
    @NonNull
    public final TextView backgroundOption;

    /**
     * Its id, backgroundTxtColor, is already camelCase, so the id and the field read the same.
     * bind checks it immediately after backgroundOption.
     */
    @NonNull
    public final ImageView backgroundTxtColor;

    /**
     * One of four ImageView fields whose names end in IV: bottomToTopIV, leftToRightIV,
     * rightToLeftIV and topToBottomIV. Each is bound from an id of the same name, and because bind
     * goes in alphabetical order, they are looked up at four separate points.
     */
    @NonNull
    public final ImageView bottomToTopIV;

    /**
     * Bound from R.id.btn_decrease_text_size. Both this field and btnIncreaseTextSize are typed
     * ImageView rather than a button class, so only ImageView methods are available on them
     * without a cast.
     */
    @NonNull
    public final ImageView btnDecreaseTextSize;

    @NonNull
    public final ImageView btnIncreaseTextSize;

    /**
     * Declared as a plain View, so any widget class at R.id.center_view satisfies the binding.
     * Callers that need a more specific type must cast it themselves.
     */
    @NonNull
    public final View centerView;

    /**
     * Bound from R.id.changeTextSize_id. The underscore rule turns _id into Id, which gives the
     * field its Id suffix, while the mixed-case part before it stays as it is.
     */
    @NonNull
    public final TextView changeTextSizeId;

    /**
     * The id and the field share the spelling changetextureImage, with a lower-case t. The naming
     * rule only changes letters that follow an underscore, so nothing here is re-cased.
     */
    @NonNull
    public final ImageView changetextureImage;

    /**
     * colorPickerEnd and colorPickerStart are separate ImageView lookups. bind finds
     * colorPickerEnd first because End sorts before Start.
     */
    @NonNull
    public final ImageView colorPickerEnd;

    @NonNull
    public final ImageView colorPickerStart;

    /**
     * First of five colorize ImageView fields (3DEffect, Background, Shadow, Solid and Stroke).
     * Each is taken from an id spelled exactly like the field.
     */
    @NonNull
    public final ImageView colorize3DEffectTxtColor;

    @NonNull
    public final ImageView colorizeBackgroundTxtColor;

    @NonNull
    public final ImageView colorizeShadowTxtColor;

    @NonNull
    public final ImageView colorizeSolidTxtColor;

    @NonNull
    public final ImageView colorizeStrokeTxtColor;

    /**
     * First of seven currentText ImageView fields. Each comes from an id of identical spelling,
     * currentTextShaowColor included.
     */
    @NonNull
    public final ImageView currentText3DEffectColor;

    @NonNull
    public final ImageView currentTextBgColor;

    @NonNull
    public final ImageView currentTextColor;

    /**
     * bind reaches currentTextColor first, then currentTextColorEnd, then currentTextColorStart. A
     * name sorts before any longer name that begins with it, which fixes the order in which these
     * three are reported when missing.
     */
    @NonNull
    public final ImageView currentTextColorEnd;

    @NonNull
    public final ImageView currentTextColorStart;

    @NonNull
    public final ImageView currentTextShaowColor;

    @NonNull
    public final ImageView currentTextStrokeColor;

    /**
     * A TextView bound from R.id.curveTV. The id has no underscores, so the field name is
     * identical to it.
     */
    @NonNull
    public final TextView curveTV;

    /**
     * An androidx RecyclerView found at R.id.editor_color_recycler_view. bind attaches no adapter
     * or layout manager, it only stores the reference. A view of another class at this id makes
     * the assignment in bind throw ClassCastException instead of producing the missing-view
     * message.
     */
    @NonNull
    public final RecyclerView editorColorRecyclerView;

    /**
     * A LinearLayout bound from R.id.editor_text_color. Only the view reference is stored here,
     * not a colour value.
     */
    @NonNull
    public final LinearLayout editorTextColor;

    /**
     * Bound from R.id.effect_option. Together with backgroundOption, rotateOption, styleOption and
     * textureOption, it is one of five TextView fields whose ids end in _option.
     */
    @NonNull
    public final TextView effectOption;

    @NonNull
    public final ImageView effectTxtColor;

    /**
     * A TextView bound from R.id.fill_color. The underscore is removed and c is capitalised.
     */
    @NonNull
    public final TextView fillColor;

    @NonNull
    public final TextView fonts;

    /**
     * Bound from R.id.gradient_angle_seek_bar. The nearby gradientTextOpacitySeekbar comes from an
     * id that is already camelCase and ends in a lower-case bar. Each field keeps whatever case
     * its id had.
     */
    @NonNull
    public final SeekBar gradientAngleSeekBar;

    @NonNull
    public final TextView gradientAngleTxt;

    /**
     * A RecyclerView bound from R.id.gradientColorsListRV. As with the other RecyclerView fields,
     * bind only checks that it exists and has the right type.
     */
    @NonNull
    public final RecyclerView gradientColorsListRV;

    @NonNull
    public final TextView gradientTextColor;

    @NonNull
    public final SeekBar gradientTextOpacitySeekbar;

    /**
     * Never looked up by id. bind fills it with the cast root, so it is the same LinearLayout that
     * getRoot returns, and a change made through either reference affects that one view.
     */
    @NonNull
    public final LinearLayout groupTxtOptions;

    /**
     * One of seven ic ImageView fields, taken from the ids ic_bold, ic_center_txt, ic_italic,
     * ic_left_txt, ic_right_txt, icStrikeThrough and ic_underline. Only icStrikeThrough has no
     * underscore, so its spelling passes to the field unchanged.
     */
    @NonNull
    public final ImageView icBold;

    @NonNull
    public final ImageView icCenterTxt;

    @NonNull
    public final ImageView icItalic;

    @NonNull
    public final ImageView icLeftTxt;

    @NonNull
    public final ImageView icRightTxt;

    @NonNull
    public final ImageView icStrikeThrough;

    @NonNull
    public final ImageView icUnderline;

    @NonNull
    public final ImageView leftToRightIV;

    /**
     * A LinearLayout bound from R.id.lin3DEffectOfText. The id has no underscore, so the digit and
     * the capital D stay exactly as the layout spells them.
     */
    @NonNull
    public final LinearLayout lin3DEffectOfText;

    @NonNull
    public final LinearLayout linArcText;

    @NonNull
    public final LinearLayout linBackgrounds;

    @NonNull
    public final LinearLayout linDirectTextColor;

    @NonNull
    public final LinearLayout linRotate;

    @NonNull
    public final LinearLayout linSpaceOfText;

    @NonNull
    public final LinearLayout linStrokeOfText;

    /**
     * The separate ids lin_style and linStyleOfText map to the similar names linStyle and
     * linStyleOfText. bind looks them up independently, so both views must exist.
     */
    @NonNull
    public final LinearLayout linStyle;

    @NonNull
    public final LinearLayout linStyleOfText;

    @NonNull
    public final LinearLayout linTextureOfText;

    /**
     * Bound from R.id.ln_shadow. Its prefix is ln rather than lin, so it sorts, and is looked up,
     * after every lin field.
     */
    @NonNull
    public final LinearLayout lnShadow;

    /**
     * One of five m fields, from m_center, m_down, m_left, m_right and m_up. Each is looked up on
     * its own, so all five must be present.
     */
    @NonNull
    public final ImageView mCenter;

    @NonNull
    public final ImageView mDown;

    @NonNull
    public final ImageView mLeft;

    @NonNull
    public final ImageView mRight;

    @NonNull
    public final ImageView mUp;

    /**
     * A LinearLayout bound from R.id.navBar, whose spelling already matches the field.
     */
    @NonNull
    public final LinearLayout navBar;

    /**
     * A TextView bound from R.id.normal_text_color. This field, gradientTextColor and fillColor
     * are all TextViews, not colour values.
     */
    @NonNull
    public final TextView normalTextColor;

    /**
     * Bound from R.id.pick_color_IB. After its underscore is removed, the IB part is already
     * upper-case and stays as it is.
     */
    @NonNull
    public final ImageView pickColorIB;

    /**
     * Bound from R.id.recyclerView_3DEffect_text. No letter follows the underscore before 3, so
     * the digit is unchanged, while text becomes Text. Of the five recyclerView fields, three come
     * from ids with underscores and two, recyclerViewSavedStyle and recyclerViewTextStyle, from
     * camelCase ids.
     */
    @NonNull
    public final RecyclerView recyclerView3DEffectText;

    @NonNull
    public final RecyclerView recyclerViewBackgrounds;

    @NonNull
    public final RecyclerView recyclerViewSavedStyle;

    @NonNull
    public final RecyclerView recyclerViewStrokeText;

    @NonNull
    public final RecyclerView recyclerViewTextStyle;

    /**
     * First of seven remove ImageView fields. Each is bound from an id spelled exactly like its
     * field.
     */
    @NonNull
    public final ImageView remove3DEffectTxtColor;

    @NonNull
    public final ImageView removeBgTxtColor;

    @NonNull
    public final ImageView removeChosenGradientColor;

    @NonNull
    public final ImageView removeStrokeTxtColor;

    @NonNull
    public final ImageView removeTextStyle;

    @NonNull
    public final ImageView removeTxtChosenGradient;

    @NonNull
    public final ImageView removeTxtShaowColor;

    /**
     * One of five reset fields, from reset_text_3d_effect, reset_text_carve, reset_text_rotate,
     * reset_text_space and reset_text_texture. The underscore before 3d is followed by a digit, so
     * nothing is capitalised there and 3d stays lower-case.
     */
    @NonNull
    public final ImageView resetText3dEffect;

    @NonNull
    public final ImageView resetTextCarve;

    @NonNull
    public final ImageView resetTextRotate;

    @NonNull
    public final ImageView resetTextSpace;

    @NonNull
    public final ImageView resetTextTexture;

    @NonNull
    public final ImageView rightToLeftIV;

    @NonNull
    public final TextView rotateOption;

    /**
     * One of seven s fields, from s_center, s_down, s_down_left, s_down_right, s_up, s_up_left and
     * s_up_right. Compound ids such as s_down_left become sDownLeft.
     */
    @NonNull
    public final ImageView sCenter;

    @NonNull
    public final ImageView sDown;

    @NonNull
    public final ImageView sDownLeft;

    @NonNull
    public final ImageView sDownRight;

    @NonNull
    public final ImageView sUp;

    @NonNull
    public final ImageView sUpLeft;

    @NonNull
    public final ImageView sUpRight;

    /**
     * The TextView savedStyle and the RecyclerView recyclerViewSavedStyle come from different ids
     * and are checked at different steps of bind.
     */
    @NonNull
    public final TextView savedStyle;

    @NonNull
    public final TextView selectStyle;

    @NonNull
    public final TextView selectTextureImage;

    @NonNull
    public final TextView shadow;

    @NonNull
    public final ImageView shadowColor;

    @NonNull
    public final SeekBar shadowSharpenSeekBar;

    /**
     * The id and the field are both spelled shaowColorRecyclerView, and a RecyclerView is required
     * at that id.
     */
    @NonNull
    public final RecyclerView shaowColorRecyclerView;

    /**
     * A TextView at R.id.size. It is separate from the LinearLayout textSize, which is bound from
     * R.id.text_size.
     */
    @NonNull
    public final TextView size;

    /**
     * Bound from R.id.solid_btn_opacity. Despite the btn in its name, it must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout solidBtnOpacity;

    /**
     * The only ConstraintLayout field. bind requires that class, or a subclass of it, at
     * R.id.solidColorPicker.
     */
    @NonNull
    public final ConstraintLayout solidColorPicker;

    @NonNull
    public final LinearLayout solidColorsRvContainer;

    @NonNull
    public final TextView space;

    @NonNull
    public final TextView stroke;

    /**
     * strokeTextColor and strokeTextNoColor are TextViews from stroke_text_color and
     * stroke_text_no_color. strokeTxtColor, spelled with Txt, is a separate ImageView.
     */
    @NonNull
    public final TextView strokeTextColor;

    @NonNull
    public final TextView strokeTextNoColor;

    @NonNull
    public final ImageView strokeTxtColor;

    /**
     * The field named style is a TextView at R.id.style. styleOption comes from style_option and
     * selectStyle from selectStyle, so the three are distinct views.
     */
    @NonNull
    public final TextView style;

    @NonNull
    public final TextView styleOption;

    /**
     * bind only checks that this SeekBar exists and has the right class. It sets no progress,
     * maximum or listener on it or on any other SeekBar field.
     */
    @NonNull
    public final SeekBar textBgOpacitySeekBar;

    @NonNull
    public final SeekBar textBgSizeSeekBar;

    @NonNull
    public final SeekBar textDarkenSeekBar;

    @NonNull
    public final SeekBar textDepthSeekBar;

    @NonNull
    public final SeekBar textLetterSpacingSeekBar;

    @NonNull
    public final SeekBar textLineSpacingSeekBar;

    @NonNull
    public final SeekBar textOpacitySeekBar;

    @NonNull
    public final TextView textPosition;

    /**
     * textRotateX and textRotateY are SeekBars even though their names have no SeekBar suffix.
     * bind requires that class at both ids.
     */
    @NonNull
    public final SeekBar textRotateX;

    @NonNull
    public final SeekBar textRotateY;

    /**
     * A LinearLayout bound from R.id.text_size, not a number or a TextView despite its name.
     */
    @NonNull
    public final LinearLayout textSize;

    @NonNull
    public final SeekBar textStrokeOpacitySeekBar;

    @NonNull
    public final SeekBar textStrokeSizeSeekBar;

    @NonNull
    public final TextView textStyleInfo;

    /**
     * A LinearLayout bound from R.id.textStyleListLayout. It is looked up just after the TextView
     * textStyleInfo, whose name shares its prefix.
     */
    @NonNull
    public final LinearLayout textStyleListLayout;

    /**
     * The lower-case s in textshadow comes straight from the id. Field names never re-case a
     * letter that does not follow an underscore.
     */
    @NonNull
    public final SeekBar textshadowDestanceSeekBar;

    @NonNull
    public final SeekBar textureHorizontalSeekBar;

    /**
     * A LinearLayout bound from R.id.textureLayout. It is distinct from the TextView
     * textureOption, which comes from texture_option.
     */
    @NonNull
    public final LinearLayout textureLayout;

    @NonNull
    public final TextView textureOption;

    @NonNull
    public final SeekBar textureRotateSeekBar;

    @NonNull
    public final SeekBar textureVerticalSeekBar;

    @NonNull
    public final ImageView topToBottomIV;

    /**
     * One of six txt3DEffect ImageViews, for Down, DownLeft, DownRight, Up, UpLeft and UpRight.
     * Each has an id of the same name, and unlike the s and m groups, this group has no Center
     * entry.
     */
    @NonNull
    public final ImageView txt3DEffectDown;

    @NonNull
    public final ImageView txt3DEffectDownLeft;

    @NonNull
    public final ImageView txt3DEffectDownRight;

    @NonNull
    public final ImageView txt3DEffectUp;

    @NonNull
    public final ImageView txt3DEffectUpLeft;

    @NonNull
    public final ImageView txt3DEffectUpRight;

    /**
     * The last field, and the last lookup in bind. Like centerView it is a plain View, so it
     * accepts any view class.
     */
    @NonNull
    public final View verticalLine;

    private LayoutTextToolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinTextPosition,
            @NonNull ImageView alignSHorzintal, @NonNull ImageView alignSVertical, @NonNull TextView arc,
            @NonNull SeekBar arcSeekBar, @NonNull TextView backgroundOption,
            @NonNull ImageView backgroundTxtColor, @NonNull ImageView bottomToTopIV,
            @NonNull ImageView btnDecreaseTextSize, @NonNull ImageView btnIncreaseTextSize,
            @NonNull View centerView, @NonNull TextView changeTextSizeId,
            @NonNull ImageView changetextureImage, @NonNull ImageView colorPickerEnd,
            @NonNull ImageView colorPickerStart, @NonNull ImageView colorize3DEffectTxtColor,
            @NonNull ImageView colorizeBackgroundTxtColor, @NonNull ImageView colorizeShadowTxtColor,
            @NonNull ImageView colorizeSolidTxtColor, @NonNull ImageView colorizeStrokeTxtColor,
            @NonNull ImageView currentText3DEffectColor, @NonNull ImageView currentTextBgColor,
            @NonNull ImageView currentTextColor, @NonNull ImageView currentTextColorEnd,
            @NonNull ImageView currentTextColorStart, @NonNull ImageView currentTextShaowColor,
            @NonNull ImageView currentTextStrokeColor, @NonNull TextView curveTV,
            @NonNull RecyclerView editorColorRecyclerView, @NonNull LinearLayout editorTextColor,
            @NonNull TextView effectOption, @NonNull ImageView effectTxtColor,
            @NonNull TextView fillColor, @NonNull TextView fonts,
            @NonNull SeekBar gradientAngleSeekBar, @NonNull TextView gradientAngleTxt,
            @NonNull RecyclerView gradientColorsListRV, @NonNull TextView gradientTextColor,
            @NonNull SeekBar gradientTextOpacitySeekbar, @NonNull LinearLayout groupTxtOptions,
            @NonNull ImageView icBold, @NonNull ImageView icCenterTxt, @NonNull ImageView icItalic,
            @NonNull ImageView icLeftTxt, @NonNull ImageView icRightTxt, @NonNull ImageView icStrikeThrough,
            @NonNull ImageView icUnderline, @NonNull ImageView leftToRightIV,
            @NonNull LinearLayout lin3DEffectOfText, @NonNull LinearLayout linArcText,
            @NonNull LinearLayout linBackgrounds, @NonNull LinearLayout linDirectTextColor,
            @NonNull LinearLayout linRotate, @NonNull LinearLayout linSpaceOfText,
            @NonNull LinearLayout linStrokeOfText, @NonNull LinearLayout linStyle,
            @NonNull LinearLayout linStyleOfText, @NonNull LinearLayout linTextureOfText,
            @NonNull LinearLayout lnShadow, @NonNull ImageView mCenter, @NonNull ImageView mDown,
            @NonNull ImageView mLeft, @NonNull ImageView mRight, @NonNull ImageView mUp,
            @NonNull LinearLayout navBar, @NonNull TextView normalTextColor, @NonNull ImageView pickColorIB,
            @NonNull RecyclerView recyclerView3DEffectText,
            @NonNull RecyclerView recyclerViewBackgrounds,
            @NonNull RecyclerView recyclerViewSavedStyle,
            @NonNull RecyclerView recyclerViewStrokeText,
            @NonNull RecyclerView recyclerViewTextStyle, @NonNull ImageView remove3DEffectTxtColor,
            @NonNull ImageView removeBgTxtColor, @NonNull ImageView removeChosenGradientColor,
            @NonNull ImageView removeStrokeTxtColor, @NonNull ImageView removeTextStyle,
            @NonNull ImageView removeTxtChosenGradient, @NonNull ImageView removeTxtShaowColor,
            @NonNull ImageView resetText3dEffect, @NonNull ImageView resetTextCarve,
            @NonNull ImageView resetTextRotate, @NonNull ImageView resetTextSpace,
            @NonNull ImageView resetTextTexture, @NonNull ImageView rightToLeftIV,
            @NonNull TextView rotateOption, @NonNull ImageView sCenter, @NonNull ImageView sDown,
            @NonNull ImageView sDownLeft, @NonNull ImageView sDownRight, @NonNull ImageView sUp,
            @NonNull ImageView sUpLeft, @NonNull ImageView sUpRight, @NonNull TextView savedStyle,
            @NonNull TextView selectStyle, @NonNull TextView selectTextureImage,
            @NonNull TextView shadow, @NonNull ImageView shadowColor,
            @NonNull SeekBar shadowSharpenSeekBar, @NonNull RecyclerView shaowColorRecyclerView,
            @NonNull TextView size, @NonNull LinearLayout solidBtnOpacity,
            @NonNull ConstraintLayout solidColorPicker, @NonNull LinearLayout solidColorsRvContainer,
            @NonNull TextView space, @NonNull TextView stroke, @NonNull TextView strokeTextColor,
            @NonNull TextView strokeTextNoColor, @NonNull ImageView strokeTxtColor,
            @NonNull TextView style, @NonNull TextView styleOption,
            @NonNull SeekBar textBgOpacitySeekBar, @NonNull SeekBar textBgSizeSeekBar,
            @NonNull SeekBar textDarkenSeekBar, @NonNull SeekBar textDepthSeekBar,
            @NonNull SeekBar textLetterSpacingSeekBar, @NonNull SeekBar textLineSpacingSeekBar,
            @NonNull SeekBar textOpacitySeekBar, @NonNull TextView textPosition,
            @NonNull SeekBar textRotateX, @NonNull SeekBar textRotateY,
            @NonNull LinearLayout textSize, @NonNull SeekBar textStrokeOpacitySeekBar,
            @NonNull SeekBar textStrokeSizeSeekBar, @NonNull TextView textStyleInfo,
            @NonNull LinearLayout textStyleListLayout, @NonNull SeekBar textshadowDestanceSeekBar,
            @NonNull SeekBar textureHorizontalSeekBar, @NonNull LinearLayout textureLayout,
            @NonNull TextView textureOption, @NonNull SeekBar textureRotateSeekBar,
            @NonNull SeekBar textureVerticalSeekBar, @NonNull ImageView topToBottomIV,
            @NonNull ImageView txt3DEffectDown, @NonNull ImageView txt3DEffectDownLeft,
            @NonNull ImageView txt3DEffectDownRight, @NonNull ImageView txt3DEffectUp,
            @NonNull ImageView txt3DEffectUpLeft, @NonNull ImageView txt3DEffectUpRight,
            @NonNull View verticalLine) {
        // When the binding is built by bind, rootView here and groupTxtOptions further down
        // receive the same object.
        this.rootView = rootView;
        this.LinTextPosition = LinTextPosition;
        this.alignSHorzintal = alignSHorzintal;
        this.alignSVertical = alignSVertical;
        this.arc = arc;
        this.arcSeekBar = arcSeekBar;
        this.backgroundOption = backgroundOption;
        this.backgroundTxtColor = backgroundTxtColor;
        this.bottomToTopIV = bottomToTopIV;
        this.btnDecreaseTextSize = btnDecreaseTextSize;
        this.btnIncreaseTextSize = btnIncreaseTextSize;
        this.centerView = centerView;
        this.changeTextSizeId = changeTextSizeId;
        this.changetextureImage = changetextureImage;
        this.colorPickerEnd = colorPickerEnd;
        this.colorPickerStart = colorPickerStart;
        this.colorize3DEffectTxtColor = colorize3DEffectTxtColor;
        this.colorizeBackgroundTxtColor = colorizeBackgroundTxtColor;
        this.colorizeShadowTxtColor = colorizeShadowTxtColor;
        this.colorizeSolidTxtColor = colorizeSolidTxtColor;
        this.colorizeStrokeTxtColor = colorizeStrokeTxtColor;
        this.currentText3DEffectColor = currentText3DEffectColor;
        this.currentTextBgColor = currentTextBgColor;
        this.currentTextColor = currentTextColor;
        this.currentTextColorEnd = currentTextColorEnd;
        this.currentTextColorStart = currentTextColorStart;
        this.currentTextShaowColor = currentTextShaowColor;
        this.currentTextStrokeColor = currentTextStrokeColor;
        this.curveTV = curveTV;
        this.editorColorRecyclerView = editorColorRecyclerView;
        this.editorTextColor = editorTextColor;
        this.effectOption = effectOption;
        this.effectTxtColor = effectTxtColor;
        this.fillColor = fillColor;
        this.fonts = fonts;
        this.gradientAngleSeekBar = gradientAngleSeekBar;
        this.gradientAngleTxt = gradientAngleTxt;
        this.gradientColorsListRV = gradientColorsListRV;
        this.gradientTextColor = gradientTextColor;
        this.gradientTextOpacitySeekbar = gradientTextOpacitySeekbar;
        this.groupTxtOptions = groupTxtOptions;
        this.icBold = icBold;
        this.icCenterTxt = icCenterTxt;
        this.icItalic = icItalic;
        this.icLeftTxt = icLeftTxt;
        this.icRightTxt = icRightTxt;
        this.icStrikeThrough = icStrikeThrough;
        this.icUnderline = icUnderline;
        this.leftToRightIV = leftToRightIV;
        this.lin3DEffectOfText = lin3DEffectOfText;
        this.linArcText = linArcText;
        this.linBackgrounds = linBackgrounds;
        this.linDirectTextColor = linDirectTextColor;
        this.linRotate = linRotate;
        this.linSpaceOfText = linSpaceOfText;
        this.linStrokeOfText = linStrokeOfText;
        this.linStyle = linStyle;
        this.linStyleOfText = linStyleOfText;
        this.linTextureOfText = linTextureOfText;
        this.lnShadow = lnShadow;
        this.mCenter = mCenter;
        this.mDown = mDown;
        this.mLeft = mLeft;
        this.mRight = mRight;
        this.mUp = mUp;
        this.navBar = navBar;
        this.normalTextColor = normalTextColor;
        this.pickColorIB = pickColorIB;
        this.recyclerView3DEffectText = recyclerView3DEffectText;
        this.recyclerViewBackgrounds = recyclerViewBackgrounds;
        this.recyclerViewSavedStyle = recyclerViewSavedStyle;
        this.recyclerViewStrokeText = recyclerViewStrokeText;
        this.recyclerViewTextStyle = recyclerViewTextStyle;
        this.remove3DEffectTxtColor = remove3DEffectTxtColor;
        this.removeBgTxtColor = removeBgTxtColor;
        this.removeChosenGradientColor = removeChosenGradientColor;
        this.removeStrokeTxtColor = removeStrokeTxtColor;
        this.removeTextStyle = removeTextStyle;
        this.removeTxtChosenGradient = removeTxtChosenGradient;
        this.removeTxtShaowColor = removeTxtShaowColor;
        this.resetText3dEffect = resetText3dEffect;
        this.resetTextCarve = resetTextCarve;
        this.resetTextRotate = resetTextRotate;
        this.resetTextSpace = resetTextSpace;
        this.resetTextTexture = resetTextTexture;
        this.rightToLeftIV = rightToLeftIV;
        this.rotateOption = rotateOption;
        this.sCenter = sCenter;
        this.sDown = sDown;
        this.sDownLeft = sDownLeft;
        this.sDownRight = sDownRight;
        this.sUp = sUp;
        this.sUpLeft = sUpLeft;
        this.sUpRight = sUpRight;
        this.savedStyle = savedStyle;
        this.selectStyle = selectStyle;
        this.selectTextureImage = selectTextureImage;
        this.shadow = shadow;
        this.shadowColor = shadowColor;
        this.shadowSharpenSeekBar = shadowSharpenSeekBar;
        this.shaowColorRecyclerView = shaowColorRecyclerView;
        this.size = size;
        this.solidBtnOpacity = solidBtnOpacity;
        this.solidColorPicker = solidColorPicker;
        this.solidColorsRvContainer = solidColorsRvContainer;
        this.space = space;
        this.stroke = stroke;
        this.strokeTextColor = strokeTextColor;
        this.strokeTextNoColor = strokeTextNoColor;
        this.strokeTxtColor = strokeTxtColor;
        this.style = style;
        this.styleOption = styleOption;
        this.textBgOpacitySeekBar = textBgOpacitySeekBar;
        this.textBgSizeSeekBar = textBgSizeSeekBar;
        this.textDarkenSeekBar = textDarkenSeekBar;
        this.textDepthSeekBar = textDepthSeekBar;
        this.textLetterSpacingSeekBar = textLetterSpacingSeekBar;
        this.textLineSpacingSeekBar = textLineSpacingSeekBar;
        this.textOpacitySeekBar = textOpacitySeekBar;
        this.textPosition = textPosition;
        this.textRotateX = textRotateX;
        this.textRotateY = textRotateY;
        this.textSize = textSize;
        this.textStrokeOpacitySeekBar = textStrokeOpacitySeekBar;
        this.textStrokeSizeSeekBar = textStrokeSizeSeekBar;
        this.textStyleInfo = textStyleInfo;
        this.textStyleListLayout = textStyleListLayout;
        this.textshadowDestanceSeekBar = textshadowDestanceSeekBar;
        this.textureHorizontalSeekBar = textureHorizontalSeekBar;
        this.textureLayout = textureLayout;
        this.textureOption = textureOption;
        this.textureRotateSeekBar = textureRotateSeekBar;
        this.textureVerticalSeekBar = textureVerticalSeekBar;
        this.topToBottomIV = topToBottomIV;
        this.txt3DEffectDown = txt3DEffectDown;
        this.txt3DEffectDownLeft = txt3DEffectDownLeft;
        this.txt3DEffectDownRight = txt3DEffectDownRight;
        this.txt3DEffectUp = txt3DEffectUp;
        this.txt3DEffectUpLeft = txt3DEffectUpLeft;
        this.txt3DEffectUpRight = txt3DEffectUpRight;
        this.verticalLine = verticalLine;
    }

    /**
     * The return type narrows ViewBinding's View to LinearLayout, a covariant override, so callers
     * can use LinearLayout methods on the result without a cast. Every call returns the same
     * stored object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from any
     * parent. The caller must still put it into a hierarchy, for example by passing getRoot() to
     * setContentView or to addView.
     */
    @NonNull
    public static LayoutTextToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_text_tool and binds it. A non-null parent only supplies layout params during
     * inflation, because the inflater is always told not to attach. Attaching happens afterwards
     * through addView, and only when attachToParent is true, which then requires parent to be
     * non-null.
     */
    @NonNull
    public static LayoutTextToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent together with false lets LayoutInflater build the root's LayoutParams
        // for that parent's type while leaving the tree detached. As a result, bind below always
        // receives the inflated root, never the parent.
        View root = inflater.inflate(R.layout.layout_text_tool, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child, using the params built during
            // inflation. This runs before bind, so if a required view is missing, the exception is
            // thrown after the root has already been added to parent.
            parent.addView(root);
        }
        // The binding's root is the inflated view, so getRoot() never returns the container that
        // was passed in.
        return bind(root);
    }

    /**
     * Wraps an already inflated view tree. It looks up each required child id beneath rootView,
     * aborts at the first one that is absent, and otherwise builds the binding. A caller may use
     * it on a root inflated elsewhere, provided that root is a LinearLayout containing every
     * listed id.
     */
    @NonNull
    public static LayoutTextToolBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the id of
        // the failed lookup. Each step stores its id here before searching, so after a break it
        // holds exactly the id that was not found.
        int id;
        // A labeled block, not a loop. break missingId leaves it from any check and lands on the
        // throw below, while a complete pass returns from inside the block. The label and the
        // later String variable share the name missingId, which Java allows because labels and
        // variables live in separate namespaces.
        missingId: {
            // Lookups follow the order of the field names, so when several views are absent only
            // the first in this order is named. Once that view is added, the next run may report a
            // different missing view further down.
            id = R.id.LinTextPosition;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches. The typed local then casts the result, so a view
            // of the wrong class fails here with ClassCastException rather than with the
            // missing-view message.
            LinearLayout LinTextPosition = ViewBindings.findChildViewById(rootView, id);
            if (LinTextPosition == null) {
                break missingId;
            }

            // Every following step repeats the same pattern: set id, search, break on null. For
            // example, if only this view is absent, bind exits with id equal to
            // R.id.align_s_horzintal.
            id = R.id.align_s_horzintal;
            ImageView alignSHorzintal = ViewBindings.findChildViewById(rootView, id);
            if (alignSHorzintal == null) {
                break missingId;
            }

            id = R.id.align_s_vertical;
            ImageView alignSVertical = ViewBindings.findChildViewById(rootView, id);
            if (alignSVertical == null) {
                break missingId;
            }

            id = R.id.arc;
            TextView arc = ViewBindings.findChildViewById(rootView, id);
            if (arc == null) {
                break missingId;
            }

            id = R.id.arcSeekBar;
            SeekBar arcSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (arcSeekBar == null) {
                break missingId;
            }

            id = R.id.background_option;
            TextView backgroundOption = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOption == null) {
                break missingId;
            }

            id = R.id.backgroundTxtColor;
            ImageView backgroundTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTxtColor == null) {
                break missingId;
            }

            id = R.id.bottomToTopIV;
            ImageView bottomToTopIV = ViewBindings.findChildViewById(rootView, id);
            if (bottomToTopIV == null) {
                break missingId;
            }

            id = R.id.btn_decrease_text_size;
            ImageView btnDecreaseTextSize = ViewBindings.findChildViewById(rootView, id);
            if (btnDecreaseTextSize == null) {
                break missingId;
            }

            id = R.id.btn_increase_text_size;
            ImageView btnIncreaseTextSize = ViewBindings.findChildViewById(rootView, id);
            if (btnIncreaseTextSize == null) {
                break missingId;
            }

            id = R.id.center_view;
            // Only a View is required here, so this lookup can fail only when the view is absent,
            // never because of its class.
            View centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.changeTextSize_id;
            TextView changeTextSizeId = ViewBindings.findChildViewById(rootView, id);
            if (changeTextSizeId == null) {
                break missingId;
            }

            id = R.id.changetextureImage;
            ImageView changetextureImage = ViewBindings.findChildViewById(rootView, id);
            if (changetextureImage == null) {
                break missingId;
            }

            id = R.id.colorPickerEnd;
            ImageView colorPickerEnd = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerEnd == null) {
                break missingId;
            }

            id = R.id.colorPickerStart;
            ImageView colorPickerStart = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerStart == null) {
                break missingId;
            }

            id = R.id.colorize3DEffectTxtColor;
            ImageView colorize3DEffectTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (colorize3DEffectTxtColor == null) {
                break missingId;
            }

            id = R.id.colorizeBackgroundTxtColor;
            ImageView colorizeBackgroundTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (colorizeBackgroundTxtColor == null) {
                break missingId;
            }

            id = R.id.colorizeShadowTxtColor;
            ImageView colorizeShadowTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (colorizeShadowTxtColor == null) {
                break missingId;
            }

            id = R.id.colorizeSolidTxtColor;
            ImageView colorizeSolidTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (colorizeSolidTxtColor == null) {
                break missingId;
            }

            id = R.id.colorizeStrokeTxtColor;
            ImageView colorizeStrokeTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (colorizeStrokeTxtColor == null) {
                break missingId;
            }

            id = R.id.currentText3DEffectColor;
            ImageView currentText3DEffectColor = ViewBindings.findChildViewById(rootView, id);
            if (currentText3DEffectColor == null) {
                break missingId;
            }

            id = R.id.currentTextBgColor;
            ImageView currentTextBgColor = ViewBindings.findChildViewById(rootView, id);
            if (currentTextBgColor == null) {
                break missingId;
            }

            id = R.id.currentTextColor;
            ImageView currentTextColor = ViewBindings.findChildViewById(rootView, id);
            if (currentTextColor == null) {
                break missingId;
            }

            id = R.id.currentTextColorEnd;
            ImageView currentTextColorEnd = ViewBindings.findChildViewById(rootView, id);
            if (currentTextColorEnd == null) {
                break missingId;
            }

            id = R.id.currentTextColorStart;
            ImageView currentTextColorStart = ViewBindings.findChildViewById(rootView, id);
            if (currentTextColorStart == null) {
                break missingId;
            }

            id = R.id.currentTextShaowColor;
            ImageView currentTextShaowColor = ViewBindings.findChildViewById(rootView, id);
            if (currentTextShaowColor == null) {
                break missingId;
            }

            id = R.id.currentTextStrokeColor;
            ImageView currentTextStrokeColor = ViewBindings.findChildViewById(rootView, id);
            if (currentTextStrokeColor == null) {
                break missingId;
            }

            id = R.id.curveTV;
            TextView curveTV = ViewBindings.findChildViewById(rootView, id);
            if (curveTV == null) {
                break missingId;
            }

            id = R.id.editor_color_recycler_view;
            RecyclerView editorColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (editorColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.editor_text_color;
            LinearLayout editorTextColor = ViewBindings.findChildViewById(rootView, id);
            if (editorTextColor == null) {
                break missingId;
            }

            id = R.id.effect_option;
            TextView effectOption = ViewBindings.findChildViewById(rootView, id);
            if (effectOption == null) {
                break missingId;
            }

            id = R.id.effectTxtColor;
            ImageView effectTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (effectTxtColor == null) {
                break missingId;
            }

            id = R.id.fill_color;
            TextView fillColor = ViewBindings.findChildViewById(rootView, id);
            if (fillColor == null) {
                break missingId;
            }

            id = R.id.fonts;
            TextView fonts = ViewBindings.findChildViewById(rootView, id);
            if (fonts == null) {
                break missingId;
            }

            id = R.id.gradient_angle_seek_bar;
            SeekBar gradientAngleSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (gradientAngleSeekBar == null) {
                break missingId;
            }

            id = R.id.gradientAngleTxt;
            TextView gradientAngleTxt = ViewBindings.findChildViewById(rootView, id);
            if (gradientAngleTxt == null) {
                break missingId;
            }

            id = R.id.gradientColorsListRV;
            RecyclerView gradientColorsListRV = ViewBindings.findChildViewById(rootView, id);
            if (gradientColorsListRV == null) {
                break missingId;
            }

            id = R.id.gradient_text_color;
            TextView gradientTextColor = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextColor == null) {
                break missingId;
            }

            id = R.id.gradientTextOpacitySeekbar;
            SeekBar gradientTextOpacitySeekbar = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextOpacitySeekbar == null) {
                break missingId;
            }

            // No lookup here: the child search could not match rootView itself, so the root is
            // used directly. The cast runs after all earlier lookups, so if all of those succeed
            // but the root is not a LinearLayout, bind stops here with ClassCastException instead
            // of the missing-view message.
            LinearLayout groupTxtOptions = (LinearLayout) rootView;

            id = R.id.ic_bold;
            ImageView icBold = ViewBindings.findChildViewById(rootView, id);
            if (icBold == null) {
                break missingId;
            }

            id = R.id.ic_center_txt;
            ImageView icCenterTxt = ViewBindings.findChildViewById(rootView, id);
            if (icCenterTxt == null) {
                break missingId;
            }

            id = R.id.ic_italic;
            ImageView icItalic = ViewBindings.findChildViewById(rootView, id);
            if (icItalic == null) {
                break missingId;
            }

            id = R.id.ic_left_txt;
            ImageView icLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (icLeftTxt == null) {
                break missingId;
            }

            id = R.id.ic_right_txt;
            ImageView icRightTxt = ViewBindings.findChildViewById(rootView, id);
            if (icRightTxt == null) {
                break missingId;
            }

            id = R.id.icStrikeThrough;
            ImageView icStrikeThrough = ViewBindings.findChildViewById(rootView, id);
            if (icStrikeThrough == null) {
                break missingId;
            }

            id = R.id.ic_underline;
            ImageView icUnderline = ViewBindings.findChildViewById(rootView, id);
            if (icUnderline == null) {
                break missingId;
            }

            id = R.id.leftToRightIV;
            ImageView leftToRightIV = ViewBindings.findChildViewById(rootView, id);
            if (leftToRightIV == null) {
                break missingId;
            }

            id = R.id.lin3DEffectOfText;
            LinearLayout lin3DEffectOfText = ViewBindings.findChildViewById(rootView, id);
            if (lin3DEffectOfText == null) {
                break missingId;
            }

            id = R.id.linArcText;
            LinearLayout linArcText = ViewBindings.findChildViewById(rootView, id);
            if (linArcText == null) {
                break missingId;
            }

            id = R.id.linBackgrounds;
            LinearLayout linBackgrounds = ViewBindings.findChildViewById(rootView, id);
            if (linBackgrounds == null) {
                break missingId;
            }

            id = R.id.linDirectTextColor;
            LinearLayout linDirectTextColor = ViewBindings.findChildViewById(rootView, id);
            if (linDirectTextColor == null) {
                break missingId;
            }

            id = R.id.linRotate;
            LinearLayout linRotate = ViewBindings.findChildViewById(rootView, id);
            if (linRotate == null) {
                break missingId;
            }

            id = R.id.linSpaceOfText;
            LinearLayout linSpaceOfText = ViewBindings.findChildViewById(rootView, id);
            if (linSpaceOfText == null) {
                break missingId;
            }

            id = R.id.linStrokeOfText;
            LinearLayout linStrokeOfText = ViewBindings.findChildViewById(rootView, id);
            if (linStrokeOfText == null) {
                break missingId;
            }

            // The ids lin_style here and linStyleOfText a few steps later are separate. Finding
            // one does not satisfy the other.
            id = R.id.lin_style;
            LinearLayout linStyle = ViewBindings.findChildViewById(rootView, id);
            if (linStyle == null) {
                break missingId;
            }

            id = R.id.linStyleOfText;
            LinearLayout linStyleOfText = ViewBindings.findChildViewById(rootView, id);
            if (linStyleOfText == null) {
                break missingId;
            }

            id = R.id.linTextureOfText;
            LinearLayout linTextureOfText = ViewBindings.findChildViewById(rootView, id);
            if (linTextureOfText == null) {
                break missingId;
            }

            id = R.id.ln_shadow;
            LinearLayout lnShadow = ViewBindings.findChildViewById(rootView, id);
            if (lnShadow == null) {
                break missingId;
            }

            id = R.id.m_center;
            ImageView mCenter = ViewBindings.findChildViewById(rootView, id);
            if (mCenter == null) {
                break missingId;
            }

            id = R.id.m_down;
            ImageView mDown = ViewBindings.findChildViewById(rootView, id);
            if (mDown == null) {
                break missingId;
            }

            id = R.id.m_left;
            ImageView mLeft = ViewBindings.findChildViewById(rootView, id);
            if (mLeft == null) {
                break missingId;
            }

            id = R.id.m_right;
            ImageView mRight = ViewBindings.findChildViewById(rootView, id);
            if (mRight == null) {
                break missingId;
            }

            id = R.id.m_up;
            ImageView mUp = ViewBindings.findChildViewById(rootView, id);
            if (mUp == null) {
                break missingId;
            }

            id = R.id.navBar;
            LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.normal_text_color;
            TextView normalTextColor = ViewBindings.findChildViewById(rootView, id);
            if (normalTextColor == null) {
                break missingId;
            }

            id = R.id.pick_color_IB;
            ImageView pickColorIB = ViewBindings.findChildViewById(rootView, id);
            if (pickColorIB == null) {
                break missingId;
            }

            // R.id constants keep the layout's exact spelling, underscores included. That is why
            // this constant reads recyclerView_3DEffect_text while the local and the field read
            // recyclerView3DEffectText.
            id = R.id.recyclerView_3DEffect_text;
            RecyclerView recyclerView3DEffectText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3DEffectText == null) {
                break missingId;
            }

            id = R.id.recyclerView_backgrounds;
            RecyclerView recyclerViewBackgrounds = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBackgrounds == null) {
                break missingId;
            }

            id = R.id.recyclerViewSavedStyle;
            RecyclerView recyclerViewSavedStyle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSavedStyle == null) {
                break missingId;
            }

            id = R.id.recyclerView_stroke_text;
            RecyclerView recyclerViewStrokeText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStrokeText == null) {
                break missingId;
            }

            id = R.id.recyclerViewTextStyle;
            RecyclerView recyclerViewTextStyle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTextStyle == null) {
                break missingId;
            }

            id = R.id.remove3DEffectTxtColor;
            ImageView remove3DEffectTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (remove3DEffectTxtColor == null) {
                break missingId;
            }

            id = R.id.removeBgTxtColor;
            ImageView removeBgTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (removeBgTxtColor == null) {
                break missingId;
            }

            id = R.id.removeChosenGradientColor;
            ImageView removeChosenGradientColor = ViewBindings.findChildViewById(rootView, id);
            if (removeChosenGradientColor == null) {
                break missingId;
            }

            id = R.id.removeStrokeTxtColor;
            ImageView removeStrokeTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (removeStrokeTxtColor == null) {
                break missingId;
            }

            id = R.id.removeTextStyle;
            ImageView removeTextStyle = ViewBindings.findChildViewById(rootView, id);
            if (removeTextStyle == null) {
                break missingId;
            }

            id = R.id.removeTxtChosenGradient;
            ImageView removeTxtChosenGradient = ViewBindings.findChildViewById(rootView, id);
            if (removeTxtChosenGradient == null) {
                break missingId;
            }

            id = R.id.removeTxtShaowColor;
            ImageView removeTxtShaowColor = ViewBindings.findChildViewById(rootView, id);
            if (removeTxtShaowColor == null) {
                break missingId;
            }

            id = R.id.reset_text_3d_effect;
            ImageView resetText3dEffect = ViewBindings.findChildViewById(rootView, id);
            if (resetText3dEffect == null) {
                break missingId;
            }

            id = R.id.reset_text_carve;
            ImageView resetTextCarve = ViewBindings.findChildViewById(rootView, id);
            if (resetTextCarve == null) {
                break missingId;
            }

            id = R.id.reset_text_rotate;
            ImageView resetTextRotate = ViewBindings.findChildViewById(rootView, id);
            if (resetTextRotate == null) {
                break missingId;
            }

            id = R.id.reset_text_space;
            ImageView resetTextSpace = ViewBindings.findChildViewById(rootView, id);
            if (resetTextSpace == null) {
                break missingId;
            }

            id = R.id.reset_text_texture;
            ImageView resetTextTexture = ViewBindings.findChildViewById(rootView, id);
            if (resetTextTexture == null) {
                break missingId;
            }

            id = R.id.rightToLeftIV;
            ImageView rightToLeftIV = ViewBindings.findChildViewById(rootView, id);
            if (rightToLeftIV == null) {
                break missingId;
            }

            id = R.id.rotate_option;
            TextView rotateOption = ViewBindings.findChildViewById(rootView, id);
            if (rotateOption == null) {
                break missingId;
            }

            id = R.id.s_center;
            ImageView sCenter = ViewBindings.findChildViewById(rootView, id);
            if (sCenter == null) {
                break missingId;
            }

            id = R.id.s_down;
            ImageView sDown = ViewBindings.findChildViewById(rootView, id);
            if (sDown == null) {
                break missingId;
            }

            id = R.id.s_down_left;
            ImageView sDownLeft = ViewBindings.findChildViewById(rootView, id);
            if (sDownLeft == null) {
                break missingId;
            }

            id = R.id.s_down_right;
            ImageView sDownRight = ViewBindings.findChildViewById(rootView, id);
            if (sDownRight == null) {
                break missingId;
            }

            id = R.id.s_up;
            ImageView sUp = ViewBindings.findChildViewById(rootView, id);
            if (sUp == null) {
                break missingId;
            }

            id = R.id.s_up_left;
            ImageView sUpLeft = ViewBindings.findChildViewById(rootView, id);
            if (sUpLeft == null) {
                break missingId;
            }

            id = R.id.s_up_right;
            ImageView sUpRight = ViewBindings.findChildViewById(rootView, id);
            if (sUpRight == null) {
                break missingId;
            }

            id = R.id.savedStyle;
            TextView savedStyle = ViewBindings.findChildViewById(rootView, id);
            if (savedStyle == null) {
                break missingId;
            }

            id = R.id.selectStyle;
            TextView selectStyle = ViewBindings.findChildViewById(rootView, id);
            if (selectStyle == null) {
                break missingId;
            }

            id = R.id.selectTextureImage;
            TextView selectTextureImage = ViewBindings.findChildViewById(rootView, id);
            if (selectTextureImage == null) {
                break missingId;
            }

            id = R.id.shadow;
            TextView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.shadowColor;
            ImageView shadowColor = ViewBindings.findChildViewById(rootView, id);
            if (shadowColor == null) {
                break missingId;
            }

            id = R.id.shadowSharpenSeekBar;
            SeekBar shadowSharpenSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (shadowSharpenSeekBar == null) {
                break missingId;
            }

            id = R.id.shaowColorRecyclerView;
            RecyclerView shaowColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shaowColorRecyclerView == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.solid_btn_opacity;
            LinearLayout solidBtnOpacity = ViewBindings.findChildViewById(rootView, id);
            if (solidBtnOpacity == null) {
                break missingId;
            }

            id = R.id.solidColorPicker;
            // If a view at R.id.solidColorPicker exists but is not a ConstraintLayout, this
            // assignment throws ClassCastException, and the missing-view path is never reached.
            ConstraintLayout solidColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (solidColorPicker == null) {
                break missingId;
            }

            id = R.id.solidColorsRvContainer;
            LinearLayout solidColorsRvContainer = ViewBindings.findChildViewById(rootView, id);
            if (solidColorsRvContainer == null) {
                break missingId;
            }

            id = R.id.space;
            TextView space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.stroke;
            TextView stroke = ViewBindings.findChildViewById(rootView, id);
            if (stroke == null) {
                break missingId;
            }

            id = R.id.stroke_text_color;
            TextView strokeTextColor = ViewBindings.findChildViewById(rootView, id);
            if (strokeTextColor == null) {
                break missingId;
            }

            id = R.id.stroke_text_no_color;
            TextView strokeTextNoColor = ViewBindings.findChildViewById(rootView, id);
            if (strokeTextNoColor == null) {
                break missingId;
            }

            id = R.id.strokeTxtColor;
            ImageView strokeTxtColor = ViewBindings.findChildViewById(rootView, id);
            if (strokeTxtColor == null) {
                break missingId;
            }

            id = R.id.style;
            TextView style = ViewBindings.findChildViewById(rootView, id);
            if (style == null) {
                break missingId;
            }

            id = R.id.style_option;
            TextView styleOption = ViewBindings.findChildViewById(rootView, id);
            if (styleOption == null) {
                break missingId;
            }

            id = R.id.textBgOpacitySeekBar;
            SeekBar textBgOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textBgOpacitySeekBar == null) {
                break missingId;
            }

            id = R.id.textBgSizeSeekBar;
            SeekBar textBgSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textBgSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.textDarkenSeekBar;
            SeekBar textDarkenSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textDarkenSeekBar == null) {
                break missingId;
            }

            id = R.id.textDepthSeekBar;
            SeekBar textDepthSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textDepthSeekBar == null) {
                break missingId;
            }

            id = R.id.textLetterSpacingSeekBar;
            SeekBar textLetterSpacingSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textLetterSpacingSeekBar == null) {
                break missingId;
            }

            id = R.id.textLineSpacingSeekBar;
            SeekBar textLineSpacingSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textLineSpacingSeekBar == null) {
                break missingId;
            }

            id = R.id.textOpacitySeekBar;
            SeekBar textOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textOpacitySeekBar == null) {
                break missingId;
            }

            id = R.id.text_position;
            TextView textPosition = ViewBindings.findChildViewById(rootView, id);
            if (textPosition == null) {
                break missingId;
            }

            id = R.id.textRotateX;
            SeekBar textRotateX = ViewBindings.findChildViewById(rootView, id);
            if (textRotateX == null) {
                break missingId;
            }

            id = R.id.textRotateY;
            SeekBar textRotateY = ViewBindings.findChildViewById(rootView, id);
            if (textRotateY == null) {
                break missingId;
            }

            id = R.id.text_size;
            // This id, text_size, needs a LinearLayout, while the earlier id size needs a
            // TextView. The two checks are independent of each other.
            LinearLayout textSize = ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.textStrokeOpacitySeekBar;
            SeekBar textStrokeOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textStrokeOpacitySeekBar == null) {
                break missingId;
            }

            id = R.id.textStrokeSizeSeekBar;
            SeekBar textStrokeSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textStrokeSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.textStyleInfo;
            TextView textStyleInfo = ViewBindings.findChildViewById(rootView, id);
            if (textStyleInfo == null) {
                break missingId;
            }

            id = R.id.textStyleListLayout;
            LinearLayout textStyleListLayout = ViewBindings.findChildViewById(rootView, id);
            if (textStyleListLayout == null) {
                break missingId;
            }

            id = R.id.textshadowDestanceSeekBar;
            SeekBar textshadowDestanceSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textshadowDestanceSeekBar == null) {
                break missingId;
            }

            id = R.id.textureHorizontalSeekBar;
            SeekBar textureHorizontalSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textureHorizontalSeekBar == null) {
                break missingId;
            }

            id = R.id.textureLayout;
            LinearLayout textureLayout = ViewBindings.findChildViewById(rootView, id);
            if (textureLayout == null) {
                break missingId;
            }

            id = R.id.texture_option;
            TextView textureOption = ViewBindings.findChildViewById(rootView, id);
            if (textureOption == null) {
                break missingId;
            }

            id = R.id.textureRotateSeekBar;
            SeekBar textureRotateSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textureRotateSeekBar == null) {
                break missingId;
            }

            id = R.id.textureVerticalSeekBar;
            SeekBar textureVerticalSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (textureVerticalSeekBar == null) {
                break missingId;
            }

            id = R.id.topToBottomIV;
            ImageView topToBottomIV = ViewBindings.findChildViewById(rootView, id);
            if (topToBottomIV == null) {
                break missingId;
            }

            id = R.id.txt3DEffectDown;
            ImageView txt3DEffectDown = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectDown == null) {
                break missingId;
            }

            id = R.id.txt3DEffectDownLeft;
            ImageView txt3DEffectDownLeft = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectDownLeft == null) {
                break missingId;
            }

            id = R.id.txt3DEffectDownRight;
            ImageView txt3DEffectDownRight = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectDownRight == null) {
                break missingId;
            }

            id = R.id.txt3DEffectUp;
            ImageView txt3DEffectUp = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectUp == null) {
                break missingId;
            }

            id = R.id.txt3DEffectUpLeft;
            ImageView txt3DEffectUpLeft = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectUpLeft == null) {
                break missingId;
            }

            id = R.id.txt3DEffectUpRight;
            ImageView txt3DEffectUpRight = ViewBindings.findChildViewById(rootView, id);
            if (txt3DEffectUpRight == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every id above resolved to a view
            // of its declared type.
            id = R.id.verticalLine;
            View verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            // The arguments match the constructor's parameters one for one. Because most are
            // ImageView, a swap would still compile and silently bind the wrong views, so any
            // change must update the fields, the constructor and this call together. rootView is
            // cast to LinearLayout again here, giving the same reference stored for
            // groupTxtOptions.
            return new LayoutTextToolBinding((LinearLayout) rootView, LinTextPosition,
                    alignSHorzintal, alignSVertical, arc, arcSeekBar, backgroundOption,
                    backgroundTxtColor, bottomToTopIV, btnDecreaseTextSize, btnIncreaseTextSize,
                    centerView, changeTextSizeId, changetextureImage, colorPickerEnd,
                    colorPickerStart, colorize3DEffectTxtColor, colorizeBackgroundTxtColor,
                    colorizeShadowTxtColor, colorizeSolidTxtColor, colorizeStrokeTxtColor,
                    currentText3DEffectColor, currentTextBgColor, currentTextColor,
                    currentTextColorEnd, currentTextColorStart, currentTextShaowColor,
                    currentTextStrokeColor, curveTV, editorColorRecyclerView, editorTextColor,
                    effectOption, effectTxtColor, fillColor, fonts, gradientAngleSeekBar,
                    gradientAngleTxt, gradientColorsListRV, gradientTextColor,
                    gradientTextOpacitySeekbar, groupTxtOptions, icBold, icCenterTxt,
                    icItalic, icLeftTxt, icRightTxt, icStrikeThrough, icUnderline, leftToRightIV,
                    lin3DEffectOfText, linArcText, linBackgrounds, linDirectTextColor, linRotate,
                    linSpaceOfText, linStrokeOfText, linStyle, linStyleOfText, linTextureOfText,
                    lnShadow, mCenter, mDown, mLeft, mRight, mUp, navBar, normalTextColor,
                    pickColorIB, recyclerView3DEffectText, recyclerViewBackgrounds,
                    recyclerViewSavedStyle, recyclerViewStrokeText, recyclerViewTextStyle,
                    remove3DEffectTxtColor, removeBgTxtColor, removeChosenGradientColor,
                    removeStrokeTxtColor, removeTextStyle, removeTxtChosenGradient,
                    removeTxtShaowColor, resetText3dEffect, resetTextCarve, resetTextRotate,
                    resetTextSpace, resetTextTexture, rightToLeftIV, rotateOption, sCenter,
                    sDown, sDownLeft, sDownRight, sUp, sUpLeft, sUpRight, savedStyle,
                    selectStyle, selectTextureImage, shadow, shadowColor, shadowSharpenSeekBar,
                    shaowColorRecyclerView, size, solidBtnOpacity, solidColorPicker,
                    solidColorsRvContainer, space, stroke, strokeTextColor, strokeTextNoColor,
                    strokeTxtColor, style, styleOption, textBgOpacitySeekBar, textBgSizeSeekBar,
                    textDarkenSeekBar, textDepthSeekBar, textLetterSpacingSeekBar,
                    textLineSpacingSeekBar, textOpacitySeekBar, textPosition, textRotateX,
                    textRotateY, textSize, textStrokeOpacitySeekBar, textStrokeSizeSeekBar,
                    textStyleInfo, textStyleListLayout, textshadowDestanceSeekBar,
                    textureHorizontalSeekBar, textureLayout, textureOption,
                    textureRotateSeekBar, textureVerticalSeekBar, topToBottomIV,
                    txt3DEffectDown, txt3DEffectDownLeft, txt3DEffectDownRight, txt3DEffectUp,
                    txt3DEffectUpLeft, txt3DEffectUpRight, verticalLine);
        }
        // Reached only through a break, when id holds the id that was not found. getResourceName
        // gives the full name in package:type/entry form, for example
        // com.fenvebex.writeonimage:id/arc when the arc view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // This unchecked NullPointerException is the only exception bind throws for an absent
        // view, and both inflate overloads pass it on unchanged. For example, a layout that has
        // every view up to textRotateX but lacks textRotateY yields a message ending in
        // id/textRotateY.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
