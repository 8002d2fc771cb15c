/*
 * Shows a saved design full-screen from the URI string in the "image" extra, with a share action
 * for the same URI. Non-subscribers also get a native ad. That ad object exists only when the
 * IS_SUBSCRIPTIONS preference is false, and onDestroy repeats that check before releasing it.
 */
package com.fenvebex.writeonimage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.ads.NativeAds;
import com.fenvebex.writeonimage.databinding.ActivityPerviewDesignBinding;
import com.fenvebex.writeonimage.utils.Pref;

public class PerViewDesignActivity extends AppCompatActivity {
    ActivityPerviewDesignBinding binding;
    FrameLayout frameLayout1;
    NativeAds nativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPerviewDesignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent getImages = getIntent();
        // Expects a non-null URI string in this extra; the same string is reused for sharing
        // below.
        String getImage = getImages.getStringExtra("image");
        binding.imgPerview.setImageURI(Uri.parse(getImage));

        frameLayout1 = findViewById(R.id.native_id);

        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            nativeAds = new NativeAds(this);
            nativeAds.refreshAd(frameLayout1);
        }

        // Sends the image URI through a system chooser, and any failure to start it is swallowed.
        binding.shareImageId.setOnClickListener(v -> {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(getImage));
                startActivity(Intent.createChooser(shareIntent, "Share Via"));
            } catch (Exception e) {
            }
        });

        // This button does no editing; it only shows the soon_sms message.
        binding.editImageId.setOnClickListener(view -> ToastAds(getString(R.string.soon_sms)));

        // Goes through the back dispatcher, so registered callbacks run as they would for the
        // system Back key.
        binding.btnBackId.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    public void ToastAds(String text) {
        View layout = getLayoutInflater().inflate(R.layout.toast, null);
        TextView textV = layout.findViewById(R.id.toastId);
        textV.setText(text);
        Toast toast = new Toast(PerViewDesignActivity.this);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        // Releases the native ad loaded by refreshAd, if one arrived.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (nativeAds.native1Ad != null)
                nativeAds.native1Ad.destroy();
        }
        super.onDestroy();
    }
}
