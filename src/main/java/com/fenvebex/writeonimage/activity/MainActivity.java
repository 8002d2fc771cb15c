/*
 * Home screen that gets a photo from the gallery or the camera, sends it through uCrop, and opens
 * the editor with the cropped result. It also routes to the saved, color, settings and purchase
 * screens. Each photo source feeds a result launcher: the camera and gallery launchers call
 * startCropActivity, and the crop launcher hands the cropped URI to handleCropResult or the error
 * to handleCropError. When a permission is missing, the button requests it, and
 * onRequestPermissionsResult resumes the same action by request code. Ads are built only when the
 * IS_SUBSCRIPTIONS preference is false, and the pause, resume and destroy overrides repeat that
 * check before touching them.
 */
package com.fenvebex.writeonimage.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.ads.BannerAds;
import com.fenvebex.writeonimage.ads.InterstitialAds;
import com.fenvebex.writeonimage.databinding.ActivityMainBinding;
import com.fenvebex.writeonimage.utils.Constants;
import com.fenvebex.writeonimage.utils.Pref;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {

    /**
     * Makes MobileAds.initialize run at most once, although both the consent callback and onCreate
     * itself may ask for it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Passed to resumeInterstitialAdTimer when the interstitial timer is still in progress on
     * resume.
     */
    long interstitialTimerMilliseconds;
    BannerAds bannerAds;
    InterstitialAds interstitialAds;
    ActivityMainBinding binding;
    /**
     * Latest uCrop output, which is also sent to the editor as the intent data.
     */
    Uri resultUri;
    private ConsentInformation consentInformation;
    /**
     * Camera output location, kept in the instance state. The camera writes straight to this URI
     * and the activity may be recreated while the camera is open, so the camera launcher reads the
     * picture from this field.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Restores the pending camera URI that onSaveInstanceState stored under the same "uri"
        // key.
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("uri");
        }


        // Subscribers get no ad objects, so bannerAds and interstitialAds stay null for them.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            interstitialAds = new InterstitialAds(this);

            bannerAds = new BannerAds(this);
            // Posting queues the banner load on the container view, so it runs after the current
            // setup finishes.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));

            // The interstitial is preloaded and its timer started now, so it can be shown after a
            // crop finishes.
            interstitialAds.loadInterstitialAd();
            interstitialAds.startInterstitialAdTimer();
        }

        onAdsClick();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Consent info is refreshed asynchronously. When it arrives, the form is shown only if
        // required, and the SDK is initialized whenever ads may be requested, even if the form
        // failed.
        consentInformation.requestConsentInfoUpdate(this, params, () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
            if (loadAndShowError != null) {
                // Consent gathering failed.
                Log.w("ContentValues", String.format("%s: %s",
                        loadAndShowError.getErrorCode(),
                        loadAndShowError.getMessage()));
            }
            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk();
            }
        }), requestConsentError -> {
            // Consent gathering failed.
            Log.w("ContentValues", String.format("%s: %s",
                    requestConsentError.getErrorCode(),
                    requestConsentError.getMessage()));
        });
        // Covers consent from an earlier session that already allows ads, so the SDK starts
        // without waiting for the update; the atomic flag stops a second start.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        // An Arabic default locale swaps in the Arabic app icon.
        if (Locale.getDefault().getLanguage().equals("ar"))
            binding.appIconId.setImageResource(R.drawable.splash_icon_ar);

        binding.moreId.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));

        binding.galleryId.setOnClickListener(view -> {
            // From Android 10 the picker is opened without a storage permission check. Older
            // versions ask for read and write storage with request code 179, which
            // onRequestPermissionsResult maps back to pickFromGallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pickFromGallery();
            } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        179);
            } else {
                pickFromGallery();

            }
        });

        binding.cameraId.setOnClickListener(view -> {
            // Request code 100 leads back to captureImage once the camera permission is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                captureImage();

            }
        });

        binding.savedId.setOnClickListener(v -> {
            // Same permission pattern as the gallery button, with request code 150 leading to
            // SavedActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivity(new Intent(MainActivity.this, SavedActivity.class));
            } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        150);
            } else {
                startActivity(new Intent(MainActivity.this, SavedActivity.class));
            }

        });

        binding.howToUseId.setOnClickListener(v -> {
            Intent viewIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://video.example/how-to-use"));
            startActivity(viewIntent);
        });

        binding.colorBgId.setOnClickListener(view -> startActivity(new Intent(this, ChooseColorActivity.class)));

        // These three buttons only show a promotional dialog that links to another app's store
        // listing.
        binding.videoEditorId.setOnClickListener(view -> ShowAdsDialog(getString(R.string.video_editor), getString(R.string.video_editor_des), R.drawable.ad_video_editor_img, "https://play.google.com/store/apps/details?id=com.example.videoeditor"));

        binding.blendPhotoId.setOnClickListener(view -> ShowAdsDialog(getString(R.string.blend_photo), getString(R.string.blend_photo_des), R.drawable.ad_blend_img, "https://play.google.com/store/apps/details?id=com.example.blendphoto"));

        binding.createLogoId.setOnClickListener(view -> ShowAdsDialog(getString(R.string.create_logo), getString(R.string.create_logo_des), R.drawable.ad_create_logo, "https://play.google.com/store/apps/details?id=com.example.logomaker"));

        onBackPressedBtn();
    }

    /**
     * Registers an always-enabled back callback, so Back never closes the activity directly.
     * Instead it shows a dialog whose exit button is the only path here to finish().
     */
    public void onBackPressedBtn() {

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rate_dialog);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setGravity(Gravity.CENTER);
                ImageView cancel = dialog.findViewById(R.id.cancelId);
                TextView exit = dialog.findViewById(R.id.exit_id);
                TextView rate = dialog.findViewById(R.id.rate_id);
                cancel.setOnClickListener(view -> dialog.dismiss());
                exit.setOnClickListener(view -> {
                    dialog.dismiss();
                    finish();
                });
                rate.setOnClickListener(view -> {
                    // Opens the store page for this app's own package name.
                    Intent viewIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    MainActivity.this.getPackageName()));
                    startActivity(viewIntent);
                    dialog.dismiss();
                });
                dialog.show();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first caller sees false and proceeds, and every
        // later caller returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
    }

    public void onAdsClick() {
        binding.removeAdsId.setOnClickListener(view ->
                startActivity(new Intent(this, PaymentActivity.class)));
    }


    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_TYPES);
        galleryResult.launch(intent);
    }

    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values1 = new ContentValues(2);
        values1.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        values1.put(MediaStore.Images.Media.DISPLAY_NAME, "image");

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // If the directory could not be created, requireNonNull throws a NullPointerException
            // here.
            uri = FileProvider.getUriForFile(this, "com.fenvebex.writeonimage.provider", Objects.requireNonNull(getOutputMediaFile()));
        } else {
            uri = Uri.fromFile(getOutputMediaFile());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app read and write access to the target URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraResult.launch(intent);
    }

    /**
     * Builds the path under the app-specific external Pictures directory, e.g. <Pictures
     * dir>/Android/TextOnPhoto/image.jpg. Returns null after a toast if the directory can't be
     * created, and the fixed name means each capture overwrites the last.
     */
    private File getOutputMediaFile() {
        String file1 = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Android/TextOnPhoto";

        File file = new File(file1);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                ToastAds("Failed to create directory");
                return null;
            }
        }

        return new File(file.getPath() + File.separator + "image.jpg");
    }

    /**
     * Launchers are registered in field initializers, which run before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> cameraResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    try {
                        // Reads the stored uri rather than the result intent, since with
                        // EXTRA_OUTPUT the camera writes the file itself.
                        startCropActivity(uri);
                    } catch (Exception e) {
                        ToastAds(e.toString());
                    }
                }
            }
    );

    private final ActivityResultLauncher<Intent> galleryResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled picks and results without data are ignored silently; only data without
                // a URI shows a toast.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri selectedImage = result.getData().getData();

                    if (selectedImage != null) {
                        try {
                            startCropActivity(selectedImage);
                        } catch (Exception e) {
                            ToastAds(e.toString());
                        }

                    } else {
                        // Handle error
                        ToastAds(getString(R.string.toast_cannot_retrieve_selected_image));
                    }
                }
            }
    );


    /**
     * The crop is written to a fixed file in the cache directory, so each crop replaces the
     * previous one.
     */
    private void startCropActivity(Uri selectedImage) {
        String destinationFileName = "SampleCropImage.jpg";

        UCrop uCrop = UCrop.of(selectedImage, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);

        Intent intent = uCrop.getIntent(MainActivity.this);

        uCropResult.launch(intent);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Uses the highest JPEG quality, and free-style crop lets the user resize the frame to any
        // aspect ratio.
        options.setCompressionQuality(100);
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


    private final ActivityResultLauncher<Intent> uCropResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled crop matches neither branch, so nothing happens.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    handleCropResult(result.getData());
                } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
                    handleCropError(result.getData());
                }
            }
    );

    private void handleCropResult(@NonNull Intent result) {
        resultUri = UCrop.getOutput(result);

        if (resultUri != null) {
            try {
                Intent intent = new Intent(MainActivity.this, EditorActivity.class);
                // count 1 and emptyWorkSpaceOrNot 0 are passed to EditorActivity, with the cropped
                // image as the intent data.
                intent.putExtra("count", 1);
                intent.putExtra("emptyWorkSpaceOrNot", 0);
                intent.setData(resultUri);
                startActivity(intent);

            } catch (Exception ignored) {
            }

            // For non-subscribers only, the interstitial is shown after the editor has been
            // launched.
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS"))
                interstitialAds.displayInterstitialAd(MainActivity.this);
        } else {
            ToastAds(getString(R.string.toast_cannot_retrieve_cropped_image));
        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            // Shows uCrop's own error message when it reports one, and a generic toast otherwise.
            Toast.makeText(MainActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            ToastAds(getString(R.string.toast_unexpected_error));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case checks only the first grant result. For codes 179 and 150 that is the read
        // storage permission, the first entry in those requests.
        switch (requestCode) {

            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                } else {
                    ToastAds(getString(R.string.error));
                }
                break;

            case 179:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();
                } else {
                    ToastAds(getString(R.string.error));
                }
                break;

            case 150:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(MainActivity.this, SavedActivity.class));
                } else {
                    ToastAds(getString(R.string.error));
                }
                break;

        }
    }

    /**
     * Custom toast built from the toast layout, shown at the bottom and raised 450 pixels.
     */
    public void ToastAds(String text) {
        View layout = getLayoutInflater().inflate(R.layout.toast, null);
        TextView textV = layout.findViewById(R.id.toastId);
        textV.setText(text);
        Toast toast = new Toast(MainActivity.this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 450);
        toast.show();
    }

    /**
     * Reuses the cancelId, exit_id and rate_id ids also used by the exit dialog, relabelled as
     * Cancel and Try it now. Only the second opens url; the other two just dismiss.
     */
    public void ShowAdsDialog(String title, String subTitle, int drawable, String url) {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_sponser_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView dialog_title = dialog.findViewById(R.id.more_dialog_title);
        dialog_title.setText(title);
        TextView dialog_sub_title = dialog.findViewById(R.id.subTitle);
        dialog_sub_title.setText(subTitle);
        ImageView imgId = dialog.findViewById(R.id.imgId);
        imgId.setImageResource(drawable);
        ImageView cancel = dialog.findViewById(R.id.cancelId);
        TextView exit = dialog.findViewById(R.id.exit_id);
        exit.setText(getString(R.string.cancel));
        TextView rate = dialog.findViewById(R.id.rate_id);
        rate.setText(R.string.try_it_now);
        cancel.setOnClickListener(view -> dialog.dismiss());
        exit.setOnClickListener(view -> dialog.dismiss());
        rate.setOnClickListener(view -> {
            Intent viewIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url));
            startActivity(viewIntent);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target so cameraResult can still find the picture after recreation.
        outState.putParcelable("uri", uri);
    }

    @Override
    public void onPause() {
        // Pause, resume and destroy reach the banner only when ads were created, matching the
        // check in onCreate.
        if (!Pref.INSTANCE.getValue(MainActivity.this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.resume();
            }
            // Resumes the interstitial countdown only if it was still running.
            if (interstitialAds.interstitialTimerIsInProgress) {
                interstitialAds.resumeInterstitialAdTimer(interstitialTimerMilliseconds);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.destroy();
            }
        }
        super.onDestroy();
    }

}
