// Stand-in for uCrop's crop screen: a plain Activity (no XML) that crops, saves and returns the result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String title = in.getStringExtra(UCrop.Options.TOOLBAR_TITLE);
        if (title != null) setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (in.hasExtra(UCrop.Options.ROOT_BACKGROUND)) root.setBackgroundColor(in.getIntExtra(UCrop.Options.ROOT_BACKGROUND, 0));
        ImageView preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> { setResult(RESULT_CANCELED); finish(); });
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> done());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);

        try {
            // The crop is fixed as soon as the screen opens, and the user can only accept or
            // cancel it, unlike uCrop, where the frame can be moved and resized.
            cropped = crop(decode(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI)), in);
            preview.setImageBitmap(cropped);
        } catch (Exception e) {
            fail(e);
        }
    }

    private Bitmap decode(Uri source) throws Exception {
        if (source == null) throw new IllegalArgumentException("No source image URI");
        try (InputStream s = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = s == null ? null : BitmapFactory.decodeStream(s);
            if (bitmap == null) throw new IllegalStateException("Cannot decode image: " + source);
            return bitmap;
        }
    }

    /** The largest centred rectangle of the requested ratio; the whole image when free-style or no ratio. */
    static Bitmap crop(Bitmap src, Intent in) {
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f);
        if (in.getBooleanExtra(UCrop.Options.FREE_STYLE_CROP, false) || ax <= 0 || ay <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        float ratio = ax / ay;
        int cw = w, ch = Math.round(w / ratio);
        // For a 1000x500 image at 1:1, the height 1000 overflows, so the crop becomes 500x500,
        // taken from x 250, y 0.
        if (ch > h) { ch = h; cw = Math.round(h * ratio); }
        cw = Math.max(1, Math.min(cw, w));
        ch = Math.max(1, Math.min(ch, h));
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private void done() {
        Intent in = getIntent();
        Uri dest = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (cropped == null) throw new IllegalStateException("No image to crop");
            if (dest == null) throw new IllegalArgumentException("No destination URI");
            String format = in.getStringExtra(UCrop.Options.COMPRESSION_FORMAT);
            Bitmap.CompressFormat cf = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
            try (OutputStream out = getContentResolver().openOutputStream(dest)) {
                if (out == null || !cropped.compress(cf, in.getIntExtra(UCrop.Options.COMPRESSION_QUALITY, 90), out))
                    throw new IllegalStateException("Cannot write image: " + dest);
            }
            // The result carries only the uri and size; uCrop also returns the crop's aspect ratio
            // and offsets.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, dest)
                    .putExtra(UCrop.EXTRA_OUTPUT_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_HEIGHT, cropped.getHeight()));
            finish();
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(Throwable t) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
        finish();
    }
}
