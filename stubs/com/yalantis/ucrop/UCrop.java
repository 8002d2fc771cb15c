// Stand-in for uCrop (com.yalantis.ucrop): only the members this app calls; UCropActivity really crops.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    /**
     * Errors come back with RESULT_FIRST_USER here, not uCrop's 96, so compare results with this
     * constant, not a literal.
     */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    static final String EXTRA_INPUT_URI = "ucrop.input";
    static final String EXTRA_OUTPUT_URI = "ucrop.output";
    static final String EXTRA_ERROR = "ucrop.error";
    static final String EXTRA_OUTPUT_WIDTH = "ucrop.width";
    static final String EXTRA_OUTPUT_HEIGHT = "ucrop.height";
    static final String EXTRA_ASPECT_X = "ucrop.aspectX";
    static final String EXTRA_ASPECT_Y = "ucrop.aspectY";

    private final Bundle extras = new Bundle();

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** Crop to x:y (ignored when free-style crop is enabled). */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_X, x);
        extras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent result) {
        return result.getIntExtra(EXTRA_OUTPUT_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent result) {
        return result.getIntExtra(EXTRA_OUTPUT_HEIGHT, -1);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Crop-screen settings. Colours and drawables are recorded only; the plain screen does not style itself. */
    public static class Options {
        static final String COMPRESSION_FORMAT = "ucrop.format";
        static final String COMPRESSION_QUALITY = "ucrop.quality";
        static final String FREE_STYLE_CROP = "ucrop.freeStyle";
        static final String TOOLBAR_TITLE = "ucrop.title";
        static final String ROOT_BACKGROUND = "ucrop.background";

        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) { bundle.putString(COMPRESSION_FORMAT, format.name()); }
        public void setCompressionQuality(int quality) { bundle.putInt(COMPRESSION_QUALITY, quality); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean(FREE_STYLE_CROP, enabled); }
        public void setToolbarTitle(String title) { bundle.putString(TOOLBAR_TITLE, title); }
        public void setRootViewBackgroundColor(int color) { bundle.putInt(ROOT_BACKGROUND, color); }
        public void setStatusBarColor(int color) { bundle.putInt("ucrop.statusBarColor", color); }
        public void setToolbarColor(int color) { bundle.putInt("ucrop.toolbarColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("ucrop.toolbarWidgetColor", color); }
        public void setToolbarCancelDrawable(int drawable) { bundle.putInt("ucrop.cancelDrawable", drawable); }
        public void setToolbarCropDrawable(int drawable) { bundle.putInt("ucrop.cropDrawable", drawable); }
        public void setDimmedLayerColor(int color) { bundle.putInt("ucrop.dimmedColor", color); }
        public void setCropFrameColor(int color) { bundle.putInt("ucrop.frameColor", color); }
        public void setCropGridColor(int color) { bundle.putInt("ucrop.gridColor", color); }
        public void setLogoColor(int color) { bundle.putInt("ucrop.logoColor", color); }
        public void setActiveControlsWidgetColor(int color) { bundle.putInt("ucrop.activeColor", color); }
    }
}
