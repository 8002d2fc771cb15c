package com.fenvebex.writeonimage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.adapter.BlurAdapter;
import com.fenvebex.writeonimage.adapter.ChooseBgColorsAdapter;
import com.fenvebex.writeonimage.adapter.ColorsAdapter;
import com.fenvebex.writeonimage.adapter.ColorsStickerAdapter;
import com.fenvebex.writeonimage.adapter.ColorsTextBgAdapter;
import com.fenvebex.writeonimage.adapter.ColorsTextStrokeAdapter;
import com.fenvebex.writeonimage.adapter.EffectsAdapter;
import com.fenvebex.writeonimage.adapter.FontsAdapter;
import com.fenvebex.writeonimage.adapter.FramesAdapter;
import com.fenvebex.writeonimage.adapter.LayerAdapter;
import com.fenvebex.writeonimage.adapter.QuotesAdapter;
import com.fenvebex.writeonimage.adapter.ShaowColorsAdapter;
import com.fenvebex.writeonimage.adapter.StickersAdapter;
import com.fenvebex.writeonimage.ads.BannerAds;
import com.fenvebex.writeonimage.ads.InterstitialAds;
import com.fenvebex.writeonimage.ads.NativeAds;
import com.fenvebex.writeonimage.ads.RewardedAds;
import com.fenvebex.writeonimage.databinding.ActivityEditorBinding;
import com.fenvebex.writeonimage.model.GradientManager;
import com.fenvebex.writeonimage.model.Layer;
import com.fenvebex.writeonimage.model.StickerClipArt;
import com.fenvebex.writeonimage.model.TextClipArt;
import com.fenvebex.writeonimage.model.blurClass;
import com.fenvebex.writeonimage.utils.AssetUtils;
import com.fenvebex.writeonimage.utils.Constants;
import com.fenvebex.writeonimage.utils.MyItemTouchHelper;
import com.fenvebex.writeonimage.utils.Pref;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.yalantis.ucrop.UCrop;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Lint would otherwise flag the public static fields below, which hold a TextView, an adapter and
 * a list belonging to this activity instance and outlive it as long as the class stays loaded.
 */
@SuppressLint("StaticFieldLeak")
public class EditorActivity extends AppCompatActivity {

    /**
     * The watermark's frame animation; it is taken from the view background set in onCreate and
     * started there once.
     */
    AnimationDrawable anim;
    BannerAds bannerAds;
    /**
     * Native-ad container inside the exit dialog. ExitDialogFun assigns it, so ExitDialogFun has
     * to run before nativeAds.refreshAd is handed this field, as it does in onCreate.
     */
    FrameLayout frameLayout1;
    InterstitialAds interstitialAds;
    long interstitialTimerMilliseconds;
    RewardedAds rewardedAds;
    NativeAds nativeAds;
    /**
     * Half the preview's measured width and height, rewritten on every window focus change. They
     * start at 150 before the first measurement and are public static so code without a reference
     * to this activity can read them.
     */
    public static int marginLeft;
    public static int marginTop;
    /**
     * Looked up by id in onCreate and kept in a static field so it can be reached from outside
     * this activity.
     */
    public static TextView changeTextSize;
    private ColorsAdapter colorsAdapter;
    private ColorsStickerAdapter colorsStickerAdapter;
    private FontsAdapter fontsAdapter;
    Dialog saveImageDialog, dialog, proContentDialog;
    /**
     * The camera returns no bitmap here: captureImage told the camera app to write into this.uri,
     * so that stored uri is what goes to the cropper. A cancelled capture has a result code other
     * than RESULT_OK and is ignored.
     */
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            try {
                startCropActivity(this.uri);
            } catch (Exception e) {
                ToastAds(e.toString());
            }
        }

    });
    /**
     * ACTION_PICK returns the chosen item as the result intent's data uri; the crop starts only
     * when both the intent and that uri are present.
     */
    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri selectedImageUri = result.getData().getData();
            if (selectedImageUri != null) {
                try {
                    startCropActivity(selectedImageUri);
                } catch (Exception e) {
                    ToastAds(e.toString());
                }
            } else {
                // Reached when the picker reported success but gave no uri.
                ToastAds(getString(R.string.toast_cannot_retrieve_selected_image));
            }
        }
    });
    /**
     * uCrop reports failure with its own RESULT_ERROR code and puts the Throwable in the intent;
     * any other result, such as a cancelled crop, matches neither branch and changes nothing.
     */
    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            handleCropResult(result.getData());
        } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
            handleCropError(result.getData());
        }
    });
    /**
     * originalBitmap is the committed image and finalBitmap the working copy that blur and
     * adjustments build on. Done buttons copy final into original; cancel buttons copy original
     * back into final.
     */
    private Bitmap originalBitmap, finalBitmap;
    /**
     * Both are static so the layer panel shares one list object with this activity: setList hands
     * the adapter this same list, so each add or insert below must be followed by
     * notifyDataSetChanged to redraw the panel.
     */
    public static LayerAdapter mLayerAdapter;
    public static List<Layer> layersList;
    /**
     * Output location of the last camera capture, kept between captureImage and the cameraResult
     * callback.
     */
    private Uri uri;

    static {
        // Loads the native library the photofilters Filter classes call into; it has to be loaded
        // before any processFilter call, which is why it sits in a static initializer.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Id of the currently highlighted button in each toolbar group. The next selection tints this
     * id back to white before highlighting the new one, so each must be a real view id of the type
     * the helper casts to. selectedTextStyle starts at -3, a value selectTextGravityStyle treats
     * as nothing highlighted yet.
     */
    private int selectedTextStyle, selectedPopupTV, selectedBtnStickerId,
            selectedBtnFrameId,
            selectedBtnEffectId,
            selectedBtnQuoteId,
            selectedBtnAdjustId,
            selectedBtnBackgroundsId,
            selectedBtnStickerToolsId,
            selectedshaowBtsId;
    /**
     * View binding for the editor layout; it is inflated first in onCreate, and every other method
     * reaches views through it.
     */
    ActivityEditorBinding binding;

    //  Text
    public static int txt_count = 0;
    /**
     * count_color_or_gradient is 1 for solid text fill and 2 for gradient fill;
     * count_left_or_right_color says which gradient end the palette edits, 1 left and 2 right;
     * shaowDirectCount is the shadow direction, 1 up-left, 2 up, 3 up-right, 4 centre, 5
     * down-left, 6 down, 7 down-right.
     */
    private int count_color_or_gradient, count_left_or_right_color, shaowDirectCount;
    /**
     * Gradient direction value handed to GradientManager; both gradient seekbars overwrite it and
     * it starts at 300.
     */
    int directTextColor;
    /**
     * Current colors for each picker. normalColor is the solid text fill, COLOR_Left and
     * COLOR_Right the gradient ends, and the current... fields seed each AmbilWarnaDialog with the
     * last color chosen in that picker.
     */
    int normalColor,
            gradientColor,
            COLOR_Right,
            COLOR_Left,
            StrokeColor,
            StickerFilterColor,
            currentTextColor,
            currentShadowTextColor,
            currentStrokeTextColor,
            currentTextBgColor;
    /**
     * Clip-art the text alignment buttons act on; it is set when a text is created or tapped and
     * stays null before the first text exists.
     */
    TextClipArt text_clipArt;
    /**
     * Which kind of clip-art was selected last: 1 text, 2 sticker.
     */
    int count_text_or_sticker = 0;

    //  Sticker
    public static int sticker_count = 1111000;
    /**
     * Clip-art the sticker alignment buttons act on; set on sticker creation or tap.
     */
    StickerClipArt sticker_clipArt;

    //  Other
    ChooseBgColorsAdapter mAdapter;
    ColorsTextBgAdapter colorsTextBgAdapter;
    ColorsTextStrokeAdapter colorsTextStrokeAdapter;
    ShaowColorsAdapter shaowColorsAdapter;
    BlurAdapter bAdapter;
    EffectsAdapter eAdapter;
    QuotesAdapter qAdapter;
    FramesAdapter fAdapter;
    StickersAdapter sAdapter;
    RecyclerView mRecyclerView;
    /**
     * Thumbnail bitmaps shown in the sticker, frame, effect and blur-shape grids. fillArray
     * appends decoded asset bitmaps to them, and each adapter receives its list together with the
     * full-size asset paths.
     */
    List<Bitmap> editorStickers_them, editorFrames_them, editorEffects_them, editorBlur_them;
    /**
     * Last background tint, also used as the starting color of the background picker.
     */
    int backgroundColor;
    /**
     * Blur radius last set by either blur seekbar, always progress plus 0.1; doneBlurSeekBar
     * reuses it to bake the blur into the bitmaps.
     */
    float round;
    /**
     * What a finished crop turns into: 1 replaces the background, 2 becomes a sticker. It is set
     * when the backgrounds or stickers panel opens and by the resize-background button, before the
     * photo flow starts.
     */
    int count_bg_or_sticker;
    /**
     * 1 when the canvas has no background tint or photo, which makes the save dialog default to
     * the transparent PNG format; 0 otherwise. The resize-background button works only at 0.
     */
    int emptyWorkSpaceOrNot;
    /**
     * What a watched rewarded video unlocks: 1 hides the watermark, 2 finishes a pending save. The
     * watermark click sets 1 and the save button sets 2.
     */
    int rewardVideoCount = 1;
    /**
     * 1 when the background is a decoded photo; any other value means a blank ratio template.
     * SetBackgroundColor reads it to decide whether clearing the tint leaves an empty workspace.
     */
    int count;
    /**
     * Template choice from the launching intent: 1 square, 2 and 4 the 4:3 image, 3 the 3:4 image,
     * anything else the 16:9 image.
     */
    int ratio;
    /**
     * Three-state cycle for the warp guide overlay: 1 hidden, 2 shown with the normal image, 3
     * shown with the red image. Each click performs the step for the current value and moves to
     * the next.
     */
    int WarpBtn_count = 1;

    /**
     * Builds the editor: binds views, seeds default colors and selected buttons, starts ads when
     * unsubscribed, loads the starting bitmap from the intent and attaches the listeners of every
     * panel. Later methods assume this has run, since the adapters, thumbnail lists and bitmaps
     * are all created here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //   Get Binding
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //   Initialize Variable
        marginLeft = 150;
        // Placeholder margins until onWindowFocusChanged can compute half the measured preview
        // size.
        marginTop = 150;
        changeTextSize = findViewById(R.id.changeTextSize_id);
        selectedTextStyle = -3;
        // Starting selections point at the first button of each group so the first switch has a
        // real view to reset to white.
        selectedPopupTV = binding.fonts.getId();
        selectedBtnStickerId = binding.btnEmojiStickerId.getId();
        selectedBtnFrameId = binding.btnFrameFrameId.getId();
        selectedBtnEffectId = binding.btnOverlayEffectId.getId();
        selectedBtnQuoteId = binding.btnEnQoutesId.getId();
        selectedBtnAdjustId = binding.brightnessImgId.getId();
        selectedBtnBackgroundsId = binding.customizeBgId.getId();
        selectedBtnStickerToolsId = binding.btnPositionStickerId.getId();
        // Shadow direction button that matches shaowDirectCount = 7 set a few lines below.
        selectedshaowBtsId = binding.sDownRight.getId();
        // Chained assignment: all four fields become white; the next statement does the same with
        // black for the shadow, stroke and text-background pickers.
        backgroundColor =
                normalColor =
                        StickerFilterColor =
                                currentTextColor = Color.WHITE;
        currentShadowTextColor =
                currentStrokeTextColor =
                        currentTextBgColor = Color.BLACK;
        // Starting gradient direction value passed to GradientManager through
        // setTextGradientColor.
        directTextColor = 300;
        // 7 is down-right, the direction whose button was marked selected above.
        shaowDirectCount = 7;
        gradientColor = Color.parseColor("#9FFA50");
        COLOR_Right = Color.parseColor("#3b7cfc");
        COLOR_Left = Color.parseColor("#9FFA50");
        StrokeColor = Color.BLACK;
        // Starting blur radius, used if done is pressed on the blur panel before any seekbar move.
        round = 7.5f;
        // Chained assignment: background crop target, solid text fill and left gradient end are
        // all selected by default.
        count_bg_or_sticker = count_color_or_gradient = count_left_or_right_color = 1;


        //  Run animation watermark
        binding.waterMarkId.setBackgroundResource(R.drawable.animation_for_watermark);
        // getBackground returns the AnimationDrawable created from the resource just set; an
        // AnimationDrawable does not play until start is called.
        anim = (AnimationDrawable) binding.waterMarkId.getBackground();
        anim.start();
        // Tapping the watermark offers the remove-watermark dialog, and rewardVideoCount = 1 tells
        // the reward callback to hide the watermark rather than save.
        binding.waterMarkId.setOnClickListener(view -> {
            rewardVideoCount = 1;
            proContentDialogFun();
        });

        // Builds the exit dialog now so frameLayout1 exists before the native ad is loaded into it
        // below.
        ExitDialogFun();
        // Ad objects are created only in this branch, so every later use of bannerAds, nativeAds,
        // interstitialAds or rewardedAds is guarded by the same preference check.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            //  Initialize MobileAds Object
            interstitialAds = new InterstitialAds(EditorActivity.this);
            nativeAds = new NativeAds(EditorActivity.this);
            rewardedAds = new RewardedAds(EditorActivity.this);
            bannerAds = new BannerAds(EditorActivity.this);

            //  Call Method Banner Ads
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));

            //  Call Method Native Ads
            nativeAds.refreshAd(frameLayout1);

            //  Call Method Interstitial Ads
            interstitialAds.loadInterstitialAd();
            // The interstitial timer and the rewarded timer are paused and resumed in onPause and
            // onResume.
            interstitialAds.startInterstitialAdTimer();

            //  Call Method Video Ads
            rewardedAds.loadRewardedAd();
            rewardedAds.startTime();

            // The watermark stays visible for unsubscribed users until a rewarded video hides it.
            binding.waterMarkId.setVisibility(View.VISIBLE);

        } else {
            binding.waterMarkId.setVisibility(View.GONE);
        }

        // A fresh list each time the activity is created; since the field is static, this replaces
        // any list left by an earlier instance.
        layersList = new ArrayList<>();

        //  layers RecyclerView
        mLayerAdapter = new LayerAdapter();
        // The adapter keeps this same list object, so later add, insert and remove calls on
        // layersList change what the panel shows.
        mLayerAdapter.setList(layersList);


        // count 1 means the intent data uri holds a photo; otherwise the canvas is a blank
        // template built from the ratio and color extras.
        count = getIntent().getIntExtra("count", 1);

        // Defaults to 0, a canvas with a background.
        emptyWorkSpaceOrNot = getIntent().getIntExtra("emptyWorkSpaceOrNot", 0);

        if (count == 1) {
            try {
                // decodeUri downsamples large photos. If it returns null the copy call throws, the
                // empty catch swallows it and both bitmaps stay null.
                originalBitmap = decodeUri(getIntent().getData());
                // finalBitmap gets its own mutable ARGB_8888 copy so edits to it leave
                // originalBitmap as the restore point.
                finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                binding.previewImgId.setImageBitmap(originalBitmap);
            } catch (Exception ignored) {

            }
        } else {
            ratio = getIntent().getIntExtra("ratio", 1);
            String color = getIntent().getStringExtra("color");

            // Each branch decodes a template image of the chosen aspect ratio and tints it with
            // the color extra.
            switch (ratio) {
                case 1 -> {
                    originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ratio1to1);
                    finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.previewImgId.setImageBitmap(originalBitmap);
                    // The tint is a color filter on the view, not pixels in the bitmap, so
                    // clearColorFilter elsewhere restores the untinted template.
                    binding.previewImgId.setColorFilter(Color.parseColor(color));
                }

                // Ratios 2 and 4 share the 4:3 template.
                case 2, 4 -> {
                    originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ratio4to3);
                    finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.previewImgId.setImageBitmap(originalBitmap);
                    binding.previewImgId.setColorFilter(Color.parseColor(color));
                }

                case 3 -> {
                    originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ratio3to4);
                    finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.previewImgId.setImageBitmap(originalBitmap);
                    binding.previewImgId.setColorFilter(Color.parseColor(color));
                }
                default -> {
                    originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ratio16to9);
                    finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    binding.previewImgId.setImageBitmap(originalBitmap);
                    binding.previewImgId.setColorFilter(Color.parseColor(color));
                }
            }
        }


        // Cycles the warp guide overlay through its three states; the icon tint marks the current
        // one: selected color, then red, then white.
        binding.warpImgId.setOnClickListener(view -> {
            switch (WarpBtn_count) {
                case 1 -> {
                    binding.warpImg.setVisibility(View.VISIBLE);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, R.color.selected_color));
                    WarpBtn_count = 2;
                }
                case 2 -> {
                    binding.warpImg.setImageResource(R.drawable.warp_red_img);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, R.color.red));
                    WarpBtn_count = 3;
                }
                case 3 -> {
                    binding.warpImg.setVisibility(View.GONE);
                    binding.warpImg.setImageResource(R.drawable.warp_img);
                    binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, R.color.white));
                    WarpBtn_count = 1;
                }
            }
        });


        // The text and sticker alignment rows pass the same codes 1 to 7 to setLocation, acting on
        // whichever clip-art was created or tapped last.
        binding.alignSVertical.setOnClickListener(view -> text_clipArt.setLocation(1));
        binding.mUp.setOnClickListener(view -> text_clipArt.setLocation(2));
        binding.alignSHorzintal.setOnClickListener(view -> text_clipArt.setLocation(3));
        binding.mLeft.setOnClickListener(view -> text_clipArt.setLocation(4));
        binding.mCenter.setOnClickListener(view -> text_clipArt.setLocation(5));
        binding.mRight.setOnClickListener(view -> text_clipArt.setLocation(6));
        binding.mDown.setOnClickListener(view -> text_clipArt.setLocation(7));
        binding.stickerAlignSVertical.setOnClickListener(view -> sticker_clipArt.setLocation(1));
        binding.stickerMUp.setOnClickListener(view -> sticker_clipArt.setLocation(2));
        binding.stickerAlignSHorzintal.setOnClickListener(view -> sticker_clipArt.setLocation(3));
        binding.stickerMLeft.setOnClickListener(view -> sticker_clipArt.setLocation(4));
        binding.stickerMCenter.setOnClickListener(view -> sticker_clipArt.setLocation(5));
        binding.stickerMRight.setOnClickListener(view -> sticker_clipArt.setLocation(6));
        binding.stickerMDown.setOnClickListener(view -> sticker_clipArt.setLocation(7));

//        ************************  layers RecyclerView  ************************

        binding.multiLayer.setOnClickListener(view -> {
            // The layer panel opens only when at least one text or sticker exists; otherwise a
            // toast explains why.
            if (layersList.isEmpty()) {
                ToastAds(getString(R.string.alert_message));

            } else binding.layers.setVisibility(View.VISIBLE);
        });


        // Drag handling for the layer list: the helper's callback is built on the adapter, and the
        // adapter also keeps the helper so its rows can start drags.
        MyItemTouchHelper callback = new MyItemTouchHelper(mLayerAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        mLayerAdapter.setTouchHelper(touchHelper);
        touchHelper.attachToRecyclerView(binding.layersRecycler);
        binding.layersRecycler.setAdapter(mLayerAdapter);

        //   OnClickListener RecyclerView Adapter

        mLayerAdapter.setOnItemClickListener(new LayerAdapter.OnItemClickListener() {

            @Override
            public void onDeleteClicked(int layerId, int pos) {
                // Text ids count up from txt_count, which starts at 0, while sticker ids count up
                // from sticker_count, which starts at 1111000, so an id below 1000 always names a
                // text view while fewer than 1000 texts have been created.
                if (layerId < 1000) {
                    TextClipArt textClipArt = findViewById(layerId);
                    // A locked layer cannot be deleted from the panel; the row stays and nothing
                    // changes.
                    if (!textClipArt.isFrozen()) {
                        textClipArt.deleteText();
                        mLayerAdapter.removeLayer(pos);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(layerId);
                    if (!stickerClipArt.isFrozen()) {
                        stickerClipArt.deleteSticker();
                        mLayerAdapter.removeLayer(pos);
                    }

                }
                // Keeps the layer panel open after a delete so the user can keep working on the
                // list.
                binding.layers.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVisibilityClicked(int layerId, int pos) {
                if (layerId < 1000) {
                    TextClipArt textClipArt = findViewById(layerId);
                    // The Layer model and the view are toggled separately; the model flips its
                    // flag, while the view switches between VISIBLE and INVISIBLE from its current
                    // state.
                    boolean visibility = layersList.get(pos).isVisible();
                    layersList.get(pos).setVisible(!visibility);
                    if (textClipArt.getVisibility() == View.VISIBLE) {
                        textClipArt.setVisibility(View.INVISIBLE);
                    } else {
                        textClipArt.setVisibility(View.VISIBLE);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(layerId);
                    boolean visibility = layersList.get(pos).isVisible();
                    layersList.get(pos).setVisible(!visibility);
                    if (stickerClipArt.getVisibility() == View.VISIBLE) {
                        stickerClipArt.setVisibility(View.INVISIBLE);
                    } else {
                        stickerClipArt.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onLockClicked(int layerId, int pos) {
                if (layerId < 1000) {
                    TextClipArt textClipArt = findViewById(layerId);
                    // Freezing toggles both the view and its Layer entry so the lock icon in the
                    // panel and the view stay in step.
                    textClipArt.setFreeze(!textClipArt.isFrozen());
                    layersList.get(pos).setFrozen(!layersList.get(pos).isFrozen());
                    // A frozen clip-art is deselected and made disabled, inactive and unclickable,
                    // so taps cannot select or move it; unfreezing restores the three flags but
                    // leaves it deselected.
                    if (textClipArt.isFrozen()) {
                        textClipArt.disableAll();
                        textClipArt.setEnabled(false);
                        textClipArt.setActivated(false);
                        textClipArt.setClickable(false);
                    } else {
                        textClipArt.setEnabled(true);
                        textClipArt.setActivated(true);
                        textClipArt.setClickable(true);
                    }
                } else {
                    StickerClipArt stickerClipArt = findViewById(layerId);
                    stickerClipArt.setFreeze(!stickerClipArt.isFrozen());
                    layersList.get(pos).setFrozen(!layersList.get(pos).isFrozen());
                    if (stickerClipArt.isFrozen()) {
                        stickerClipArt.disableAll();
                        stickerClipArt.setEnabled(false);
                        stickerClipArt.setActivated(false);
                        stickerClipArt.setClickable(false);
                    } else {
                        stickerClipArt.setEnabled(true);
                        stickerClipArt.setActivated(true);
                        stickerClipArt.setClickable(true);
                    }
                }
            }

            // Rebuilds a dragged clip-art at its new list position: its old Layer entry is
            // removed, then createText or createSticker inserts a new Layer at pos and re-adds the
            // same view to binding.root under a new id.
            @Override
            public void onLayerDragged(int layerId, int pos) {
                if (layerId < 1000) {
                    TextClipArt textClipArt = findViewById(layerId);
                    textClipArt.deleteText();
                    mLayerAdapter.removeLayer(pos);
                    createText(textClipArt, pos);
                } else {
                    StickerClipArt stickerClipArt = findViewById(layerId);
                    stickerClipArt.deleteSticker();
                    mLayerAdapter.removeLayer(pos);
                    createSticker(stickerClipArt, pos);
                }
                binding.layers.setVisibility(View.VISIBLE);
            }
        });


        // Tapping empty canvas or the design area deselects every clip-art and closes every panel.
        binding.root.setOnClickListener(view -> disableAll());

        binding.designSpace.setOnClickListener(view -> disableAll());

        // Hides the warp guide so it is not captured, marks that a rewarded video should finish a
        // save, and preselects JPEG at twice the preview's measured size, the same size the
        // medium-quality option sets.
        binding.editorSaveTV.setOnClickListener(v -> {
            disableAll();
            if (binding.warpImg.isShown()) {
                binding.warpImg.setVisibility(View.GONE);
                binding.warpImg.setImageResource(R.drawable.warp_img);
                binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, R.color.white));
                WarpBtn_count = 1;
            }
            rewardVideoCount = 2;
            formateImgCount = 1;
            // Example: a preview measured at 540 x 720 px gives a 1080 x 1440 px target.
            bitmapWidth = (binding.previewImgId.getMeasuredWidth()) * 2;
            bitmapHieght = (binding.previewImgId.getMeasuredHeight()) * 2;

            saveImageDialog();
        });

        // The on-screen back arrow and the system back gesture share one path: close open panels
        // first, otherwise show the exit dialog.
        binding.editorBackBT.setOnClickListener(view -> onBackPressedUtil());
        onBackPressedBtn();


        // Opens the gallery or camera chooser; the crop result becomes the background because
        // preformAction set count_bg_or_sticker to 1 when the backgrounds panel opened.
        binding.photoBgId.setOnClickListener(view -> {
            AddPhoto();
        });

        // Re-crops the current background: originalBitmap is written to a private JPEG file and
        // that file is sent to uCrop. Only allowed when the canvas has a background.
        binding.editBgPhotoSize.setOnClickListener(view -> {
            if (emptyWorkSpaceOrNot == 0) {
                // createImageFile returns null when the temporary file cannot be created, in which
                // case nothing happens.
                File photoFile = createImageFile();
                if (null != photoFile) {
                    FileOutputStream fileoutputstream_;
                    try {
                        fileoutputstream_ = new FileOutputStream(photoFile);
                        // JPEG at quality 100; any write failure is swallowed and the crop still
                        // starts on whatever the file contains.
                        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                fileoutputstream_);
                        fileoutputstream_.flush();
                    } catch (Exception ignored) {
                    }

                    // The crop result arrives in a later callback, so setting count_bg_or_sticker
                    // on the next line still takes effect before handleCropResult reads it.
                    startCropActivity(Uri.fromFile(photoFile));
                    count_bg_or_sticker = 1;
                }
            } else {
                ToastAds(getString(R.string.no_background_photo));
            }
        });

        // Confirmation dialog for clearing the background to a blank workspace.
        binding.emptyWorkspace.setOnClickListener(v -> {
            final Dialog emptyWorkSpaceDialog = new Dialog(EditorActivity.this);
            emptyWorkSpaceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            emptyWorkSpaceDialog.setContentView(R.layout.empty_workspace_dialog);
            Objects.requireNonNull(emptyWorkSpaceDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            emptyWorkSpaceDialog.getWindow().setGravity(Gravity.CENTER);

            ImageView cancelTV = emptyWorkSpaceDialog.findViewById(R.id.cancelTV);
            cancelTV.setOnClickListener(v1 -> emptyWorkSpaceDialog.dismiss());

            TextView removeBG = emptyWorkSpaceDialog.findViewById(R.id.removeBgId);
            removeBG.setOnClickListener(v12 -> {
                // Drops any tint first so the new template is shown uncolored.
                binding.previewImgId.clearColorFilter();
                // emptyWorkSpaceOrNot = 1 and count = 2 mark the canvas as blank: the
                // resize-background button then refuses, and the save dialog defaults to
                // transparent PNG.
                emptyWorkSpaceOrNot = 1;
                count = 2;
                originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ratio1to1);
                finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                binding.previewImgId.setImageBitmap(originalBitmap);
                emptyWorkSpaceDialog.dismiss();
            });

            TextView cancel = emptyWorkSpaceDialog.findViewById(R.id.cancelId);
            cancel.setOnClickListener(v13 -> emptyWorkSpaceDialog.dismiss());

            emptyWorkSpaceDialog.show();
        });


        //        ************************  Background  ************************
        //        ***************  Background Color  ***************

        mRecyclerView = binding.editorBackgroundsRecyclerView;

        // Palette grid for background tints; its click handler is SetBackgroundColor, which also
        // reads the adapter's static selected position.
        mAdapter = new ChooseBgColorsAdapter(AssetUtils.lstColors);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::SetBackgroundColor);

        binding.backgroundColor.setOnClickListener(view -> {
            // The third argument enables the alpha slider; the picker opens on the last background
            // color.
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, backgroundColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    binding.previewImgId.setColorFilter(color);
                    binding.currentBackgroundColor.setColorFilter(color);
                    backgroundColor = color;
                    // Any chosen tint counts as a background, so saving no longer defaults to
                    // transparent.
                    emptyWorkSpaceOrNot = 0;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });

            ambilWarnaDialog.show();
        });

        //        ************************  Stickers  ************************

        RecyclerView editorStickersRecyclerView = binding.editorStickersRecyclerView;
        // Starts on the emoji category, the one whose button was marked selected in onCreate.
        editorStickers_them = new ArrayList<>();
        fillArray(editorStickers_them, Arrays.asList(AssetUtils.emoji_them));
        sAdapter = new StickersAdapter();
        sAdapter.setList(editorStickers_them, Arrays.asList(AssetUtils.emoji));
        editorStickersRecyclerView.setAdapter(sAdapter);
        sAdapter.setOnItemClickListener(this::SetStickers);

        // Turns a picked photo into a sticker, because opening the stickers panel set
        // count_bg_or_sticker to 2.
        binding.addImageAsStickerId.setOnClickListener(view -> {
            AddPhoto();
        });

        //        ************************  Frames  ************************

        RecyclerView editorFramesRecyclerView = binding.editorFramesRecyclerView;
        editorFrames_them = new ArrayList<>();
        // Starts on the first frame category, matching selectedBtnFrameId.
        fillArray(editorFrames_them, Arrays.asList(AssetUtils.frame_frame_them));
        fAdapter = new FramesAdapter();
        fAdapter.setList(editorFrames_them, Arrays.asList(AssetUtils.frame_frame));
        editorFramesRecyclerView.setAdapter(fAdapter);
        fAdapter.setOnItemClickListener(this::SetFrames);

        //        ************************  Quotes  ************************

        RecyclerView editorQoutesRecyclerView = binding.editorQoutesRecyclerView;
        qAdapter = new QuotesAdapter();
        // Starts on the English quotes list, matching selectedBtnQuoteId.
        qAdapter.setList(AssetUtils.en_Qoutes);
        editorQoutesRecyclerView.setAdapter(qAdapter);
        qAdapter.setOnItemClickListener(this::SetQuotes);

        //        ************************  Effects  ************************

        RecyclerView editorEffectsRecyclerView = binding.editorEffectsRecyclerView;
        editorEffects_them = new ArrayList<>();
        // Starts on the overlay effects, matching selectedBtnEffectId.
        fillArray(editorEffects_them, Arrays.asList(AssetUtils.overlay_them));
        eAdapter = new EffectsAdapter();
        eAdapter.setList(editorEffects_them, Arrays.asList(AssetUtils.overlay));
        editorEffectsRecyclerView.setAdapter(eAdapter);
        eAdapter.setOnItemClickListener(this::SetEffects);

        binding.opacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress value goes straight to setImageAlpha, which takes 0 to 255, so the
                // overlay is fully opaque at 255.
                binding.effectImgId.setImageAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        //        ************************  Blur Shape  ************************

        RecyclerView editorBlurRecyclerView = binding.editorBlurRecyclerView;
        // Horizontal list for the blur-shape thumbnails.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false);
        editorBlur_them = new ArrayList<>();
        fillArray(editorBlur_them, Arrays.asList(AssetUtils.blurFrame_them));
        bAdapter = new BlurAdapter();
        bAdapter.setList(editorBlur_them);
        editorBlurRecyclerView.setLayoutManager(linearLayoutManager);
        editorBlurRecyclerView.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(this::SetBlurShape);

        // Previews blur over the whole canvas; the bitmaps change only at progress 0, where both
        // point back at originalBitmap.
        binding.blurSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    // The 0.1 offset keeps the radius above zero even at progress 0; e.g. progress
                    // 9 gives a radius of 9.1.
                    round = progress + 0.1f;
                    binding.previewImgId.setImageBitmap(blurClass.blur(EditorActivity.this, finalBitmap, round));
                    // Progress 0 discards the blur by showing originalBitmap and making
                    // finalBitmap refer to it.
                    if (progress == 0) {
                        binding.previewImgId.setImageBitmap(originalBitmap);
                        finalBitmap = originalBitmap;
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        //        ************************  AddText  ************************

        TextClipArt text = new TextClipArt(this, this, "text", binding.groupTxtOptions);
        // Binds the text panel to a clip-art that is never added to the canvas, so its controls
        // have a target before the first real text exists.
        loadTextData(text);
        // Paints the gradient preview strip with the default left and right colors.
        setGradientSeekbar();
        binding.textRotateX.setProgress(0);
        binding.textRotateY.setProgress(0);
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);

        // One seekbar serves four adjustments; adjustCount, set by populateAdjustDataUTL, picks
        // which one the progress drives. Moving the bar only previews; releasing it runs
        // onEditCompleted.
        binding.adjustSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Brightness takes progress minus 100: progress 100 gives 0, progress 150 gives
                // +50, and the label reads "50%".
                if (adjustCount == 1) {
                    brightness_effect = progress;
                    binding.adjustEffectDegree.setText(progress - 100 + "%");
                    onBrightnessChanged(progress - 100);
                } else if (adjustCount == 2) {
                    contrast_effect = progress;
                    binding.adjustEffectDegree.setText(progress - 100 + "%");
                    // Contrast and saturation take progress times 0.01: progress 100 gives 1.0,
                    // progress 130 gives 1.3, while the label reads "30%".
                    onConstrantChanged((progress) * 0.01f);
                } else if (adjustCount == 3) {
                    saturation_effect = progress;
                    binding.adjustEffectDegree.setText(progress - 100 + "%");
                    onSaturationChanged((progress) * 0.01f);
                } else if (adjustCount == 4) {
                    vignette_effect = progress;
                    binding.adjustEffectDegree.setText((progress - 100) + "%");
                    // Vignette takes the raw progress; its label still subtracts 100, so progress
                    // 0 reads "-100%".
                    onVignetteChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar rebuilds finalBitmap from originalBitmap with all four stored
                // values.
                onEditCompleted();
            }
        });


        // Commits the adjustments: finalBitmap becomes the new restore point and every tracker
        // returns to neutral so the next session starts from the committed image.
        binding.doneAdjustSeekBar.setOnClickListener(view -> {
            binding.editorAdjust.setVisibility(View.GONE);
            // A mutable copy, so later edits to finalBitmap do not reach the new restore point.
            originalBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            brightness_effect = contrast_effect = saturation_effect = 100;
            vignette_effect = 0;
            brightnessFinal = VignetteFinal = 0;
            saturationFinal = contrastFinal = 1.0f;
            // Vignette's neutral position is 0 while the others sit at 100, so the bar and label
            // are reset to match whichever adjustment is open.
            if (adjustCount == 4) {
                binding.adjustSeekbar.setProgress(0);
                binding.adjustEffectDegree.setText("-100" + "%");
            } else {
                binding.adjustSeekbar.setProgress(100);
                binding.adjustEffectDegree.setText("0" + "%");
            }
        });


        // Reverts the session: finalBitmap is rebuilt from the restore point and shown, then the
        // same neutral values as the done button are restored.
        binding.cancleAdjustSeekBar.setOnClickListener(v -> {
            finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            binding.previewImgId.setImageBitmap(finalBitmap);
            binding.editorAdjust.setVisibility(View.GONE);

            brightness_effect = contrast_effect = saturation_effect = 100;
            vignette_effect = 0;
            brightnessFinal = VignetteFinal = 0;
            saturationFinal = contrastFinal = 1.0f;
            if (adjustCount == 4) {
                binding.adjustSeekbar.setProgress(0);
                binding.adjustEffectDegree.setText("-100" + "%");
            } else {
                binding.adjustSeekbar.setProgress(100);
                binding.adjustEffectDegree.setText("0" + "%");
            }
        });


        // Blur inside the adjust panel previews only; done bakes it in and cancel reverts it.
        binding.blurSeekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                try {
                    blur_effect = progress;
                    binding.blurEffectDegree.setText(blur_effect + "%");
                    binding.adjustEffectDegree.setText("100%");
                    round = progress + 0.1f;
                    // The blur is always computed from finalBitmap, so moving the bar never stacks
                    // blur on top of an earlier preview.
                    binding.previewImgId.setImageBitmap(blurClass.blur(EditorActivity.this, finalBitmap, round));
                    if (progress == 0) {
                        binding.previewImgId.setImageBitmap(originalBitmap);
                        // Progress 0 replaces finalBitmap with a fresh copy of originalBitmap.
                        finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Commits the blur: finalBitmap is blurred with the last radius and copied into
        // originalBitmap, then the bar returns to 0. The bar reset fires its listener, which
        // replaces finalBitmap with another copy of the committed image.
        binding.doneBlurSeekBar.setOnClickListener(view -> {
            binding.editorAdjust.setVisibility(View.GONE);
            finalBitmap = blurClass.blur(EditorActivity.this, finalBitmap, round);
            originalBitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            blur_effect = 0;
            binding.blurEffectDegree.setText(blur_effect + "%");
            binding.blurSeekbar1.setProgress(blur_effect);
        });

        // Reverts to the restore point and resets the bar and label to 0.
        binding.cancleBlurSeekBar.setOnClickListener(v -> {
            finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            binding.previewImgId.setImageBitmap(finalBitmap);
            binding.editorAdjust.setVisibility(View.GONE);

            blur_effect = 0;
            binding.blurEffectDegree.setText(blur_effect + "%");
            binding.blurSeekbar1.setProgress(blur_effect);
        });

    }


    /**
     * Last seekbar position per adjustment, used to restore the shared bar when the user switches
     * between them; 100 is neutral for the first three, 0 for vignette and blur.
     */
    private int brightness_effect = 100,
            contrast_effect = 100,
            saturation_effect = 100,
            vignette_effect = 0,
            blur_effect = 0;
    /**
     * Last output of MaskingProcess; it is kept in a field, so a failed call returns the previous
     * result.
     */
    Bitmap results;
    Bitmap maskbitmap;

    /**
     * Previews brightness by running a single-filter chain on a mutable copy of finalBitmap,
     * leaving finalBitmap itself as the base for the next value. The value is also stored for
     * onEditCompleted.
     */
    public void onBrightnessChanged(int brightness) {
        this.brightnessFinal = brightness;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new BrightnessSubFilter(brightness));
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.previewImgId.setImageBitmap(myFilter.processFilter(bitmap));
    }

    /**
     * Same preview pattern as brightness, with a saturation filter on a copy of finalBitmap.
     */
    public void onSaturationChanged(float saturation) {
        this.saturationFinal = saturation;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new SaturationSubfilter(saturation));
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.previewImgId.setImageBitmap(myFilter.processFilter(bitmap));
    }


    /**
     * Same preview pattern, with a contrast filter; 1.0 is the neutral value the trackers reset
     * to.
     */
    public void onConstrantChanged(float constrant) {
        this.contrastFinal = constrant;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new ContrastSubFilter(constrant));
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.previewImgId.setImageBitmap(myFilter.processFilter(bitmap));
    }


    /**
     * Same preview pattern, with a vignette filter whose intensity is the raw seekbar progress.
     */
    public void onVignetteChanged(int intensity) {
        VignetteFinal = intensity;
        Filter myFilter = new Filter();
        myFilter.addSubFilter(new VignetteSubfilter(this, intensity));
        Bitmap bitmap = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.previewImgId.setImageBitmap(myFilter.processFilter(bitmap));
    }


    /**
     * Applies all four stored values in one filter chain to a copy of originalBitmap, the restore
     * point, and the result becomes the new finalBitmap. Each release therefore applies every
     * value once, and earlier releases do not compound.
     */
    public void onEditCompleted() {
        final Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Filter myFilter = new Filter();
        myFilter.addSubFilter(new BrightnessSubFilter(brightnessFinal));
        myFilter.addSubFilter(new ContrastSubFilter(contrastFinal));
        myFilter.addSubFilter(new SaturationSubfilter(saturationFinal));
        myFilter.addSubFilter(new VignetteSubfilter(this, VignetteFinal));
        finalBitmap = myFilter.processFilter(bitmap);


    }


    /**
     * Values last sent to each preview method; onEditCompleted chains all four. Done and cancel
     * reset them to 0, 0, 1.0 and 1.0.
     */
    int brightnessFinal = 0;
    int VignetteFinal = 0;
    float saturationFinal = 1.0f;
    float contrastFinal = 1.0f;


    /**
     * Cuts a shape out of originalBitmap: the mask is scaled to the image size and drawn with
     * DST_IN, which keeps image pixels only where the mask has alpha. Returns the previous result
     * if originalBitmap is null or memory runs out.
     */
    private Bitmap MaskingProcess(Bitmap maskBitmap) {

        try {
            if (originalBitmap != null) {
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                // The result canvas starts fully transparent, so everything outside the mask stays
                // transparent.
                results = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                // The mask is stretched, not cropped, to the image's exact width and height, so a
                // square mask over a 4:3 photo is distorted to fit.
                maskbitmap = Bitmap.createScaledBitmap(maskBitmap, width, height, true);
                Canvas mCanvas = new Canvas(results);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the destination (the photo just drawn) and multiplies it by the
                // source alpha (the mask).
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


                mCanvas.drawBitmap(originalBitmap, 0, 0, null);
                mCanvas.drawBitmap(maskbitmap, 0, 0, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            }
        } catch (OutOfMemoryError e) {
        }
        return results;
    }


    /**
     * Which adjustment the shared seekbar drives: 1 brightness, 2 contrast, 3 saturation, 4
     * vignette.
     */
    int adjustCount = 1;

    public void pickFromGallery() {
        Intent mediaChooser = new Intent(Intent.ACTION_PICK);
        mediaChooser.setType("image/*");
        mediaChooser.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_TYPES);
        galleryResult.launch(mediaChooser);
    }


    /**
     * Launches the camera app with an output uri, so the full-size capture lands in that file
     * instead of coming back in the result intent.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On newer releases a content uri from FileProvider is passed, since file uris cannot be
        // shared with another app there; the authority string must match a FileProvider declared
        // for the app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "image");
            uri = FileProvider.getUriForFile(EditorActivity.this, "com.fenvebex.writeonimage.provider", Objects.requireNonNull(getOutputMediaFile()));
        } else uri = Uri.fromFile(getOutputMediaFile());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app read and write access to the shared uri for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraResult.launch(intent);
    }

    /**
     * Returns the fixed capture file in the app-specific pictures directory, creating the
     * directory first; returns null if it cannot be created.
     */
    private File getOutputMediaFile() {

        // App-specific pictures location
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Android/TextOnPhoto");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                ToastAds("Failed to create directory");
                return null;
            }
        }

        // The name is fixed, so each capture overwrites the last one, which is fine because the
        // image is cropped right after.
        return new File(mediaStorageDir.getPath() + File.separator + "image.jpg");

    }


    /**
     * Sends the image to uCrop with a fixed output file in the cache directory; each crop
     * overwrites the previous output, and the result comes back through uCropResult.
     */
    private void startCropActivity(@NonNull Uri uri) {
        Intent uCropIntent = advancedConfig(UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")))).getIntent(this);
        uCropResult.launch(uCropIntent);
    }


    /**
     * Applies the editor's crop settings: JPEG at quality 100, free aspect ratio, and toolbar,
     * frame and grid colors taken from app resources.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        // Lets the user drag the crop box to any aspect ratio instead of a fixed one.
        options.setFreeStyleCropEnabled(true);

        options.setToolbarTitle(getResources().getString(R.string.cropTitle));
        options.setStatusBarColor(getResources().getColor(R.color.bgColor));
        options.setToolbarColor(getResources().getColor(R.color.bgColor));
        options.setToolbarWidgetColor(getResources().getColor(R.color.white));
        options.setToolbarCancelDrawable(R.drawable.ic_cancel);
        options.setToolbarCropDrawable(R.drawable.ic_crop_done);
        options.setDimmedLayerColor(getResources().getColor(R.color.DimmedLayerColor));
        options.setRootViewBackgroundColor(getResources().getColor(R.color.bgColor));
        options.setCropFrameColor(getResources().getColor(R.color.white));
        options.setCropGridColor(getResources().getColor(R.color.white));
        options.setLogoColor(getResources().getColor(R.color.bgColor));
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.selected_color));

        return uCrop.withOptions(options);
    }


    /**
     * Output uri of the last successful crop.
     */
    Uri resultUri;

    /**
     * Routes a finished crop by count_bg_or_sticker: 1 loads it as the new background, 2 adds it
     * as a sticker. Any decode failure is swallowed, but an interstitial is still offered whenever
     * a uri was returned.
     */
    private void handleCropResult(@NonNull Intent result) {
        resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            try {
                if (count_bg_or_sticker == 1) {
                    originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    finalBitmap = originalBitmap;
                    // WRAP_CONTENT lets the screenshot container take the new photo's aspect;
                    // onWindowFocusChanged later copies the measured preview height to the overlay
                    // views.
                    binding.relScreenshot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Drops any tint left from a blank template so the photo shows in its own
                    // colors.
                    binding.previewImgId.clearColorFilter();
                    binding.previewImgId.setImageBitmap(originalBitmap);
                    // A photo background counts as non-empty and marks the canvas as photo-based.
                    emptyWorkSpaceOrNot = 0;
                    count = 1;

                    // Closes the open panel and deselects clip-arts after replacing the
                    // background.
                    disableAll();
                } else if (count_bg_or_sticker == 2) {
                    Bitmap sticker = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    createSticker(sticker);
                }
            } catch (Exception ignored) {
            }

            // Only unsubscribed users get ads, matching the branch that created interstitialAds.
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                interstitialAds.displayInterstitialAd(EditorActivity.this);
            }
        } else {
            ToastAds(getString(R.string.toast_cannot_retrieve_cropped_image));
        }
    }

    private void handleCropError(@NonNull Intent result) {
        // UCrop.getError pulls the Throwable uCrop stored in the result intent; a generic message
        // is shown when none was stored.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastAds(cropError.getMessage());
        } else {
            ToastAds(getString(R.string.toast_unexpected_error));
        }
    }

    /**
     * Continues the action that asked for permission: 433 comes from the save paths, 100 from the
     * camera option and 179 from the gallery option, so these numbers must match the
     * requestPermissions calls.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 433 -> {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveToExternalStorage();
                } else ToastAds(getString(R.string.error));
            }
            case 100 -> {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                } else ToastAds(getString(R.string.error));
            }
            case 179 -> {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();
                } else ToastAds(getString(R.string.error));
            }
        }
    }

    /**
     * Decodes a photo downsampled by a power of two. A bounds-only pass reads the size, then the
     * image is halved while both halves stay at least 400 px. Example: 3000 x 2000 halves to 1500
     * x 1000 and 750 x 500, then stops since 375 < 400, so inSampleSize is 4. Any failure returns
     * null.
     */
    private Bitmap decodeUri(Uri selectedImage) {
        try {

            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null, o);
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                // Stops as soon as either side would drop below 400 px, so the smaller side of the
                // result stays at or above 400 px when the source is that large.
                if (width_tmp / 2 < 400 || height_tmp / 2 < 400) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // The stream from the first pass has been read, so a second stream is opened for the
            // real decode.
            return BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage), null, o2);

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Renders a view and its children into a new ARGB_8888 bitmap of the view's current size; the
     * view must have been laid out, because createBitmap throws for a zero width or height.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Save format: 1 JPEG of relScreenshot, 2 PNG of relScreenshot, 3 PNG of binding.root, the
     * container the text and sticker views live in.
     */
    int formateImgCount = 1;

    /**
     * Target size of the saved image; the save button and the quality options overwrite these with
     * multiples of the preview size.
     */
    int bitmapWidth = 1000;
    int bitmapHieght = 1000;

    /**
     * Stretches a bitmap to exactly bitmapWidth x bitmapHieght, scaling each axis on its own.
     * Example: a 540 x 720 screenshot with a 1080 x 1440 target gets scale 2.0 on both axes; if
     * the aspect ratios differ the image is distorted rather than cropped.
     */
    private Bitmap getResizeBitmap(Bitmap originalImage) {
        int currentBitmapHeight = originalImage.getHeight();
        int currentBitmapWidth = originalImage.getWidth();

        float scaleWidth;
        float scaleHeight;
        scaleWidth = ((float) bitmapWidth) / currentBitmapWidth;
        scaleHeight = ((float) bitmapHieght) / currentBitmapHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The last argument false turns off bitmap filtering while scaling.
        return Bitmap.createBitmap(originalImage, 0, 0, currentBitmapWidth, currentBitmapHeight, matrix, false);
    }


    /**
     * Saves the canvas: deselects everything and hides the warp guide, captures and scales the
     * view chosen by formateImgCount, writes it into the shared Pictures/TextOnPhoto folder, then
     * opens SaveActivity with the display path and the MediaStore uri.
     */
    private void saveToExternalStorage() {
        // Deselecting first removes clip-art selection handles and open panels from the
        // screenshot.
        disableAll();
        if (binding.warpImg.isShown()) {
            binding.warpImg.setVisibility(View.GONE);
            binding.warpImg.setImageResource(R.drawable.warp_img);
            binding.warpImgId.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, R.color.white));
            WarpBtn_count = 1;
        }
        Uri uri = null;
        try {
            Bitmap imageToSave = null;
            String fileName = null;
            if (formateImgCount == 1) {
                // Formats 1 and 2 capture relScreenshot; format 3 captures binding.root. All three
                // are scaled to the quality target.
                imageToSave = getResizeBitmap(screenShot(binding.relScreenshot));
                fileName = "IMG_" + myId() + ".jpg";
            } else if (formateImgCount == 2) {
                imageToSave = getResizeBitmap(screenShot(binding.relScreenshot));
                fileName = "IMG_" + myId() + ".png";
            } else if (formateImgCount == 3) {
                imageToSave = getResizeBitmap(screenShot(binding.root));
                fileName = "IMG_" + myId() + ".png";
            }

            String fileSaved = null;

            // From Android Q on, the file is created through MediaStore with a relative path,
            // which needs no storage permission; older releases write the file directly and then
            // register it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                if (formateImgCount == 1) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                    // RELATIVE_PATH places the item under Pictures/TextOnPhoto.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TextOnPhoto");
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // The stream comes from the MediaStore row just inserted, so the compressed
                    // bytes become that item's content.
                    OutputStream fos = resolver.openOutputStream(uri);
                    imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "TextOnPhoto");
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    OutputStream fos = resolver.openOutputStream(uri);
                    imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                // Display path for SaveActivity; on this branch it is relative to shared storage.
                fileSaved = Environment.DIRECTORY_PICTURES + File.separator + "TextOnPhoto/" + fileName;
            } else {
                // Before Q the file goes into a TextOnPhoto folder at the root of external
                // storage, which requires the WRITE_EXTERNAL_STORAGE permission checked by the
                // callers.
                final String fullPath = Environment.getExternalStorageDirectory().toString();
                File dir = new File(fullPath + "/TextOnPhoto");
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File imageFile = new File(dir.getAbsolutePath() + "/" + fileName);

                // The file is written and closed before its length is read for the MediaStore row
                // below.
                OutputStream fos = new FileOutputStream(imageFile);

                if (formateImgCount == 1) {
                    imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                fos.flush();
                fos.close();
                ContentValues image = new ContentValues();
                image.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                image.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                if (formateImgCount == 1) {
                    image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                } else if (formateImgCount == 2 || formateImgCount == 3) {
                    image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                }
                image.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                File parent = imageFile.getParentFile();
                String path = parent.toString().toLowerCase();
                String name = parent.getName().toLowerCase();
                // The bucket id is the hash of the lowercased folder path, and the bucket name is
                // the folder name, so the saved image appears grouped under that folder in gallery
                // apps.
                image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
                image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
                image.put(MediaStore.Images.Media.SIZE, imageFile.length());
                // DATA records the absolute path of the file written above.
                image.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

                fileSaved = fullPath + "/TextOnPhoto/" + fileName;

            }

            // SaveActivity receives the readable path as an extra and the MediaStore uri as intent
            // data; the uri is null if the insert returned none.
            Intent saveIntent = new Intent(EditorActivity.this, SaveActivity.class);
            saveIntent.putExtra("path", fileSaved);
            saveIntent.setData(uri);
            startActivity(saveIntent);


        } catch (Exception e) {
            // Any failure in capture, scaling or writing ends up here as a toast, and SaveActivity
            // is not opened.
            ToastAds(e.toString());
        }

        // The interstitial is offered after every save attempt, including failed ones.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            interstitialAds.displayInterstitialAd(EditorActivity.this);
        }
    }

    // Ten random digits (0-8) used in the saved file name
    private String myId() {
        int RANDOM_STRING_LENGTH = 10;
        StringBuilder randStr = new StringBuilder();
        for (int i = 0; i < RANDOM_STRING_LENGTH; i++) {
            // The cast truncates, so 0.95 x 9.0 = 8.55 becomes 8 and 9 never appears.
            randStr.append((int) (Math.random() * 9.0));
        }
        return randStr.toString();
    }

    /**
     * Runs when the window gains or loses focus, by which time the preview has been measured. It
     * copies the preview's height to the screenshot container, clip-art container, warp guide,
     * frame and effect overlays so they cover exactly the image, and stores half the size in the
     * static margins.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        int hieght = binding.previewImgId.getMeasuredHeight();//Y
        int width = binding.previewImgId.getMeasuredWidth();//X

        binding.relScreenshot.getLayoutParams().height = hieght;
        binding.root.getLayoutParams().height = hieght;
        binding.warpImg.getLayoutParams().height = hieght;

        binding.frameImgId.getLayoutParams().height = hieght;
        binding.effectImgId.getLayoutParams().height = hieght;
        // Example: a preview measured at 1080 x 1440 px gives marginLeft 540 and marginTop 720.
        marginLeft = width / 2;
        marginTop = hieght / 2;
    }


    /**
     * Takes the tapped toolbar view and dispatches on its id.
     */
    public void setEditorButtonColor(View view) {

        int id = view.getId();
        preformAction(id);
    }

    int main_id = 0;

    /**
     * Closes every editor panel, then opens the one matching the tapped tool. Backgrounds and
     * stickers also set count_bg_or_sticker so a later crop lands in the right place.
     */
    private void preformAction(int id) {
        resetEditorPopupViews();

        if (id == binding.editTextTV.getId()) {
            // Text has no panel to open; it starts the text entry dialog.
            dialogText();
        } else if (id == binding.editorBackgroundsTV.getId()) {
            count_bg_or_sticker = 1;
            binding.editorBackgrounds.setVisibility(View.VISIBLE);
        } else if (id == binding.editStickersTV.getId()) {
            count_bg_or_sticker = 2;
            main_id = id;
            binding.editorStickers.setVisibility(View.VISIBLE);
        } else if (id == binding.editBrushTV.getId()) {
            // The brush tool shows a coming-soon toast.
            ToastAds(getString(R.string.soon_sms));
        } else if (id == binding.editFramesTV.getId()) {
            main_id = id;
            binding.editorFrames.setVisibility(View.VISIBLE);
        } else if (id == binding.editQoutesTV.getId()) {
            binding.editorQoutes.setVisibility(View.VISIBLE);
        } else if (id == binding.editEffectsTV.getId()) {
            main_id = id;
            binding.editorEffects.setVisibility(View.VISIBLE);
        } else if (id == binding.editBlurTV.getId()) {
            binding.editorBlur.setVisibility(View.VISIBLE);
        } else if (id == binding.editAdjustTV.getId()) {
            binding.editorAdjust.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the sticker grid to the tapped category's thumbnails and full-size paths. Callers must
     * clear editorStickers_them first, because fillArray appends.
     */
    private void populateStickerDataUTL(int id) {
        if (id == binding.btnEmojiStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.emoji_them), Arrays.asList(AssetUtils.emoji));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnBirthdayStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.birthday_them), Arrays.asList(AssetUtils.birthday));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnAbaratStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.abarat_them), Arrays.asList(AssetUtils.abarat));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnTashkelStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.tashkel_them), Arrays.asList(AssetUtils.tashkel));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnDecorativeStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.decorative_them), Arrays.asList(AssetUtils.decorative));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnFashionStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.fashion_them), Arrays.asList(AssetUtils.fashion));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnFlowerStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.flower_them), Arrays.asList(AssetUtils.flower));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnFrameStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.frame_them), Arrays.asList(AssetUtils.frame));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnLoveStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.love_them), Arrays.asList(AssetUtils.love));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnInstaStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.insta_them), Arrays.asList(AssetUtils.insta));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnIslamicStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.islamic_them), Arrays.asList(AssetUtils.islamic));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnLeaveStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.leave_them), Arrays.asList(AssetUtils.leave));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnMusicStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.music_them), Arrays.asList(AssetUtils.music));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnShapeStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.shape_them), Arrays.asList(AssetUtils.shape));
            sAdapter.notifyDataSetChanged();
        } else if (id == binding.btnSnapStickerId.getId()) {
            setStickerAdapterList(Arrays.asList(AssetUtils.snap_them), Arrays.asList(AssetUtils.snap));
            sAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Decodes the category thumbnails into the shared list and gives the adapter the list together
     * with the full-size paths.
     */
    private void setStickerAdapterList(List<String> list_them, List<String> list) {
        fillArray(editorStickers_them, list_them);
        sAdapter.setList(editorStickers_them, list);
    }

    /**
     * Moves the highlight from the previous category button to the tapped one, empties the
     * thumbnail list, then loads the new category.
     */
    public void populateStickerData(View view) {
        int id = view.getId();
        setButtonColor(selectedBtnStickerId, R.color.white);
        setButtonColor(id, R.color.selected_color);
        selectedBtnStickerId = id;
        editorStickers_them.clear();
        populateStickerDataUTL(id);
    }


    /**
     * Switches between the sticker position, color and view tool rows, moving the highlight the
     * same way as the category buttons.
     */
    public void populateStickerToolsData(View view) {
        int id = view.getId();
        setButtonColor(selectedBtnStickerToolsId, R.color.white);
        setButtonColor(id, R.color.selected_color);
        selectedBtnStickerToolsId = id;
        populateStickerToolsDataUTL(id);
    }

    /**
     * Exactly one of the three rows is visible after any recognised id.
     */
    private void populateStickerToolsDataUTL(int id) {
        if (id == binding.btnPositionStickerId.getId()) {
            binding.LinStickerPositionId.setVisibility(View.VISIBLE);
            binding.linColorStickersId.setVisibility(View.GONE);
            binding.linViewStickersId.setVisibility(View.GONE);

        } else if (id == binding.btnColorStickerId.getId()) {
            binding.LinStickerPositionId.setVisibility(View.GONE);
            binding.linColorStickersId.setVisibility(View.VISIBLE);
            binding.linViewStickersId.setVisibility(View.GONE);
        } else if (id == binding.btnViewStickerId.getId()) {
            binding.LinStickerPositionId.setVisibility(View.GONE);
            binding.linColorStickersId.setVisibility(View.GONE);
            binding.linViewStickersId.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same pattern as the sticker categories: thumbnails are decoded into editorFrames_them, which
     * populateFrameData clears first.
     */
    private void populateFrameDataUTL(int id) {
        if (id == binding.btnFrameFrameId.getId()) {
            setFrameAdapterList(Arrays.asList(AssetUtils.frame_frame_them), Arrays.asList(AssetUtils.frame_frame));
            fAdapter.notifyDataSetChanged();
        } else if (id == binding.btnVintageFrameId.getId()) {
            setFrameAdapterList(Arrays.asList(AssetUtils.vintage_frame_them), Arrays.asList(AssetUtils.vintage_frame));
            fAdapter.notifyDataSetChanged();
        } else if (id == binding.btnFlowerFrameId.getId()) {
            setFrameAdapterList(Arrays.asList(AssetUtils.flower_frame_them), Arrays.asList(AssetUtils.flower_frame));
            fAdapter.notifyDataSetChanged();
        } else if (id == binding.btnChristmasFrameId.getId()) {
            setFrameAdapterList(Arrays.asList(AssetUtils.christmas_frame_them), Arrays.asList(AssetUtils.christmas_frame));
            fAdapter.notifyDataSetChanged();
        } else if (id == binding.btnBirthdayFrameId.getId()) {
            setFrameAdapterList(Arrays.asList(AssetUtils.birthday_frame_them), Arrays.asList(AssetUtils.birthday_frame));
            fAdapter.notifyDataSetChanged();
        }
    }

    private void setFrameAdapterList(List<String> list_them, List<String> list) {
        fillArray(editorFrames_them, list_them);
        fAdapter.setList(editorFrames_them, list);
    }

    /**
     * Moves the highlight, clears the frame thumbnails, then loads the tapped category.
     */
    public void populateFrameData(View view) {
        int id = view.getId();
        setButtonColor(selectedBtnFrameId, R.color.white);
        setButtonColor(id, R.color.selected_color);
        selectedBtnFrameId = id;
        editorFrames_them.clear();
        populateFrameDataUTL(id);
    }

    /**
     * Quotes are plain text, so the adapter's list is replaced directly with no thumbnail step.
     */
    private void populateQuotesDataUTL(int id) {
        if (id == binding.btnArQoutesId.getId()) {
            qAdapter.setList(AssetUtils.ar_Qoutes);
        } else if (id == binding.btnEnQoutesId.getId()) {
            qAdapter.setList(AssetUtils.en_Qoutes);
        }
        qAdapter.notifyDataSetChanged();
    }

    /**
     * The old button is reset before selectedBtnQuoteId is overwritten; in the other order the old
     * highlight would never be cleared.
     */
    public void populateQuotesData(View view) {
        int id = view.getId();
        setTextViewColor(selectedBtnQuoteId, R.color.white_10, R.color.white);
        selectedBtnQuoteId = id;
        setTextViewColor(id, R.color.selected_color_12, R.color.selected_color);
        populateQuotesDataUTL(id);
    }

    /**
     * Same order as the quotes tabs: reset the previous tab, store the new id, highlight it.
     */
    public void populateBackgroundsData(View view) {
        int id = view.getId();
        setTextViewColor(selectedBtnBackgroundsId, R.color.white_10, R.color.white);
        selectedBtnBackgroundsId = id;
        setTextViewColor(id, R.color.selected_color_12, R.color.selected_color);

        populateBackgroundsDataUTL(id);
    }

    /**
     * Shows either the photo options or the color grid of the backgrounds panel.
     */
    private void populateBackgroundsDataUTL(int id) {
        if (id == binding.customizeBgId.getId()) {
            binding.linCustomizeBgPhotoId.setVisibility(View.VISIBLE);
            binding.linBgColorsId.setVisibility(View.GONE);
        } else if (id == binding.colorBgId.getId()) {
            binding.linBgColorsId.setVisibility(View.VISIBLE);
            binding.linCustomizeBgPhotoId.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as stickers and frames, using the effect thumbnail list that populateEffectData
     * clears first.
     */
    private void populateEffectDataUTL(int id) {
        if (id == binding.btnOverlayEffectId.getId()) {
            setEffectAdapterList(Arrays.asList(AssetUtils.overlay_them), Arrays.asList(AssetUtils.overlay));
            eAdapter.notifyDataSetChanged();
        } else if (id == binding.btnWatercolorEffectId.getId()) {
            setEffectAdapterList(Arrays.asList(AssetUtils.watercolor_them), Arrays.asList(AssetUtils.watercolor));
            eAdapter.notifyDataSetChanged();
        } else if (id == binding.btnKhamatEffectId.getId()) {
            setEffectAdapterList(Arrays.asList(AssetUtils.khamat_them), Arrays.asList(AssetUtils.khamat));
            eAdapter.notifyDataSetChanged();
        } else if (id == binding.btnColorfulEffectId.getId()) {
            setEffectAdapterList(Arrays.asList(AssetUtils.colorful_them), Arrays.asList(AssetUtils.colorful));
            eAdapter.notifyDataSetChanged();
        } else if (id == binding.btnNakshEffectId.getId()) {
            setEffectAdapterList(Arrays.asList(AssetUtils.naksh_them), Arrays.asList(AssetUtils.naksh));
            eAdapter.notifyDataSetChanged();
        }
    }

    private void setEffectAdapterList(List<String> list_this, List<String> list) {
        fillArray(editorEffects_them, list_this);
        eAdapter.setList(editorEffects_them, list);
    }

    /**
     * Moves the highlight, clears the effect thumbnails, then loads the tapped category.
     */
    public void populateEffectData(View view) {
        int id = view.getId();
        setButtonColor(selectedBtnEffectId, R.color.white);
        setButtonColor(id, R.color.selected_color);
        selectedBtnEffectId = id;
        editorEffects_them.clear();
        populateEffectDataUTL(id);
    }


    /**
     * Moves the highlight to the tapped adjustment and loads its stored value into the shared
     * seekbar.
     */
    public void populateAdjustData(View view) {
        int id = view.getId();
        setButtonColor(selectedBtnAdjustId, R.color.white);
        setButtonColor(id, R.color.selected_color);
        selectedBtnAdjustId = id;
        populateAdjustDataUTL(id);
    }

    /**
     * adjustCount is set before setProgress because setProgress fires the seekbar listener, which
     * reads adjustCount to choose the filter; the stored value is therefore re-previewed on the
     * right filter. Example: contrast stored at 130 reloads the bar at 130, previews 1.3 and shows
     * "30%".
     */
    private void populateAdjustDataUTL(int id) {
        if (id == binding.brightnessImgId.getId()) {
            adjustCount = 1;
            binding.adjustSeekbar.setProgress(brightness_effect);
            binding.adjustEffectDegree.setText((brightness_effect - 100) + "%");
            binding.linAdjustSeekBar.setVisibility(View.VISIBLE);
            binding.linBlurSeekBar.setVisibility(View.GONE);
        } else if (id == binding.contrastImgId.getId()) {
            adjustCount = 2;
            binding.adjustSeekbar.setProgress(contrast_effect);
            binding.adjustEffectDegree.setText((contrast_effect - 100) + "%");
            binding.linAdjustSeekBar.setVisibility(View.VISIBLE);
            binding.linBlurSeekBar.setVisibility(View.GONE);
        } else if (id == binding.saturationImgId.getId()) {
            adjustCount = 3;
            binding.adjustSeekbar.setProgress(saturation_effect);
            binding.adjustEffectDegree.setText((saturation_effect - 100) + "%");
            binding.linAdjustSeekBar.setVisibility(View.VISIBLE);
            binding.linBlurSeekBar.setVisibility(View.GONE);
        } else if (id == binding.grayImgId.getId()) {
            adjustCount = 4;
            // Vignette's label still subtracts 100, so its neutral 0 reads "-100%".
            binding.adjustSeekbar.setProgress(vignette_effect);
            binding.adjustEffectDegree.setText((vignette_effect - 100) + "%");
            binding.linAdjustSeekBar.setVisibility(View.VISIBLE);
            binding.linBlurSeekBar.setVisibility(View.GONE);
        } else if (id == binding.blurBgId.getId()) {
            // Blur has its own bar and label, so the shared adjustment bar is hidden.
            binding.blurSeekbar1.setProgress(blur_effect);
            binding.blurEffectDegree.setText((blur_effect) + "%");
            binding.linAdjustSeekBar.setVisibility(View.GONE);
            binding.linBlurSeekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights or resets a tab-style TextView: the background tint and text color both come from
     * color resources, and the id must name a TextView.
     */
    private void setTextViewColor(int id, int color_bg, int color_txt) {
        TextView textView;
        textView = findViewById(id);
        textView.setBackgroundTintList(ContextCompat.getColorStateList(EditorActivity.this, color_bg));
        textView.setTextColor(getResources().getColor(color_txt));
    }

    /**
     * Closes every editor panel, including the text option rows and the layer list, before another
     * one opens.
     */
    private void resetEditorPopupViews() {
        resetAddTextPopupViews();
        binding.editorBackgrounds.setVisibility(View.GONE);
        binding.editorStickers.setVisibility(View.GONE);
        binding.editorFrames.setVisibility(View.GONE);
        binding.editorQoutes.setVisibility(View.GONE);
        binding.groupStickersOptions.setVisibility(View.GONE);
        binding.editorEffects.setVisibility(View.GONE);
        binding.editorBlur.setVisibility(View.GONE);
        binding.editorAdjust.setVisibility(View.GONE);
        binding.layers.setVisibility(View.GONE);
    }


    /**
     * performPopupAction resets the old selection through resetAddTextPopupViews, which reads
     * selectedPopupTV, so the field is updated only after that call.
     */
    public void setAddTextPopupButtonColor(View view) {
        int id = view.getId();
        performPopupAction(id);
        setButtonColor(id, R.color.selected_color);
        selectedPopupTV = id;
    }

    /**
     * Shows the option row that matches the tapped text tool after hiding them all.
     */
    private void performPopupAction(int id) {
        resetAddTextPopupViews();
        if (id == binding.fonts.getId()) {
            binding.linTextFonts.setVisibility(View.VISIBLE);
        } else if (id == binding.fillColor.getId()) {
            binding.editorTextColor.setVisibility(View.VISIBLE);
        } else if (id == binding.size.getId()) {
            binding.textSize.setVisibility(View.VISIBLE);
        } else if (id == binding.textPosition.getId()) {
            binding.LinTextPosition.setVisibility(View.VISIBLE);
        } else if (id == binding.shadow.getId()) {
            binding.lnShadow.setVisibility(View.VISIBLE);
        } else if (id == binding.rotateOption.getId()) {
            binding.linRotate.setVisibility(View.VISIBLE);
        } else if (id == binding.styleOption.getId()) {
            binding.linStyle.setVisibility(View.VISIBLE);
        } else if (id == binding.backgroundOption.getId()) {
            binding.linBackgrounds.setVisibility(View.VISIBLE);
        } else if (id == binding.stroke.getId()) {
            binding.linStrokeOfText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Un-highlights the current text tool button and hides every text option row.
     */
    private void resetAddTextPopupViews() {
        setButtonColor(selectedPopupTV, R.color.white);
        binding.editorTextColor.setVisibility(View.GONE);
        binding.linTextFonts.setVisibility(View.GONE);
        binding.textSize.setVisibility(View.GONE);
        binding.LinTextPosition.setVisibility(View.GONE);
        binding.lnShadow.setVisibility(View.GONE);
        binding.linRotate.setVisibility(View.GONE);
        binding.linStyle.setVisibility(View.GONE);
        binding.linBackgrounds.setVisibility(View.GONE);
        binding.linStrokeOfText.setVisibility(View.GONE);
    }

    /**
     * Colors both the label and its compound drawables; the id must name a TextView.
     */
    private void setButtonColor(int id, int color) {
        TextView textView;
        textView = findViewById(id);
        textView.setTextColor(getResources().getColor(color));
        TextViewCompat.setCompoundDrawableTintList(textView, ContextCompat.getColorStateList(EditorActivity.this, color));
    }

    /**
     * Palette position 0 clears the tint, which leaves an empty workspace only on a blank template
     * (count != 1); any other position tints the preview and the swatch with that hex color.
     */
    private void SetBackgroundColor(String color_hex_decimal) {

        // The position is read from the adapter's static field rather than passed in.
        if (ChooseBgColorsAdapter.position == 0) {
            binding.previewImgId.clearColorFilter();
            if (count == 1) {
                emptyWorkSpaceOrNot = 0;
            } else {
                emptyWorkSpaceOrNot = 1;
            }
        } else {
            backgroundColor = Color.parseColor(color_hex_decimal);
            binding.previewImgId.setColorFilter(backgroundColor);
            binding.currentBackgroundColor.setColorFilter(backgroundColor);
            emptyWorkSpaceOrNot = 0;
        }
    }

    private void SetStickers(String pathImage) {
        // Decodes the full-size asset and adds it to the canvas as a new sticker with its own
        // Layer entry.
        Bitmap stickerBitmap = getBitmapFromAssets(pathImage);
        createSticker(stickerBitmap);
    }

    /**
     * Tints a sticker with the palette color at position and remembers it as the starting color of
     * the sticker picker.
     */
    private void SetColorStickers(int position, StickerClipArt sticker) {
        String color = AssetUtils.lstTextColors[position];
        sticker.imgSticker.setColorFilter(Color.parseColor(color));
        binding.currentColor.setColorFilter(Color.parseColor(color));
        StickerFilterColor = Color.parseColor(color);
    }


    /**
     * Position 0 clears the frame overlay; any other position shows the full-size frame asset over
     * the canvas.
     */
    private void SetFrames(String pathFrame) {
        if (FramesAdapter.position == 0) {
            binding.frameImgId.setImageResource(0);
        } else {
            Bitmap frameBitmap = getBitmapFromAssets(pathFrame);
            binding.frameImgId.setImageBitmap(frameBitmap);
        }
    }


    /**
     * Position 0 removes the blur shape and shows originalBitmap again. Otherwise the masked
     * cut-out of the photo goes into blurImgId with a matching shadow background, and the preview
     * is blurred at radius 9.
     */
    private void SetBlurShape(int position) {
        if (BlurAdapter.position == 0) {
            binding.blurImgId.setVisibility(View.GONE);
            binding.blurSeekbar.setProgress(0);
            binding.previewImgId.setImageBitmap(originalBitmap);
            finalBitmap = originalBitmap;
        } else {
            binding.blurImgId.setVisibility(View.VISIBLE);
            // Mask and shadow are picked from parallel arrays by the same position, so both arrays
            // must line up with the blur thumbnail list.
            Bitmap mask = getBitmapFromAsset(this, AssetUtils.blurFrame_mask[position]);
            Bitmap result = MaskingProcess(mask);
            binding.blurImgId.setImageBitmap(result);
            binding.blurImgId.setBackgroundResource(AssetUtils.blurFrame_shadow[position]);
            binding.previewImgId.setImageBitmap(blurClass.blur(EditorActivity.this, result, 9f));
            // setProgress(9) also fires the blur seekbar listener unless the bar is already at 9;
            // that listener re-blurs finalBitmap at 9.1 and replaces the preview set just above.
            binding.blurSeekbar.setProgress(9);
        }
    }


    /**
     * Decodes an asset file into a bitmap through any context's AssetManager; returns null if the
     * file cannot be opened.
     */
    public static Bitmap getBitmapFromAsset(@NonNull final Context context,
                                            String filePath) {
        final AssetManager assetManager = context.getAssets();

        Bitmap bitmap = null;
        try {
            InputStream inputStream = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
        }
        return bitmap;
    }


    /**
     * A tapped quote is added to the canvas as a new text clip-art.
     */
    private void SetQuotes(String qoute) {
        createText(qoute);
    }


    /**
     * Position 0 clears the overlay. Otherwise the effect is shown with the opacity seekbar's
     * current value, so a new effect keeps the opacity already chosen.
     */
    private void SetEffects(String pathEffect) {
        if (EffectsAdapter.position == 0) {
            binding.effectImgId.setImageResource(0);
        } else {
            Bitmap effectBitmap = getBitmapFromAssets(pathEffect);
            binding.effectImgId.setImageBitmap(effectBitmap);
            binding.effectImgId.setImageAlpha(binding.opacitySeekbar.getProgress());

        }
    }

    /**
     * Appends one decoded bitmap per asset path in order; it does not clear the list, so
     * thumbnails stay index-aligned with the paths only when the list starts empty.
     */
    private void fillArray(List<Bitmap> list, List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            list.add(getBitmapFromAssets(paths.get(i)));
        }
    }

    /**
     * Opens an asset by path and decodes it. If opening fails the stream stays null, and
     * BitmapFactory.decodeStream returns null for a null stream, so the result is null instead of
     * an exception.
     */
    private Bitmap getBitmapFromAssets(String filePath) {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(filePath);
        } catch (IOException e) {
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }
//    ************************  Text  ************************

    //     Add Text
    public void createText(TextClipArt textClipArt, int pos) {
        // Puts an existing text clip-art back at index pos of the layer list, used after a drag in
        // the layer panel.
        createTextUtl(null, textClipArt, pos);
    }

    /**
     * Adds a brand-new text clip-art showing s, appended at the end of the layer list.
     */
    public void createText(String s) {
        createTextUtl(s, null, 0);
    }


    /**
     * Shared body of both createText overloads: creates or reuses the view, records its Layer,
     * adds it to the canvas under a fresh id, selects it, binds its click and delete handlers and
     * points every text panel control at it.
     */
    private void createTextUtl(String s, TextClipArt textClipArt, int pos) {
        Layer layer;
        if (null != s) {
            textClipArt = new TextClipArt(this, this, s, binding.groupTxtOptions);
            // The Layer gets txt_count before the increment below, and setId(txt_count++) then
            // gives the view that same value, which is how the layer callbacks find the view with
            // findViewById(layerId).
            layer = new Layer(textClipArt.text.getText().toString(), null,
                    txt_count);
            layersList.add(layer);
        } else {
            layer = new Layer(textClipArt.text.getText().toString(), null,
                    txt_count);
            // pos must lie between 0 and the current list size, or add throws.
            layersList.add(pos, layer);
        }


        // The adapter shares layersList, so a full refresh redraws the rows after the add or
        // insert.
        mLayerAdapter.notifyDataSetChanged();


        disableAllForTextClipArt();

        // A view can have only one parent; addView throws IllegalStateException for a child that
        // still has one, so a reused clip-art is detached first.
        if (textClipArt.getParent() != null) {
            ((ViewGroup) textClipArt.getParent()).removeView(textClipArt);
            // On the reinsertion path the new Layer copies the view's frozen state.
            layersList.get(pos).setFrozen(textClipArt.isFrozen());

        }
        // addView appends at the end, so the clip-art is drawn above everything already on the
        // canvas.
        binding.root.addView(textClipArt);
        textClipArt.setId(txt_count++);

        count_text_or_sticker = 1;
        text_clipArt = textClipArt;

        TextClipArt finalTextClipArt1 = textClipArt;
        // Tapping an existing text makes it the selection again: panels are closed, listeners are
        // rebound to it, and every text control is resynced from the view's current color,
        // background, shadow, stroke, size and rotation.
        textClipArt.setOnClickListener(view -> {
            disableAllForTextClipArt();
            loadTextData(finalTextClipArt1);

            count_text_or_sticker = 1;
            text_clipArt = finalTextClipArt1;

            // The font preview shows the text itself when it contains Arabic letters; otherwise it
            // shows the ar_font sample string so the Arabic fonts still have something to render.
            if (isProbablyArabic(finalTextClipArt1.text.getText().toString())) {
                fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, finalTextClipArt1.text.getText().toString());
            } else {
                fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, getString(R.string.ar_font));
            }
            // Marks the Arabic font tab as active, since the adapter just built uses the Arabic
            // font list.
            binding.arFont.setTextColor(Color.parseColor("#3b7cfc"));
            binding.arFont.setBackgroundResource(R.drawable.bg_save_url_sms);
            binding.enFont.setTextColor(Color.parseColor("#ffffff"));
            binding.enFont.setBackgroundResource(R.drawable.lin_bg_opacity);


            binding.fontsRecyclerView.setAdapter(fontsAdapter);
            // Picking a font applies it to both the fill text and the stroke copy so the outline
            // stays in register, then closes the option rows.
            fontsAdapter.setOnItemClickListener(typeface -> {
                finalTextClipArt1.text.setTypeface(typeface);
                finalTextClipArt1.StrokeText.setTypeface(typeface);
                resetAddTextPopupViews();
            });


            binding.arFont.setOnClickListener(view1 -> {
                binding.arFont.setTextColor(Color.parseColor("#3b7cfc"));
                binding.arFont.setBackgroundResource(R.drawable.bg_save_url_sms);
                binding.enFont.setTextColor(Color.parseColor("#ffffff"));
                binding.enFont.setBackgroundResource(R.drawable.lin_bg_opacity);

                if (isProbablyArabic(finalTextClipArt1.text.getText().toString())) {
                    fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, finalTextClipArt1.text.getText().toString());
                } else {
                    fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, getString(R.string.ar_font));
                }

                binding.fontsRecyclerView.setAdapter(fontsAdapter);
                fontsAdapter.setOnItemClickListener(typeface -> {
                    finalTextClipArt1.text.setTypeface(typeface);
                    finalTextClipArt1.StrokeText.setTypeface(typeface);
                    resetAddTextPopupViews();
                });
            });

            binding.enFont.setOnClickListener(view1 -> {
                binding.arFont.setTextColor(Color.parseColor("#ffffff"));
                binding.arFont.setBackgroundResource(R.drawable.lin_bg_opacity);
                binding.enFont.setTextColor(Color.parseColor("#3b7cfc"));
                binding.enFont.setBackgroundResource(R.drawable.bg_save_url_sms);

                // For the English font list the roles swap: Arabic text is previewed with the
                // en_font sample string, other text with itself.
                if (isProbablyArabic(finalTextClipArt1.text.getText().toString())) {
                    fontsAdapter = new FontsAdapter(AssetUtils.lstEnFonts, getString(R.string.en_font));
                } else {
                    fontsAdapter = new FontsAdapter(AssetUtils.lstEnFonts, finalTextClipArt1.text.getText().toString());
                }

                binding.fontsRecyclerView.setAdapter(fontsAdapter);
                fontsAdapter.setOnItemClickListener(typeface -> {
                    finalTextClipArt1.text.setTypeface(typeface);
                    finalTextClipArt1.StrokeText.setTypeface(typeface);
                    resetAddTextPopupViews();
                });
            });


            // Text alpha 0.0 to 1.0 is shown as 0 to 100; the opacity listener divides by 100 on
            // the way back.
            binding.textOpacitySeekBar.setProgress((int) (finalTextClipArt1.text.getAlpha() * 100));

            colorsAdapter = new ColorsAdapter(AssetUtils.lstTextColors, finalTextClipArt1);
            binding.editorColorRecyclerView.setAdapter(colorsAdapter);
            colorsAdapter.setOnItemClickListener(this::SetTextColorFun);

            // A null shader means solid fill: the gradient rows are hidden and the swatch shows
            // the text's color. A shader means gradient fill, and the swatch shows whichever end
            // is being edited.
            if (finalTextClipArt1.text.getPaint().getShader() == null) {
                binding.linDirectTextColor.setVisibility(View.GONE);
                binding.linGradientTextColor.setVisibility(View.GONE);
                binding.normalTextColor.setTextColor(Color.parseColor("#3B7CFA"));
                binding.normalTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
                binding.gradientTextColor.setTextColor(Color.parseColor("#ffffff"));
                binding.gradientTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
                count_color_or_gradient = 1;
                normalColor = finalTextClipArt1.text.getCurrentTextColor();
                binding.currentTextColor.setColorFilter(normalColor);
            } else {
                binding.linDirectTextColor.setVisibility(View.VISIBLE);
                binding.linGradientTextColor.setVisibility(View.VISIBLE);
                binding.normalTextColor.setTextColor(Color.parseColor("#ffffff"));
                binding.normalTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
                binding.gradientTextColor.setTextColor(Color.parseColor("#3B7CFA"));
                binding.gradientTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
                count_color_or_gradient = 2;
                if (count_left_or_right_color == 1) {
                    binding.currentTextColor.setColorFilter(COLOR_Left);
                } else {
                    binding.currentTextColor.setColorFilter(COLOR_Right);
                }
            }


            // With a background image present, its alpha and the card's corner radius are loaded
            // into the seekbars; with none, the bars show the defaults the remove button uses, 255
            // and 0.
            if (finalTextClipArt1.bg_img.getDrawable() != null) {
                binding.textBgOpacitySeekBar.setProgress(finalTextClipArt1.bg_img.getImageAlpha());
                binding.textBgSizeSeekBar.setProgress((int) finalTextClipArt1.cardView.getRadius());
            } else {
                binding.textBgOpacitySeekBar.setProgress(255);
                binding.textBgSizeSeekBar.setProgress(0);
            }

            colorsTextBgAdapter = new ColorsTextBgAdapter(AssetUtils.lstTextColors, finalTextClipArt1);
            binding.recyclerViewBackgrounds.setAdapter(colorsTextBgAdapter);
            colorsTextBgAdapter.setOnItemClickListener(this::SetTextBgColorFun);


            shaowColorsAdapter = new ShaowColorsAdapter(AssetUtils.lstTextColors, finalTextClipArt1);
            binding.shaowColorRecyclerView.setAdapter(shaowColorsAdapter);
            shaowColorsAdapter.setOnItemClickListener(this::SetTextShaowColorFun);


            // Derives the shadow direction from the stored offsets. The checks run in order, so x
            // = 0 is matched by the up, centre and down cases before the right-hand cases.
            // Example: shadowX 0, shadowY 5 fails the first five tests and lands on down (6), with
            // distance 5.
            if (finalTextClipArt1.shadowX < 0 && finalTextClipArt1.shadowY < 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sUpLeft.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sUpLeft.getId();
                shaowDirectCount = 1;
                binding.textshadowDestanceSeekBar.setProgress(-1 * (int) finalTextClipArt1.shadowX);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX == 0 && finalTextClipArt1.shadowY < 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sUp.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sUp.getId();
                shaowDirectCount = 2;
                binding.textshadowDestanceSeekBar.setProgress(-1 * (int) finalTextClipArt1.shadowY);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX >= 0 && finalTextClipArt1.shadowY < 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sUpRight.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sUpRight.getId();
                shaowDirectCount = 3;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt1.shadowX);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX == 0 && finalTextClipArt1.shadowY == 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sCenter.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sCenter.getId();
                shaowDirectCount = 4;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt1.shadowX);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX < 0 && finalTextClipArt1.shadowY >= 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sDownLeft.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sDownLeft.getId();
                shaowDirectCount = 5;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt1.shadowY);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX == 0 && finalTextClipArt1.shadowY >= 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sDown.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sDown.getId();
                shaowDirectCount = 6;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt1.shadowY);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            } else if (finalTextClipArt1.shadowX >= 0 && finalTextClipArt1.shadowY >= 0) {
                selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
                selectTextGravityStyleUtl(binding.sDownRight.getId(), R.color.selected_color);
                selectedshaowBtsId = binding.sDownRight.getId();
                shaowDirectCount = 7;
                binding.textshadowDestanceSeekBar.setProgress((int) finalTextClipArt1.shadowY);
                binding.shadowSizeSeekBar.setProgress((int) finalTextClipArt1.StrokeText.getShadowRadius());
            }

            // The shadow lives on the stroke copy, so its color is read from StrokeText.
            binding.currentTextShaowColor.setColorFilter(finalTextClipArt1.StrokeText.getShadowColor());
            currentShadowTextColor = finalTextClipArt1.StrokeText.getShadowColor();


            colorsTextStrokeAdapter = new ColorsTextStrokeAdapter(AssetUtils.lstTextColors, finalTextClipArt1);
            binding.recyclerViewStrokeText.setAdapter(colorsTextStrokeAdapter);
            colorsTextStrokeAdapter.setOnItemClickListener(this::SetTextStrokeColorFun);

            // A fill color of 0 is Color.TRANSPARENT, which strokeTextNoColor sets to leave only
            // the outline; the matching option is highlighted.
            if (finalTextClipArt1.text.getCurrentTextColor() == 0) {
                binding.strokeTextNoColor.setTextColor(Color.parseColor("#3B7CFA"));
                binding.strokeTextNoColor.setBackgroundResource(R.drawable.bg_save_url_sms);
                binding.strokeTextColor.setTextColor(Color.parseColor("#ffffff"));
                binding.strokeTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
            } else {
                binding.strokeTextNoColor.setTextColor(Color.parseColor("#ffffff"));
                binding.strokeTextNoColor.setBackgroundResource(R.drawable.lin_bg_opacity);
                binding.strokeTextColor.setTextColor(Color.parseColor("#3B7CFA"));
                binding.strokeTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
            }

            // StrokeText's text color is the outline color.
            StrokeColor = finalTextClipArt1.StrokeText.getCurrentTextColor();
            binding.currentTextStrokeColor.setColorFilter(StrokeColor);
            currentStrokeTextColor = StrokeColor;


            // getTextSize returns pixels, so it is converted to sp for the label; e.g. 48 px at a
            // scaled density of 3 shows "16 sp".
            binding.changeTextSizeId.setText((int) pixelsToSp(finalTextClipArt1.text.getTextSize()) + " sp");
            binding.textRotateX.setProgress((int) finalTextClipArt1.text.getRotationX());
            binding.textRotateY.setProgress((int) finalTextClipArt1.text.getRotationY());
            binding.groupTxtOptions.setVisibility(View.VISIBLE);
        });

        // Copies kept for the lambdas below; they refer to this clip-art and its own Layer even
        // after later texts change the shared fields.
        Layer finalLayer1 = layer;
        // Deleting from the clip-art removes its Layer by id, not by index, because the row
        // position can change through drags. If the layer panel was open before, it is shown
        // again.
        textClipArt.btnDelete.setOnClickListener(views -> {
            boolean layersWereVisible = false;
            if (binding.layers.getVisibility() == View.VISIBLE) layersWereVisible = true;
            finalTextClipArt1.deleteText();
            mLayerAdapter.removeLayerWithId(finalLayer1.getClipArtId());
            if (layersWereVisible) {
                binding.layers.setVisibility(View.VISIBLE);
            }
        });
        // Binds the text panel controls to the new clip-art so they edit it, not the previously
        // selected one.
        loadTextData(textClipArt);

        // Same font-preview rule as the tap handler, applied when the text is first created.
        if (isProbablyArabic(textClipArt.text.getText().toString())) {
            fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, textClipArt.text.getText().toString());
        } else {
            fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, getString(R.string.ar_font));
        }
        binding.fontsRecyclerView.setAdapter(fontsAdapter);

        fontsAdapter.setOnItemClickListener(typeface -> {
            finalTextClipArt1.text.setTypeface(typeface);
            finalTextClipArt1.StrokeText.setTypeface(typeface);

            resetAddTextPopupViews();
        });

        // The font tab buttons are rebound as well, so they rebuild the list with this clip-art's
        // text and apply fonts to it.
        binding.arFont.setOnClickListener(view -> {
            binding.arFont.setTextColor(Color.parseColor("#3b7cfc"));
            binding.arFont.setBackgroundResource(R.drawable.bg_save_url_sms);
            binding.enFont.setTextColor(Color.parseColor("#ffffff"));
            binding.enFont.setBackgroundResource(R.drawable.lin_bg_opacity);


            if (isProbablyArabic(finalTextClipArt1.text.getText().toString())) {
                fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, finalTextClipArt1.text.getText().toString());
            } else {
                fontsAdapter = new FontsAdapter(AssetUtils.lstArFonts, getString(R.string.ar_font));
            }
            binding.fontsRecyclerView.setAdapter(fontsAdapter);
            fontsAdapter.setOnItemClickListener(typeface -> {
                finalTextClipArt1.text.setTypeface(typeface);
                finalTextClipArt1.StrokeText.setTypeface(typeface);
                resetAddTextPopupViews();
            });
        });

        binding.enFont.setOnClickListener(view -> {
            binding.arFont.setTextColor(Color.parseColor("#ffffff"));
            binding.arFont.setBackgroundResource(R.drawable.lin_bg_opacity);
            binding.enFont.setTextColor(Color.parseColor("#3b7cfc"));
            binding.enFont.setBackgroundResource(R.drawable.bg_save_url_sms);


            if (isProbablyArabic(finalTextClipArt1.text.getText().toString())) {
                fontsAdapter = new FontsAdapter(AssetUtils.lstEnFonts, getString(R.string.en_font));
            } else {
                fontsAdapter = new FontsAdapter(AssetUtils.lstEnFonts, finalTextClipArt1.text.getText().toString());
            }
            binding.fontsRecyclerView.setAdapter(fontsAdapter);
            fontsAdapter.setOnItemClickListener(typeface -> {
                finalTextClipArt1.text.setTypeface(typeface);
                finalTextClipArt1.StrokeText.setTypeface(typeface);
                resetAddTextPopupViews();
            });
        });

        // Each palette adapter is built with the clip-art it should color, so all four are
        // recreated for the new selection.
        colorsAdapter = new ColorsAdapter(AssetUtils.lstTextColors, textClipArt);
        binding.editorColorRecyclerView.setAdapter(colorsAdapter);
        colorsAdapter.setOnItemClickListener(this::SetTextColorFun);

        colorsTextBgAdapter = new ColorsTextBgAdapter(AssetUtils.lstTextColors, textClipArt);
        binding.recyclerViewBackgrounds.setAdapter(colorsTextBgAdapter);
        colorsTextBgAdapter.setOnItemClickListener(this::SetTextBgColorFun);

        shaowColorsAdapter = new ShaowColorsAdapter(AssetUtils.lstTextColors, textClipArt);
        binding.shaowColorRecyclerView.setAdapter(shaowColorsAdapter);
        shaowColorsAdapter.setOnItemClickListener(this::SetTextShaowColorFun);

        colorsTextStrokeAdapter = new ColorsTextStrokeAdapter(AssetUtils.lstTextColors, textClipArt);
        binding.recyclerViewStrokeText.setAdapter(colorsTextStrokeAdapter);
        colorsTextStrokeAdapter.setOnItemClickListener(this::SetTextStrokeColorFun);

        // A newly created text starts selected with its option toolbar shown.
        binding.groupTxtOptions.setVisibility(View.VISIBLE);

    }

    /**
     * Rebinds every text panel control to the given clip-art. Each setOn... call replaces the
     * previous listener, so only the last clip-art passed here receives edits. It runs once in
     * onCreate, on every text creation and on every text tap, and then syncs the alignment,
     * underline and bold/italic icons to the text.
     */
    private void loadTextData(TextClipArt finalTextClipArt) {
        binding.normalTextColor.setOnClickListener(view -> {
            binding.linDirectTextColor.setVisibility(View.GONE);
            binding.linGradientTextColor.setVisibility(View.GONE);
            binding.normalTextColor.setTextColor(Color.parseColor("#3B7CFA"));
            binding.normalTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
            binding.gradientTextColor.setTextColor(Color.parseColor("#ffffff"));
            binding.gradientTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
            count_color_or_gradient = 1;
            // Drops the software layer and shader set by gradient mode; getPaint().getShader() ==
            // null is the test the tap handler uses to detect solid mode.
            finalTextClipArt.text.setLayerType(View.LAYER_TYPE_NONE, null);
            finalTextClipArt.text.getPaint().setShader(null);
            // Switching back restores the last solid color, not the gradient's colors.
            finalTextClipArt.text.setTextColor(normalColor);
            binding.currentTextColor.setColorFilter(normalColor);
            currentTextColor = normalColor;
        });

        binding.gradientTextColor.setOnClickListener(view -> {
            binding.linDirectTextColor.setVisibility(View.VISIBLE);
            binding.linGradientTextColor.setVisibility(View.VISIBLE);
            binding.normalTextColor.setTextColor(Color.parseColor("#ffffff"));
            binding.normalTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
            binding.gradientTextColor.setTextColor(Color.parseColor("#3B7CFA"));
            binding.gradientTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
            count_color_or_gradient = 2;

            // Builds a gradient from the current left and right colors and direction and installs
            // it as the text paint's shader.
            setTextGradientColor(finalTextClipArt.text);

            // The swatch and picker follow whichever gradient end is being edited.
            if (count_left_or_right_color == 1) {
                binding.currentTextColor.setColorFilter(COLOR_Left);
                currentTextColor = COLOR_Left;
            } else {
                binding.currentTextColor.setColorFilter(COLOR_Right);
                currentTextColor = COLOR_Right;
            }
        });

        // Selects the left end for editing: the left card's outline turns white, the right card's
        // outline takes the right color, and the palette and picker now change COLOR_Left.
        binding.leftColor.setOnClickListener(view -> {
            binding.leftColor.setStrokeColor(Color.parseColor("#ffffff"));
            binding.rightColor.setStrokeColor(COLOR_Right);
            binding.currentTextColor.setColorFilter(COLOR_Left);
            currentTextColor = COLOR_Left;
            count_left_or_right_color = 1;
        });

        binding.rightColor.setOnClickListener(view -> {
            binding.leftColor.setStrokeColor(COLOR_Left);
            binding.rightColor.setStrokeColor(Color.parseColor("#ffffff"));
            binding.currentTextColor.setColorFilter(COLOR_Right);
            currentTextColor = COLOR_Right;
            count_left_or_right_color = 2;
        });


        // In solid mode the picked color becomes the fill; in gradient mode it replaces the end
        // chosen by count_left_or_right_color, then the preview strip and the text's shader are
        // rebuilt.
        binding.pickColorIB.setOnClickListener(view -> {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, currentTextColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    if (count_color_or_gradient == 1) {
                        normalColor = color;
                        finalTextClipArt.text.setTextColor(normalColor);
                        binding.currentTextColor.setColorFilter(normalColor);
                    } else if (count_color_or_gradient == 2) {
                        gradientColor = color;
                        if (count_left_or_right_color == 1) {
                            COLOR_Left = gradientColor;
                            binding.leftColor.setCardBackgroundColor(gradientColor);
                            binding.currentTextColor.setColorFilter(gradientColor);
                            // Repaints the preview strip first so it shows the new end color too.
                            setGradientSeekbar();
                            setTextGradientColor(finalTextClipArt.text);


                        } else if (count_left_or_right_color == 2) {
                            COLOR_Right = gradientColor;
                            binding.rightColor.setCardBackgroundColor(gradientColor);
                            binding.currentTextColor.setColorFilter(gradientColor);
                            setGradientSeekbar();
                            setTextGradientColor(finalTextClipArt.text);
                        }
                    }
                    // Remembered so the picker reopens on this color.
                    currentTextColor = color;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            ambilWarnaDialog.show();
        });


//        ************************  Text Opacity  ************************
        binding.textOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The seekbar runs on a 0 to 100 scale that maps to view alpha; e.g. 50 gives 0.5 on
            // both the fill and the stroke copy.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                finalTextClipArt.text.setAlpha(i / 100.0F);
                finalTextClipArt.StrokeText.setAlpha(i / 100.0F);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


//        ************************  Change Text Gradient Color  ************************
        binding.directTextColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Each move rebuilds the shader with the new direction and the current end colors.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                directTextColor = progress;
                setTextGradientColor(finalTextClipArt.text);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //        ************************  Change Text Gradient Color  ************************


        binding.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // A second bar with the same effect: both write directTextColor and rebuild the
            // gradient.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                directTextColor = progress;
                setTextGradientColor(finalTextClipArt.text);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        //        ************************  Background Text  ************************

        binding.backgroundTxtColor.setOnClickListener(view -> {
            // Choosing a background color installs the text_bg drawable if none was set and tints
            // it.
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, currentTextBgColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    finalTextClipArt.bg_img.setImageResource(R.drawable.text_bg);
                    finalTextClipArt.bg_img.setColorFilter(color);
                    binding.currentTextBgColor.setColorFilter(color);
                    currentTextBgColor = color;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            ambilWarnaDialog.show();
        });

        binding.textBgOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Opacity applies only once a background drawable exists, so moving the bar on a
                // text without one does nothing.
                if (finalTextClipArt.bg_img.getDrawable() != null) {
                    finalTextClipArt.bg_img.setImageAlpha(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.textBgSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The card's corner radius takes the raw progress value.
                finalTextClipArt.cardView.setRadius(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Clears the tint and drawable and resets alpha and corner radius, so the next background
        // starts at full opacity and square corners.
        binding.removeBgTxtColor.setOnClickListener(view -> {
            finalTextClipArt.bg_img.clearColorFilter();
            finalTextClipArt.bg_img.setImageResource(0);
            finalTextClipArt.bg_img.setImageAlpha(255);
            binding.textBgOpacitySeekBar.setProgress(255);
            binding.textBgSizeSeekBar.setProgress(0);
        });


//        ************************  Shadow Text  ************************

        binding.shadowColor.setOnClickListener(view -> {
            // Applies the chosen shadow color. A radius of 0 would draw no shadow, so in that case
            // radius 1 and distance 5 are set first so the color is visible.
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, currentShadowTextColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    finalTextClipArt.shadowColor = color;
                    if (finalTextClipArt.shadowRadius == 0.0F) {
                        finalTextClipArt.shadowRadius = 1;
                        binding.shadowSizeSeekBar.setProgress(1);
                        // This setProgress fires the distance listener, which sets the offsets for
                        // the current direction; with direction 7 the shadow moves to (5, 5).
                        binding.textshadowDestanceSeekBar.setProgress(5);
                    }
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                    binding.currentTextShaowColor.setColorFilter(color);
                    currentShadowTextColor = color;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            ambilWarnaDialog.show();
        });

        binding.shadowSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Radius is the raw progress; the stored offsets and color are reapplied with it.
                finalTextClipArt.shadowRadius = i;
                finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Turns the distance into offsets by direction: 1 (-d,-d), 2 (0,-d), 3 (d,-d), 4 (0,0), 5
        // (-d,d), 6 (0,d), 7 (d,d). Example: direction 3 at distance 4 gives shadowX 4, shadowY
        // -4.
        binding.textshadowDestanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                if (shaowDirectCount == 1) {
                    finalTextClipArt.shadowX = finalTextClipArt.shadowY = -1 * i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 2) {
                    finalTextClipArt.shadowX = 0;
                    finalTextClipArt.shadowY = -1 * i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 3) {
                    finalTextClipArt.shadowX = i;
                    finalTextClipArt.shadowY = -1 * i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 4) {
                    finalTextClipArt.shadowX = finalTextClipArt.shadowY = 0;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 5) {
                    finalTextClipArt.shadowX = -1 * i;
                    finalTextClipArt.shadowY = i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 6) {
                    finalTextClipArt.shadowX = 0;
                    finalTextClipArt.shadowY = i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                } else if (shaowDirectCount == 7) {
                    finalTextClipArt.shadowX = finalTextClipArt.shadowY = i;
                    finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.removeTxtShaowColor.setOnClickListener(view -> {
            // These setProgress calls fire the size and distance listeners, so the stored radius
            // and offsets are reset to 0 as well.
            binding.shadowSizeSeekBar.setProgress(0);
            binding.textshadowDestanceSeekBar.setProgress(0);
            finalTextClipArt.StrokeText.setShadowLayer(0, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });


        // Each direction button moves the highlight, records the direction and recomputes the
        // offsets from the current distance using the same table as the distance listener.
        binding.sUpLeft.setOnClickListener(view -> {

            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sUpLeft.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sUpLeft.getId();
            shaowDirectCount = 1;
            finalTextClipArt.shadowX = finalTextClipArt.shadowY = -1 * (binding.textshadowDestanceSeekBar.getProgress());
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });

        binding.sUp.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sUp.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sUp.getId();
            shaowDirectCount = 2;
            finalTextClipArt.shadowX = 0;
            finalTextClipArt.shadowY = -1 * (binding.textshadowDestanceSeekBar.getProgress());
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });

        binding.sUpRight.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sUpRight.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sUpRight.getId();
            shaowDirectCount = 3;

            finalTextClipArt.shadowX = binding.textshadowDestanceSeekBar.getProgress();
            finalTextClipArt.shadowY = -1 * (binding.textshadowDestanceSeekBar.getProgress());
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });

        binding.sCenter.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sCenter.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sCenter.getId();
            shaowDirectCount = 4;
            finalTextClipArt.shadowX = finalTextClipArt.shadowY = 0;
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });

        binding.sDownLeft.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sDownLeft.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sDownLeft.getId();
            shaowDirectCount = 5;
            finalTextClipArt.shadowX = -1 * binding.textshadowDestanceSeekBar.getProgress();
            finalTextClipArt.shadowY = binding.textshadowDestanceSeekBar.getProgress();
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });


        binding.sDown.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sDown.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sDown.getId();
            shaowDirectCount = 6;
            finalTextClipArt.shadowX = 0;
            finalTextClipArt.shadowY = (binding.textshadowDestanceSeekBar.getProgress());
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });


        binding.sDownRight.setOnClickListener(view -> {
            selectTextGravityStyleUtl(selectedshaowBtsId, R.color.white);
            selectTextGravityStyleUtl(binding.sDownRight.getId(), R.color.selected_color);
            selectedshaowBtsId = binding.sDownRight.getId();
            shaowDirectCount = 7;
            finalTextClipArt.shadowX = finalTextClipArt.shadowY = (binding.textshadowDestanceSeekBar.getProgress());
            finalTextClipArt.StrokeText.setShadowLayer(finalTextClipArt.shadowRadius, finalTextClipArt.shadowX, finalTextClipArt.shadowY, finalTextClipArt.shadowColor);
        });


//        ************************  Stroke Text  ************************


        binding.strokeTextNoColor.setOnClickListener(view -> {
            // A transparent fill leaves only the stroke copy's outline visible.
            finalTextClipArt.text.setTextColor(Color.TRANSPARENT);
            binding.strokeTextNoColor.setTextColor(Color.parseColor("#3B7CFA"));
            binding.strokeTextNoColor.setBackgroundResource(R.drawable.bg_save_url_sms);
            binding.strokeTextColor.setTextColor(Color.parseColor("#ffffff"));
            binding.strokeTextColor.setBackgroundResource(R.drawable.lin_bg_opacity);
        });


        binding.strokeTextColor.setOnClickListener(view -> {
            // Restores the last solid color, even if the text had a gradient before.
            finalTextClipArt.text.setTextColor(normalColor);
            binding.strokeTextNoColor.setTextColor(Color.parseColor("#ffffff"));
            binding.strokeTextNoColor.setBackgroundResource(R.drawable.lin_bg_opacity);
            binding.strokeTextColor.setTextColor(Color.parseColor("#3B7CFA"));
            binding.strokeTextColor.setBackgroundResource(R.drawable.bg_save_url_sms);
        });


        // Sets the outline color and reapplies the current stroke width so the new color appears
        // at that size.
        binding.strokeTxtColor.setOnClickListener(view -> {
            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, currentStrokeTextColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    StrokeColor = color;
                    finalTextClipArt.setColorStroke(StrokeColor);
                    finalTextClipArt.setSizeStroke(binding.textStrokeSizeSeekBar.getProgress());
                    binding.currentTextStrokeColor.setColorFilter(StrokeColor);
                    currentStrokeTextColor = color;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            ambilWarnaDialog.show();
        });

        // A transparent color plus a width of 0 removes the outline; the width bar is reset to
        // match.
        binding.removeStrokeTxtColor.setOnClickListener(view -> {
            finalTextClipArt.setColorStroke(Color.TRANSPARENT);
            finalTextClipArt.setSizeStroke(0);
            binding.textStrokeSizeSeekBar.setProgress(0);
        });

        binding.textStrokeSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress is passed as the stroke width.
                finalTextClipArt.setSizeStroke(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.textStrokeOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress is passed to setAlphaStroke as the outline's opacity.
                finalTextClipArt.setAlphaStroke(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Dialog for typing an exact size in sp; it opens showing the current size rounded down.
        binding.changeTextSizeId.setOnClickListener(v -> {
            final Dialog textSizeDialog = new Dialog(EditorActivity.this);
            textSizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            textSizeDialog.setContentView(R.layout.text_size_dialog);
            Objects.requireNonNull(textSizeDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            textSizeDialog.getWindow().setGravity(Gravity.CENTER);

            EditText textSize = textSizeDialog.findViewById(R.id.edit_text_size);
            textSize.setText("" + (int) pixelsToSp(finalTextClipArt.text.getTextSize()));

            ImageView cancelTV = textSizeDialog.findViewById(R.id.cancelTV);
            cancelTV.setOnClickListener(v1 -> textSizeDialog.dismiss());

            TextView doneTV = textSizeDialog.findViewById(R.id.doneTV);
            doneTV.setOnClickListener(v12 -> {
                String size = textSize.getText().toString().trim();
                if (null != size && size.length() > 0) {
                    try {
                        // TextView.setTextSize(float) takes sp, so the typed number is used as sp
                        // on both the fill and stroke copy. Unparseable input is ignored.
                        finalTextClipArt.text.setTextSize(Float.parseFloat(size));
                        finalTextClipArt.StrokeText.setTextSize(Float.parseFloat(size));
                    } catch (Exception ignored) {
                    }
                }
                binding.changeTextSizeId.setText(size + " sp");
                textSizeDialog.dismiss();
            });

            textSizeDialog.show();

        });


        // Grows the text by 1 sp from its current size; e.g. 16 sp becomes 17 sp on both views and
        // the label reads "17 sp". The minus button below shrinks it the same way.
        binding.textSizeOut.setOnClickListener(view -> {
            float textSize = pixelsToSp(finalTextClipArt.text.getTextSize());
            textSize = textSize + 1;
            finalTextClipArt.text.setTextSize(textSize);
            finalTextClipArt.StrokeText.setTextSize(textSize);
            binding.changeTextSizeId.setText(((int) textSize) + " sp");
        });

        binding.textSizeIn.setOnClickListener(view -> {
            float textSize = pixelsToSp(finalTextClipArt.text.getTextSize());
            textSize = textSize - 1;
            finalTextClipArt.text.setTextSize(textSize);
            finalTextClipArt.StrokeText.setTextSize(textSize);
            binding.changeTextSizeId.setText(((int) textSize) + " sp");
        });


        //        ************************  Rotate Text  ************************

        binding.textRotateX.setOnSeekBarChangeListener((seekBar, value) -> {
            // Rotation is applied to the fill and the stroke copy together so they stay in
            // register.
            finalTextClipArt.text.setRotationX((float) value);
            finalTextClipArt.StrokeText.setRotationX((float) value);
        });

        binding.textRotateY.setOnSeekBarChangeListener((seekBar, value) -> {
            finalTextClipArt.text.setRotationY((float) value);
            finalTextClipArt.StrokeText.setRotationY((float) value);
        });

        binding.resetTextRotate.setOnClickListener(view -> {
            finalTextClipArt.text.setRotationX(0);
            finalTextClipArt.text.setRotationY(0);

            finalTextClipArt.StrokeText.setRotationX(0);
            finalTextClipArt.StrokeText.setRotationY(0);

            // Also clears the whole clip-art's in-plane rotation, not only the 3D tilts.
            finalTextClipArt.setRotation(0);

            // The bars are reset from the views' values, now 0.
            binding.textRotateX.setProgress((int) finalTextClipArt.text.getRotationX());
            binding.textRotateY.setProgress((int) finalTextClipArt.text.getRotationY());
        });


        //        ************************  Set Text Style  ************************

        int gravity = finalTextClipArt.text.getGravity();

        // Highlights the alignment icon matching the text's gravity; only these three exact
        // combinations are recognised, and any other gravity keeps the previous highlight.
        if (gravity == (Gravity.LEFT | Gravity.CENTER_VERTICAL))
            selectTextGravityStyle(binding.icLeftTxt.getId());
        if (gravity == Gravity.CENTER) selectTextGravityStyle(binding.icCenterTxt.getId());
        if (gravity == (Gravity.RIGHT | Gravity.CENTER_VERTICAL))
            selectTextGravityStyle(binding.icRightTxt.getId());


        // A non-zero result of the mask means the underline flag is set.
        if ((finalTextClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
            binding.icUnderline.setImageResource(R.drawable.ic_underlined_selected);
        } else {
            binding.icUnderline.setImageResource(R.drawable.ic_underlined);
        }


        // Shows the bold and italic icons for the typeface's current style.
        if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
            selectTextForm(0, 0);
        } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.BOLD) {
            selectTextForm(1, 0);
        } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.ITALIC) {
            selectTextForm(0, 1);
        } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
            selectTextForm(1, 1);
        }


        // Toggles bold while keeping italic: NORMAL becomes BOLD, BOLD_ITALIC becomes ITALIC,
        // ITALIC becomes BOLD_ITALIC, and any other style (BOLD) becomes NORMAL.
        binding.icBold.setOnClickListener(view -> {
            if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                selectTextForm(1, 0);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD));
                // The stroke copy's typeface is derived from the fill's already-updated typeface,
                // so both end up with the same style.
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD));


            } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                selectTextForm(0, 1);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.ITALIC));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.ITALIC));


            } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.ITALIC) {
                selectTextForm(1, 1);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));


            } else {
                selectTextForm(0, 0);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.NORMAL));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.NORMAL));
            }


        });

        // Toggles italic while keeping bold: NORMAL becomes ITALIC, BOLD_ITALIC becomes BOLD, BOLD
        // becomes BOLD_ITALIC, and anything else (ITALIC) becomes NORMAL.
        binding.icItalic.setOnClickListener(view -> {
            if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.NORMAL) {
                selectTextForm(0, 1);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.ITALIC));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.ITALIC));


            } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                selectTextForm(1, 0);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD));


            } else if (finalTextClipArt.text.getTypeface().getStyle() == Typeface.BOLD) {
                selectTextForm(1, 1);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.BOLD_ITALIC));


            } else {
                selectTextForm(0, 0);
                finalTextClipArt.text.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.NORMAL));
                finalTextClipArt.StrokeText.setTypeface(Typeface.create(finalTextClipArt.text.getTypeface(), Typeface.NORMAL));
            }
        });


        // Flips the underline flag on the fill, then copies the fill's new flags to the stroke
        // copy so both are underlined or neither.
        binding.icUnderline.setOnClickListener(view -> {
            if ((finalTextClipArt.text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) > 0) {
                binding.icUnderline.setImageResource(R.drawable.ic_underlined);
                finalTextClipArt.text.setPaintFlags(finalTextClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                finalTextClipArt.StrokeText.setPaintFlags(finalTextClipArt.text.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else {
                binding.icUnderline.setImageResource(R.drawable.ic_underlined_selected);
                finalTextClipArt.text.setPaintFlags(finalTextClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                finalTextClipArt.StrokeText.setPaintFlags(finalTextClipArt.text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        });

        // Each alignment button sets the gravity on both views and moves the icon highlight; the
        // highlight check in loadTextData compares against these same values.
        binding.icLeftTxt.setOnClickListener(view -> {
            finalTextClipArt.text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            finalTextClipArt.StrokeText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            selectTextGravityStyle(binding.icLeftTxt.getId());
        });

        binding.icCenterTxt.setOnClickListener(view -> {
            finalTextClipArt.text.setGravity(Gravity.CENTER);
            finalTextClipArt.StrokeText.setGravity(Gravity.CENTER);
            selectTextGravityStyle(binding.icCenterTxt.getId());
        });

        binding.icRightTxt.setOnClickListener(view -> {
            finalTextClipArt.text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            finalTextClipArt.StrokeText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            selectTextGravityStyle(binding.icRightTxt.getId());
        });
    }

    /**
     * Text entry dialog; eight buttons insert one character from the Arabic block at the caret,
     * and Done adds the trimmed text as a new clip-art.
     */
    public void dialogText() {
        final Dialog dialogText = new Dialog(this);
        dialogText.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogText.setContentView(R.layout.text_dialog);
        Objects.requireNonNull(dialogText.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialogText.getWindow().setGravity(Gravity.CENTER);

        EditText editText = dialogText.findViewById(R.id.edit_text);
        ImageView cancel = dialogText.findViewById(R.id.cancelTV);

        ImageView btn1 = dialogText.findViewById(R.id.btn1);
        // Splits the text at the caret, inserts the mark between the halves and moves the caret
        // one past it. Example: "abc" with the caret at 1 becomes "a", the mark, then "bc", with
        // the caret at 2. The seven buttons below do the same with other marks.
        btn1.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u064f";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        ImageView btn2 = dialogText.findViewById(R.id.btn2);
        btn2.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u064e";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);
        });

        ImageView btn3 = dialogText.findViewById(R.id.btn3);
        btn3.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u064b";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        ImageView btn4 = dialogText.findViewById(R.id.btn4);
        btn4.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u064d";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });


        ImageView btn5 = dialogText.findViewById(R.id.btn5);
        btn5.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u064c";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        ImageView btn6 = dialogText.findViewById(R.id.btn6);
        btn6.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u0650";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        ImageView btn7 = dialogText.findViewById(R.id.btn7);
        btn7.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u0651";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        ImageView btn8 = dialogText.findViewById(R.id.btn8);
        btn8.setOnClickListener(view -> {
            String title = editText.getText().toString();
            int l = title.length();
            int selection = editText.getSelectionStart();
            String str1 = title.substring(0, selection);
            String str2 = "\u0652";
            String str3 = title.substring(selection, l);
            title = str1 + str2 + str3;
            editText.setText(title);
            editText.setSelection(selection + 1);

        });

        cancel.setOnClickListener(v -> dialogText.dismiss());

        TextView done = dialogText.findViewById(R.id.doneTV);
        // Blank or whitespace-only input adds nothing; the dialog closes either way.
        done.setOnClickListener(v -> {
            String title = editText.getText().toString().trim();
            if (!title.isEmpty()) {
                createText(title);
            }
            dialogText.dismiss();
        });

        dialogText.show();
    }

//    ************************  Stickers  ************************

    public void createSticker(StickerClipArt stickerClipArt, int pos) {
        // Puts an existing sticker back at index pos of the layer list, used after a drag in the
        // layer panel.
        createStickerUtl(null, stickerClipArt, pos);
    }

    /**
     * Adds a new sticker built from the bitmap, appended at the end of the layer list.
     */
    public void createSticker(Bitmap bitmap) {
        createStickerUtl(bitmap, null, 0);
    }

    /**
     * Shared body of both createSticker overloads: records the Layer, adds the view to the canvas
     * under a fresh id from sticker_count, selects it, shows the sticker toolbar and binds its
     * color, tap and delete handlers.
     */
    private void createStickerUtl(Bitmap bitmap, StickerClipArt stickerClipArt, int pos) {
        Layer layer;

        if (null != bitmap) {
            stickerClipArt = new StickerClipArt(this, this, bitmap);
            // As with text, the Layer gets sticker_count before the increment and
            // setId(sticker_count++) gives the view the same value, which links the layer row to
            // the view.
            layer = new Layer(null, stickerClipArt.imgSticker.getDrawable(),
                    sticker_count);
            layersList.add(layer);
        } else {
            layer = new Layer(null, stickerClipArt.imgSticker.getDrawable(),
                    sticker_count);
            layersList.add(pos, layer);
        }

        mLayerAdapter.notifyDataSetChanged();

        // Deselects everything and closes all panels, including the stickers panel the user picked
        // from.
        disableAll();

        if (stickerClipArt.getParent() != null) {
            ((ViewGroup) stickerClipArt.getParent()).removeView(stickerClipArt);
            stickerClipArt.setFreeze(!stickerClipArt.isFrozen());
            layersList.get(pos).setFrozen(layersList.get(pos).isFrozen());
        }

        // Appended last, so the new sticker is drawn above existing clip-arts.
        binding.root.addView(stickerClipArt);
        stickerClipArt.setId(sticker_count++);

        count_text_or_sticker = 2;
        sticker_clipArt = stickerClipArt;
        // Binds the sticker controls to this sticker before the setProgress calls at the end, so
        // those calls set this sticker's rotation and opacity.
        loadStickerData(stickerClipArt);

        binding.groupStickersOptions.setVisibility(View.VISIBLE);
        binding.groupTxtOptions.setVisibility(View.GONE);


        // The palette adapter is bound to this sticker so palette taps tint it.
        colorsStickerAdapter = new ColorsStickerAdapter(AssetUtils.lstTextColors, stickerClipArt);
        binding.stickerColorRecyclerView.setAdapter(colorsStickerAdapter);
        colorsStickerAdapter.setOnItemClickListener(this::SetColorStickers);


        StickerClipArt finalStickerClipArt = stickerClipArt;

        // Tapping a sticker reselects it: controls are rebound, the opacity and rotation bars are
        // loaded from the sticker's current values and the palette is rebuilt for it.
        stickerClipArt.setOnClickListener(view -> {
            disableAll();
            loadStickerData(finalStickerClipArt);

            count_text_or_sticker = 2;
            sticker_clipArt = finalStickerClipArt;

            binding.stickerOpacitySeekBar.setProgress(finalStickerClipArt.imgSticker.getImageAlpha());

            binding.stickerRotateX.setProgress((int) finalStickerClipArt.imgSticker.getRotationX());
            binding.stickerRotateY.setProgress((int) finalStickerClipArt.imgSticker.getRotationY());

            colorsStickerAdapter = new ColorsStickerAdapter(AssetUtils.lstTextColors, finalStickerClipArt);

            // A fresh horizontal layout manager is set alongside the new adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL, false);
            binding.stickerColorRecyclerView.setLayoutManager(linearLayoutManager);
            binding.stickerColorRecyclerView.setAdapter(colorsStickerAdapter);

            colorsStickerAdapter.setOnItemClickListener(this::SetColorStickers);

            binding.groupStickersOptions.setVisibility(View.VISIBLE);
        });

        Layer finalLayer = layer;
        // Removes the sticker's Layer by its id rather than its row index, which drags can change;
        // an open layer panel is shown again afterwards.
        stickerClipArt.btnDelete.setOnClickListener(views -> {
            boolean layersWereVisible = false;
            if (binding.layers.getVisibility() == View.VISIBLE) layersWereVisible = true;
            finalStickerClipArt.deleteSticker();
            mLayerAdapter.removeLayerWithId(finalLayer.getClipArtId());
            if (layersWereVisible) {
                binding.layers.setVisibility(View.VISIBLE);
            }
        });

        // These calls fire the listeners bound to this sticker, so it starts untilted at full
        // opacity 255.
        binding.stickerRotateX.setProgress(0);
        binding.stickerRotateY.setProgress(0);


        binding.stickerOpacitySeekBar.setProgress(255);
    }

    /**
     * Rebinds every sticker control to the given sticker; like loadTextData, each setOn... call
     * replaces the previous listener, so only this sticker receives edits.
     */
    private void loadStickerData(StickerClipArt finalStickerClipArt) {
        binding.stickerOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress becomes the image alpha, 0 to 255.
                finalStickerClipArt.imgSticker.setImageAlpha(i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.stickerRotateX.setOnSeekBarChangeListener((seekBar, value) -> {
            finalStickerClipArt.imgSticker.setRotationX((float) value);
        });

        binding.stickerRotateY.setOnSeekBarChangeListener((seekBar, value) -> {
            float value_int = (float) value;
            finalStickerClipArt.imgSticker.setRotationY(value_int);
        });

        // Flip toggles the Y tilt between 0 and 180: a value of 0 or below becomes 180, a value
        // above 0 up to 180 becomes 0; e.g. a tilt of 90 flips to 0. Tilts above 180 are left as
        // they are.
        binding.stickerFlipHor.setOnClickListener(view -> {
            if (finalStickerClipArt.imgSticker.getRotationY() <= 0.0F) {
                finalStickerClipArt.imgSticker.setRotationY(180.0F);
            } else if (finalStickerClipArt.imgSticker.getRotationY() <= 180.0F) {
                finalStickerClipArt.imgSticker.setRotationY(0.0F);
            }
        });

        // Same toggle on the X tilt for a vertical flip.
        binding.stickerFlipVer.setOnClickListener(view -> {
            if (finalStickerClipArt.imgSticker.getRotationX() <= 0.0F) {
                finalStickerClipArt.imgSticker.setRotationX(180.0F);
            } else if (finalStickerClipArt.imgSticker.getRotationX() <= 180.0F) {
                finalStickerClipArt.imgSticker.setRotationX(0.0F);
            }
        });


        // Clears both tilts and the in-plane rotation, then resets the bars from the view's
        // values, now 0.
        binding.resetStickerRotate.setOnClickListener(view -> {
            finalStickerClipArt.imgSticker.setRotationX(0);
            finalStickerClipArt.imgSticker.setRotationY(0);
            finalStickerClipArt.setRotation(0);
            binding.stickerRotateX.setProgress((int) finalStickerClipArt.imgSticker.getRotationX());
            binding.stickerRotateY.setProgress((int) finalStickerClipArt.imgSticker.getRotationY());
        });


        // The picker opens on the last sticker tint; the chosen color tints the sticker and the
        // swatch.
        binding.stickerColor.setOnClickListener(view -> {

            AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, StickerFilterColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    finalStickerClipArt.imgSticker.setColorFilter(color);
                    binding.currentColor.setColorFilter(color);
                    StickerFilterColor = color;
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            });
            ambilWarnaDialog.show();

        });

        // Removes the tint but leaves the swatch and the stored picker color unchanged.
        binding.removeStickerColor.setOnClickListener(view -> {
            finalStickerClipArt.imgSticker.clearColorFilter();
        });
    }


    /**
     * Deselects every text and sticker on the canvas, un-highlights the text tool button and hides
     * every panel and toolbar.
     */
    public void disableAll() {
        for (int i = 0; i < binding.root.getChildCount(); i++) {
            if (binding.root.getChildAt(i) instanceof TextClipArt)
                ((TextClipArt) binding.root.getChildAt(i)).disableAll();
            if (binding.root.getChildAt(i) instanceof StickerClipArt)
                ((StickerClipArt) binding.root.getChildAt(i)).disableAll();
        }
        resetAddTextPopupViews();
        binding.groupTxtOptions.setVisibility(View.GONE);
        binding.editorBackgrounds.setVisibility(View.GONE);
        binding.editorStickers.setVisibility(View.GONE);
        binding.groupStickersOptions.setVisibility(View.GONE);
        binding.editorFrames.setVisibility(View.GONE);
        binding.editorEffects.setVisibility(View.GONE);
        binding.editorBlur.setVisibility(View.GONE);
        binding.editorAdjust.setVisibility(View.GONE);
        binding.editorQoutes.setVisibility(View.GONE);
        binding.layers.setVisibility(View.GONE);
    }


    /**
     * Same as disableAll but leaves the text tool button highlight as it is, since
     * resetAddTextPopupViews is not called.
     */
    public void disableAllForTextClipArt() {
        for (int i = 0; i < binding.root.getChildCount(); i++) {
            if (binding.root.getChildAt(i) instanceof TextClipArt)
                ((TextClipArt) binding.root.getChildAt(i)).disableAll();
            if (binding.root.getChildAt(i) instanceof StickerClipArt)
                ((StickerClipArt) binding.root.getChildAt(i)).disableAll();
        }
        binding.groupTxtOptions.setVisibility(View.GONE);
        binding.editorBackgrounds.setVisibility(View.GONE);
        binding.editorStickers.setVisibility(View.GONE);
        binding.groupStickersOptions.setVisibility(View.GONE);
        binding.editorFrames.setVisibility(View.GONE);
        binding.editorEffects.setVisibility(View.GONE);
        binding.editorBlur.setVisibility(View.GONE);
        binding.editorAdjust.setVisibility(View.GONE);
        binding.editorQoutes.setVisibility(View.GONE);
        binding.layers.setVisibility(View.GONE);
    }


    /**
     * Moves the alignment highlight; the -3 sentinel skips the reset when nothing was highlighted
     * yet.
     */
    private void selectTextGravityStyle(int id) {
        if (selectedTextStyle != -3) {
            selectTextGravityStyleUtl(selectedTextStyle, R.color.white);
        }
        selectTextGravityStyleUtl(id, R.color.selected_color);
        selectedTextStyle = id;
    }


    /**
     * Tints an ImageView's icon with a color resource; the id must name an ImageView.
     */
    private void selectTextGravityStyleUtl(int id, int color) {
        ImageView imageView = findViewById(id);
        imageView.setImageTintList(ContextCompat.getColorStateList(EditorActivity.this, color));
    }

    /**
     * Swaps the bold and italic icons between their plain and selected drawables; 0 means plain,
     * any other value selected.
     */
    private void selectTextForm(int markAsBold, int markAsItalic) {
        if (markAsBold == 0) {
            selectTextFormUtl(binding.icBold.getId(), R.drawable.ic_bold);
        } else {
            selectTextFormUtl(binding.icBold.getId(), R.drawable.ic_bold_selected);
        }
        if (markAsItalic == 0) {
            selectTextFormUtl(binding.icItalic.getId(), R.drawable.ic_italic);
        } else {
            selectTextFormUtl(binding.icItalic.getId(), R.drawable.ic_italic_selected);
        }
    }

    /**
     * Sets an ImageView's drawable; the second argument is a drawable resource id despite its
     * name.
     */
    private void selectTextFormUtl(int id, int color) {
        ImageView imageView = findViewById(id);
        imageView.setImageResource(color);
    }

    /**
     * Shows a short toast with the app's custom layout, placed 450 px above the bottom of the
     * screen.
     */
    public void ToastAds(String toastMessage) {
        @SuppressLint("InflateParams") View toastLayout = getLayoutInflater().inflate(R.layout.toast, null);
        TextView v = toastLayout.findViewById(R.id.toastId);
        v.setText(toastMessage);
        Toast toast = new Toast(EditorActivity.this);
        toast.setView(toastLayout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 450);
        toast.show();
    }

    /**
     * Divides by scaledDensity, which already includes the user's font scale; e.g. 48 px at 3.0
     * gives 16 sp.
     */
    public float pixelsToSp(float px) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }
//    ************************  Arabic  ************************

    public static boolean isProbablyArabic(@NonNull String s) {
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            // Returns true at the first code point between U+0600 and U+06E0; a string with none,
            // including an empty one, returns false.
            if (c >= 0x0600 && c <= 0x06E0) return true;
            i += Character.charCount(c);
        }
        return false;
    }
//    ************************  Text Background  ************************

    private void SetTextBgColorFun(int position, TextClipArt textClipArt) {
        // Installs the text_bg drawable and tints it with the palette color at position, also
        // updating the swatch and the picker's starting color.
        String color = AssetUtils.lstTextColors[position];
        currentTextBgColor = Color.parseColor(color);
        textClipArt.bg_img.setImageResource(R.drawable.text_bg);
        textClipArt.bg_img.setColorFilter(currentTextBgColor);
        binding.currentTextBgColor.setColorFilter(currentTextBgColor);
    }

    //    ************************  Text Stroke  ************************

    private void SetTextStrokeColorFun(int position, TextClipArt textClipArt) {


        // Sets the outline to the palette color and reapplies the current stroke width so the
        // change shows at that size.
        String color = AssetUtils.lstTextColors[position];
        StrokeColor = Color.parseColor(color);
        textClipArt.setColorStroke(StrokeColor);

        textClipArt.setSizeStroke(binding.textStrokeSizeSeekBar.getProgress());

        binding.currentTextStrokeColor.setColorFilter(StrokeColor);
        currentStrokeTextColor = StrokeColor;
    }

    //    ************************  Text Shadow  ************************

    private void SetTextShaowColorFun(int position, TextClipArt textClipArt) {
        // Applies the palette color as the shadow, using the same radius-0 fallback as the shadow
        // picker: radius 1 and distance 5, where the distance bar's listener then sets the
        // offsets.
        String color = AssetUtils.lstTextColors[position];
        textClipArt.shadowColor = Color.parseColor(color);
        if (textClipArt.shadowRadius == 0.0F) {
            textClipArt.shadowRadius = 1;
            binding.shadowSizeSeekBar.setProgress(1);
            binding.textshadowDestanceSeekBar.setProgress(5);
        }
        textClipArt.StrokeText.setShadowLayer(textClipArt.shadowRadius, textClipArt.shadowX, textClipArt.shadowY, textClipArt.shadowColor);
        currentShadowTextColor = textClipArt.shadowColor;
        binding.currentTextShaowColor.setColorFilter(currentShadowTextColor);
    }

    //    ************************  Text Color  ************************
    private void setTextViewDrawbleColor(int id, int color_hex) {
        TextView textView = findViewById(id);
        TextViewCompat.setCompoundDrawableTintList(textView, ContextCompat.getColorStateList(EditorActivity.this, color_hex));
    }


    /**
     * Applies a palette color the same way as the text color picker: in solid mode it becomes the
     * fill, in gradient mode it replaces the active end and the strip and shader are rebuilt.
     */
    private void SetTextColorFun(int position, TextClipArt textClipArt) {
        String color = AssetUtils.lstTextColors[position];
        int colorInt = Color.parseColor(color);

        if (count_color_or_gradient == 1) {
            normalColor = colorInt;
            textClipArt.text.setTextColor(normalColor);
            binding.currentTextColor.setColorFilter(normalColor);
        } else if (count_color_or_gradient == 2) {
            gradientColor = colorInt;
            if (count_left_or_right_color == 1) {
                COLOR_Left = gradientColor;
                binding.leftColor.setCardBackgroundColor(gradientColor);
                binding.currentTextColor.setColorFilter(gradientColor);
                setGradientSeekbar();
                setTextGradientColor(textClipArt.text);

            } else if (count_left_or_right_color == 2) {
                COLOR_Right = gradientColor;
                binding.rightColor.setCardBackgroundColor(gradientColor);
                binding.currentTextColor.setColorFilter(gradientColor);
                setGradientSeekbar();
                setTextGradientColor(textClipArt.text);
            }
        }
        currentTextColor = colorInt;
    }


    /**
     * Installs a linear gradient sized to the view's current width and height with the current
     * direction and end colors. The view must already be laid out, since its size sets the
     * gradient's extent. The software layer set here is removed again when solid color is chosen.
     */
    private void setTextGradientColor(TextView textView) {
        int measuredWidth = textView.getWidth();
        int measuredHeight = textView.getHeight();
        Point size = new Point(measuredWidth, measuredHeight);
        LinearGradient linearGradient = new GradientManager(getApplicationContext(), size).getLinearGradient(directTextColor, COLOR_Left, COLOR_Right);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Paint paint = textView.getPaint();
        paint.setShader(linearGradient);
    }


    /**
     * Paints the preview strip with a left-to-right gradient over the first 500 px; CLAMP extends
     * the end colors past that point if the strip is wider.
     */
    private void setGradientSeekbar() {
        LinearGradient linearGradient = new LinearGradient(0, 0, 500, 0, new int[]{COLOR_Left, COLOR_Right}, null, Shader.TileMode.CLAMP);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.getPaint().setShader(linearGradient);
        binding.gradientView.setBackground(shapeDrawable);
    }


    /**
     * Creates a uniquely named temporary JPEG in a private app directory, with a timestamp prefix
     * and a random suffix from createTempFile. Returns null if the file cannot be created.
     */
    public File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String root = getDir("my_sub_dir", Context.MODE_PRIVATE).getAbsolutePath();
        File myDir = new File(root + "/Img");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", myDir.getAbsoluteFile());
        } catch (IOException e) {
        }
        return image;
    }


//    ************************  Choose Photo to  ************************

    public void AddPhoto() {
        // Chooser dialog for gallery or camera. The picked or captured image goes through the
        // cropper and then becomes a background or a sticker, depending on count_bg_or_sticker.
        final Dialog changePhotoDialog = new Dialog(EditorActivity.this);
        changePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changePhotoDialog.setContentView(R.layout.choose_photo_dialog);
        Objects.requireNonNull(changePhotoDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        changePhotoDialog.getWindow().setGravity(Gravity.CENTER);

        ImageView cancelTV = changePhotoDialog.findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(v1 -> changePhotoDialog.dismiss());

        LinearLayout gallery = changePhotoDialog.findViewById(R.id.gallery_id);

        gallery.setOnClickListener(view -> {
            // From Q on the picker needs no storage permission; earlier releases ask for it first,
            // with request code 179 resuming the pick in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pickFromGallery();
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 179);
                } else {

                    pickFromGallery();
                }
            }
            // The dialog closes even while a permission prompt is pending; the permission result
            // handler continues the action.
            changePhotoDialog.dismiss();
        });

        LinearLayout camera = changePhotoDialog.findViewById(R.id.camera_id);
        camera.setOnClickListener(view -> {
            // Without camera permission it asks with request code 100, and the capture then starts
            // from onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            }
            else captureImage();
            changePhotoDialog.dismiss();

        });

        changePhotoDialog.show();

    }

    /**
     * Save dialog: shows a preview of what will be saved and lets the user pick a format and a
     * quality. PNG and transparent formats require a rewarded video for unsubscribed users. It is
     * rebuilt on every open, and its field is what the reward and resume paths dismiss.
     */
    public void saveImageDialog() {
        saveImageDialog = new Dialog(EditorActivity.this);
        saveImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveImageDialog.setContentView(R.layout.save_img_dialog);
        Objects.requireNonNull(saveImageDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        saveImageDialog.getWindow().setGravity(Gravity.CENTER);


        ImageView img = saveImageDialog.findViewById(R.id.perView_img_Id);
        ImageView imageVideo_reward = saveImageDialog.findViewById(R.id.rewardVideoImgId);
        TextView jpg = saveImageDialog.findViewById(R.id.jpgImgId);
        TextView png = saveImageDialog.findViewById(R.id.pngImgId);
        TextView trans = saveImageDialog.findViewById(R.id.transparentImgId);

        // A blank workspace defaults to the transparent format, previewed from binding.root, with
        // the reward icon shown when unsubscribed. Otherwise the current JPEG selection is
        // previewed from relScreenshot.
        if (emptyWorkSpaceOrNot == 1) {
            try {
                Bitmap bmap_ = screenShot(binding.root);
                img.setImageBitmap(bmap_);
            } catch (Exception ignored) {
            }

            jpg.setBackgroundResource(R.drawable.lin_bg_opacity);
            jpg.setTextColor(getResources().getColor(R.color.white));

            png.setBackgroundResource(R.drawable.lin_bg_opacity);
            png.setTextColor(getResources().getColor(R.color.white));

            trans.setBackgroundResource(R.drawable.bg_save_url_sms);
            trans.setTextColor(getResources().getColor(R.color.selected_color));
            formateImgCount = 3;
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                imageVideo_reward.setVisibility(View.VISIBLE);
            } else imageVideo_reward.setVisibility(View.GONE);


        } else {
            Bitmap bmap = screenShot(binding.relScreenshot);
            img.setImageBitmap(bmap);
        }


        // JPEG is never gated, so choosing it hides the reward icon.
        jpg.setOnClickListener(v -> {
            Bitmap bmap = screenShot(binding.relScreenshot);
            img.setImageBitmap(bmap);

            jpg.setBackgroundResource(R.drawable.bg_save_url_sms);
            jpg.setTextColor(getResources().getColor(R.color.selected_color));

            png.setBackgroundResource(R.drawable.lin_bg_opacity);
            png.setTextColor(getResources().getColor(R.color.white));

            trans.setBackgroundResource(R.drawable.lin_bg_opacity);
            trans.setTextColor(getResources().getColor(R.color.white));

            formateImgCount = 1;

            imageVideo_reward.setVisibility(View.GONE);
        });

        // PNG is gated behind the rewarded video for unsubscribed users.
        png.setOnClickListener(v -> {
            Bitmap bmap = screenShot(binding.relScreenshot);
            img.setImageBitmap(bmap);

            jpg.setBackgroundResource(R.drawable.lin_bg_opacity);
            jpg.setTextColor(getResources().getColor(R.color.white));

            png.setBackgroundResource(R.drawable.bg_save_url_sms);
            png.setTextColor(getResources().getColor(R.color.selected_color));

            trans.setBackgroundResource(R.drawable.lin_bg_opacity);
            trans.setTextColor(getResources().getColor(R.color.white));

            formateImgCount = 2;


            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                imageVideo_reward.setVisibility(View.VISIBLE);
            } else imageVideo_reward.setVisibility(View.GONE);
        });

        // The transparent preview captures only the clip-art container; a capture failure leaves
        // the old preview.
        trans.setOnClickListener(v -> {
            try {
                Bitmap bmap_ = screenShot(binding.root);
                img.setImageBitmap(bmap_);
            } catch (Exception ignored) {
            }

            jpg.setBackgroundResource(R.drawable.lin_bg_opacity);
            jpg.setTextColor(getResources().getColor(R.color.white));

            png.setBackgroundResource(R.drawable.lin_bg_opacity);
            png.setTextColor(getResources().getColor(R.color.white));

            trans.setBackgroundResource(R.drawable.bg_save_url_sms);
            trans.setTextColor(getResources().getColor(R.color.selected_color));

            formateImgCount = 3;

            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                imageVideo_reward.setVisibility(View.VISIBLE);
            } else imageVideo_reward.setVisibility(View.GONE);
        });

        ConstraintLayout lowQuality = saveImageDialog.findViewById(R.id.lowQualityId);
        ConstraintLayout mediumQuality = saveImageDialog.findViewById(R.id.mediumQualityId);
        ConstraintLayout highQuality = saveImageDialog.findViewById(R.id.highQualityId);

        ImageView imgLowQuality = saveImageDialog.findViewById(R.id.lowQualityImage);
        ImageView imgMediumQuality = saveImageDialog.findViewById(R.id.mediumQualityImage);
        ImageView imgHighQuality = saveImageDialog.findViewById(R.id.highQualityImage);


        TextView lowQ = saveImageDialog.findViewById(R.id.low);
        TextView mediumQ = saveImageDialog.findViewById(R.id.medium);
        TextView highQ = saveImageDialog.findViewById(R.id.high);
        TextView lowQNum = saveImageDialog.findViewById(R.id.low_50);
        TextView mediumQNum = saveImageDialog.findViewById(R.id.medium_75);
        TextView highQNum = saveImageDialog.findViewById(R.id.high_100);

        // Low quality saves at the preview's measured size; e.g. 540 x 720 stays 540 x 720.
        lowQuality.setOnClickListener(v -> {
            lowQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            imgLowQuality.setImageResource(R.drawable.ic_circle_selected);
            lowQ.setTextColor(getResources().getColor(R.color.selected_color));
            lowQNum.setTextColor(getResources().getColor(R.color.selected_color));

            mediumQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgMediumQuality.setImageResource(R.drawable.ic_circle);
            mediumQ.setTextColor(getResources().getColor(R.color.white));
            mediumQNum.setTextColor(getResources().getColor(R.color.white));

            highQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgHighQuality.setImageResource(R.drawable.ic_circle);
            highQ.setTextColor(getResources().getColor(R.color.white));
            highQNum.setTextColor(getResources().getColor(R.color.white));


            bitmapWidth = (binding.previewImgId.getMeasuredWidth());
            bitmapHieght = (binding.previewImgId.getMeasuredHeight());
        });

        mediumQuality.setOnClickListener(v -> {
            lowQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgLowQuality.setImageResource(R.drawable.ic_circle);
            lowQ.setTextColor(getResources().getColor(R.color.white));
            lowQNum.setTextColor(getResources().getColor(R.color.white));

            mediumQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            imgMediumQuality.setImageResource(R.drawable.ic_circle_selected);
            mediumQ.setTextColor(getResources().getColor(R.color.selected_color));
            mediumQNum.setTextColor(getResources().getColor(R.color.selected_color));

            highQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgHighQuality.setImageResource(R.drawable.ic_circle);
            highQ.setTextColor(getResources().getColor(R.color.white));
            highQNum.setTextColor(getResources().getColor(R.color.white));

            // Medium doubles the measured size, the same as the default set by the save button.
            bitmapWidth = (binding.previewImgId.getMeasuredWidth()) * 2;
            bitmapHieght = (binding.previewImgId.getMeasuredHeight()) * 2;
        });

        highQuality.setOnClickListener(v -> {
            lowQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgLowQuality.setImageResource(R.drawable.ic_circle);
            lowQ.setTextColor(getResources().getColor(R.color.white));
            lowQNum.setTextColor(getResources().getColor(R.color.white));

            mediumQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
            imgMediumQuality.setImageResource(R.drawable.ic_circle);
            mediumQ.setTextColor(getResources().getColor(R.color.white));
            mediumQNum.setTextColor(getResources().getColor(R.color.white));

            highQuality.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            imgHighQuality.setImageResource(R.drawable.ic_circle_selected);
            highQ.setTextColor(getResources().getColor(R.color.selected_color));
            highQNum.setTextColor(getResources().getColor(R.color.selected_color));
            // High triples it; e.g. 540 x 720 becomes 1620 x 2160.
            bitmapWidth = (binding.previewImgId.getMeasuredWidth()) * 3;
            bitmapHieght = (binding.previewImgId.getMeasuredHeight()) * 3;
        });


        LinearLayout save = saveImageDialog.findViewById(R.id.saveBtn_id);
        // Saving when the reward icon is showing opens the watch-or-subscribe dialog instead; the
        // rewarded video then finishes the save because rewardVideoCount is 2. Otherwise the
        // loading overlay appears, the dialog closes and the image is saved.
        save.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // isShown is also false when the dialog itself is not on screen, but here the
                // click comes from inside the showing dialog.
                if (imageVideo_reward.isShown()) {
                    proContentDialogFun();
                } else {
                    binding.linLoading.setVisibility(View.VISIBLE);
                    saveImageDialog.dismiss();
                    saveToExternalStorage();
                }
            } else {
                if (imageVideo_reward.isShown()) {
                    proContentDialogFun();
                } else {
                    binding.linLoading.setVisibility(View.VISIBLE);
                    saveImageDialog.dismiss();
                    // Before Q the direct file write needs WRITE_EXTERNAL_STORAGE; without it the
                    // save resumes after the grant through request code 433.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        saveToExternalStorage();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 433);
                    }
                }
            }
        });

        saveImageDialog.show();
    }


    /**
     * Builds the exit confirmation dialog and stores it in the dialog field that onBackPressedUtil
     * shows; it also sets frameLayout1 to the dialog's native ad slot.
     */
    public void ExitDialogFun() {
        dialog = new Dialog(EditorActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);

        frameLayout1 = dialog.findViewById(R.id.native_id);

        ImageView cancelTV = dialog.findViewById(R.id.cancelId);
        cancelTV.setOnClickListener(v1 -> dialog.dismiss());

        TextView exit = dialog.findViewById(R.id.exit_id);
        // Exit offers an interstitial to unsubscribed users, then closes the dialog and finishes
        // the activity.
        exit.setOnClickListener(v12 -> {
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                interstitialAds.displayInterstitialAd(EditorActivity.this);
            }

            dialog.dismiss();
            finish();
        });

        TextView cancel = dialog.findViewById(R.id.cancel_id);
        // Cancel builds a new dialog and loads a fresh native ad into its slot, so the next back
        // press shows a new ad.
        cancel.setOnClickListener(v13 -> {
            dialog.dismiss();
            ExitDialogFun();

            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                nativeAds.refreshAd(frameLayout1);
            }

        });
    }


    /**
     * Watch-or-subscribe dialog. Watching plays the rewarded video, whose effect depends on
     * rewardVideoCount; subscribing opens PaymentActivity.
     */
    public void proContentDialogFun() {
        proContentDialog = new Dialog(EditorActivity.this);
        proContentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        proContentDialog.setContentView(R.layout.remove_watermark_dialog);
        proContentDialog.getWindow().setGravity(Gravity.CENTER);
        Objects.requireNonNull(proContentDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        TextView watchReward = proContentDialog.findViewById(R.id.watch_id);
        watchReward.setOnClickListener(view -> {
            // The video is requested before this dialog closes; if no ad is loaded,
            // displayRewardedVideoAd shows a network toast and starts loading one.
            displayRewardedVideoAd();
            proContentDialog.dismiss();
        });
        ImageView exit = proContentDialog.findViewById(R.id.cancel_id);
        exit.setOnClickListener(view -> proContentDialog.dismiss());

        TextView buyProContent = proContentDialog.findViewById(R.id.subscribe_pro_version);
        buyProContent.setOnClickListener(view -> {

            Intent intent = new Intent(this, PaymentActivity.class);
            startActivity(intent);

            proContentDialog.dismiss();
        });

        proContentDialog.show();
    }


    /**
     * Routes the system back action through onBackPressedUtil while the activity is at least
     * started; the callback is tied to this activity's lifecycle.
     */
    public void onBackPressedBtn() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedUtil();
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Back first closes any open panel or toolbar; only when none is open does it show the exit
     * dialog.
     */
    private void onBackPressedUtil() {
        if (isViewVisible()) {
            disableAll();
        } else {
            dialog.show();
        }

    }

    /**
     * True if any panel, toolbar or the layer list is visible. The checks are the same set
     * disableAll hides, so one back press after it is true returns to the plain canvas.
     */
    private boolean isViewVisible() {
        if (binding.groupTxtOptions.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorBackgrounds.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorStickers.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.groupStickersOptions.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorFrames.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorQoutes.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorEffects.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorBlur.getVisibility() == View.VISIBLE) {
            return true;
        } else if (binding.editorAdjust.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return binding.layers.getVisibility() == View.VISIBLE;
        }
    }


    /**
     * Shows the loaded rewarded ad. When the user earns the reward, rewardVideoCount decides the
     * effect: 1 hides the watermark at once, 2 closes the save dialog and saves when the ad is
     * dismissed. Each path then drops the used ad and loads the next.
     */
    private void displayRewardedVideoAd() {
        // No loaded ad: tells the user and starts a load for the next attempt.
        if (null == rewardedAds.rewardedAds) {
            ToastAds(getString(R.string.error_network));
            rewardedAds.loadRewardedAd();
            return;
        }
        final EditorActivity activityContext = this;
        rewardedAds.rewardedAds.show(this, rewardItem -> {
            if (rewardVideoCount == 1) {
                binding.waterMarkId.setVisibility(View.GONE);
                // The content callback is set inside the reward listener, so the reload and the
                // save only happen when a reward was earned.
                rewardedAds.rewardedAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failed showing drops the ad reference; the next call then hits the
                        // null branch and reloads.
                        rewardedAds.rewardedAds = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }


                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAds.rewardedAds = null;
                        rewardedAds.loadRewardedAd();
                    }
                });

            } else {
                // The save dialog is closed right away; the save itself waits for the ad to be
                // dismissed so it does not run behind the ad.
                saveImageDialog.dismiss();
                rewardedAds.rewardedAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        rewardedAds.rewardedAds = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The save can take a moment after the ad closes, so a plain toast tells
                        // the user to wait.
                        Toast.makeText(getApplicationContext(), getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveToExternalStorage();
                        } else {
                            // The same permission rule as the save button: before Q it saves
                            // directly only with WRITE_EXTERNAL_STORAGE, otherwise it asks with
                            // request code 433.
                            if (ActivityCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                saveToExternalStorage();
                            } else {
                                ActivityCompat.requestPermissions(activityContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 433);
                            }
                        }
                        // Drops the used ad and loads the next one so a later reward can be
                        // offered.
                        rewardedAds.rewardedAds = null;
                        rewardedAds.loadRewardedAd();
                    }
                });
            }
        });
    }


    /**
     * Pauses the banner and the rewarded timer for unsubscribed users, and hides the loading
     * overlay the save button showed.
     */
    @Override
    public void onPause() {

        if (!Pref.INSTANCE.getValue(EditorActivity.this, "IS_SUBSCRIPTIONS")) {
            if (null != bannerAds.adView) {
                bannerAds.adView.pause();
            }
            rewardedAds.pauseTime();
        }
        binding.linLoading.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * For unsubscribed users, resumes the banner and restarts any timer that was running when the
     * activity paused. For subscribed users, hides a watermark still on screen and, if the save
     * dialog is still showing, saves right away without the reward step.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(EditorActivity.this, "IS_SUBSCRIPTIONS")) {

            if (null != bannerAds.adView) bannerAds.adView.resume();

            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(interstitialTimerMilliseconds);
            }

            // The rewarded timer resumes only if it was paused before running out.
            if (!rewardedAds.timeOver && rewardedAds.timePaused) {
                rewardedAds.resumeTime();
            }

        } else {
            if (binding.waterMarkId.isShown()) {
                binding.waterMarkId.setVisibility(View.GONE);
            }

            // The save runs first and the dialog is dismissed after it.
            if (null != saveImageDialog && saveImageDialog.isShowing()) {
                saveToExternalStorage();
                saveImageDialog.dismiss();
            }
        }
    }

    /**
     * Destroys the banner and native ad for unsubscribed users before the activity goes away; both
     * are created only in that branch of onCreate.
     */
    @Override
    public void onDestroy() {
        if (!Pref.INSTANCE.getValue(EditorActivity.this, "IS_SUBSCRIPTIONS")) {
            if (null != bannerAds.adView) bannerAds.adView.destroy();
            if (null != nativeAds.native1Ad) nativeAds.native1Ad.destroy();
        }
        super.onDestroy();
    }


}
