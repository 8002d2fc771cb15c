package com.fenvebex.writeonimage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.adapter.ChooseColorsAdapter;
import com.fenvebex.writeonimage.ads.BannerAds;
import com.fenvebex.writeonimage.ads.InterstitialAds;
import com.fenvebex.writeonimage.databinding.ActivityChooseColorBinding;
import com.fenvebex.writeonimage.utils.AssetUtils;
import com.fenvebex.writeonimage.utils.Pref;

/**
 * Lets the user pick a workspace aspect ratio and a background color, then opens EditorActivity
 * with count 2, emptyWorkSpaceOrNot, ratio and color as extras.
 */
public class ChooseColorActivity extends AppCompatActivity {
    private ActivityChooseColorBinding binding;
    ChooseColorsAdapter colorsAdapter;

    /**
     * Alpha 00 makes this fully transparent; it is sent whenever no list color is chosen.
     */
    String Color="#00FFFFFF";

    InterstitialAds interstitialAds;
    BannerAds bannerAds;
    long interstitialTimerMilliseconds;
    /**
     * ratio codes set by the handlers below: 1 = 1:1, 2 = 4:3, 3 = 3:4, 4 = 3:2, 5 = 16:9.
     * emptyWorkSpaceOrNot is 1 for no color and 0 once a list color is picked.
     */
    int ratio = 1,emptyWorkSpaceOrNot = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Ad objects exist only when not subscribed. onPause, onResume and onDestroy repeat this
        // check before touching them, because the fields stay null otherwise.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            // ADS
            interstitialAds = new InterstitialAds(this);
            bannerAds = new BannerAds(this);

            // Posted so the banner loads on the UI thread after the container is attached.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
            interstitialAds.loadInterstitialAd();
            interstitialAds.startInterstitialAdTimer();
        }

        binding.backBT.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.doneBT.setOnClickListener(v -> {
            // The loading overlay shows first. If starting the editor throws, the exception is
            // swallowed and the overlay stays visible.
            binding.linLoading.setVisibility(View.VISIBLE);
            try {
                Intent intent = new Intent(ChooseColorActivity.this, EditorActivity.class);
                intent.putExtra("count", 2);
                intent.putExtra("emptyWorkSpaceOrNot", emptyWorkSpaceOrNot);
                intent.putExtra("ratio", ratio);
                intent.putExtra("color", Color);
                startActivity(intent);
                finish();
            } catch (Exception ignored) {
            }
            if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
                // Runs after finish(), with this activity still passed as host.
                interstitialAds.displayInterstitialAd(ChooseColorActivity.this);
            }
        });

        // custom Ratio

        binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(200, ChooseColorActivity.this);
        binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
        binding.cardWorkspacePerview.requestLayout();
        // Matches the 200x200 dp preview set just above, so the default state equals the 1:1
        // choice.
        ratio = 1;

        binding.ratio1to1Id.setOnClickListener(v -> {
            // The selected ratio is shown at full opacity and the others at 0.3. Every handler
            // sets all five, so exactly one stays highlighted.
            binding.ratio1to1Id.setAlpha(1);
            binding.ratio4to3Id.setAlpha((float) 0.3);
            binding.ratio3to4Id.setAlpha((float) 0.3);
            binding.ratio3to2Id.setAlpha((float) 0.3);
            binding.ratio16to9Id.setAlpha((float) 0.3);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._1_1));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio1to1);
            ratio = 1;
        });
        binding.ratio4to3Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha((float) 0.3);
            binding.ratio4to3Id.setAlpha(1);
            binding.ratio3to4Id.setAlpha((float) 0.3);
            binding.ratio3to2Id.setAlpha((float) 0.3);
            binding.ratio16to9Id.setAlpha((float) 0.3);
            // Height stays 200 dp and width follows the ratio: 200 * 4/3 ≈ 267, rounded to 270.
            // 3:4 gives 150 and 3:2 gives 300.
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(270, ChooseColorActivity.this);
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._4_3));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio4to3);
            ratio = 2;
        });
        binding.ratio3to4Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha((float) 0.3);
            binding.ratio4to3Id.setAlpha((float) 0.3);
            binding.ratio3to4Id.setAlpha(1);
            binding.ratio3to2Id.setAlpha((float) 0.3);
            binding.ratio16to9Id.setAlpha((float) 0.3);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(150, ChooseColorActivity.this);
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._3_4));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio3to4);
            ratio = 3;
        });

        binding.ratio3to2Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha((float) 0.3);
            binding.ratio4to3Id.setAlpha((float) 0.3);
            binding.ratio3to4Id.setAlpha((float) 0.3);
            binding.ratio3to2Id.setAlpha(1);
            binding.ratio16to9Id.setAlpha((float) 0.3);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(300, ChooseColorActivity.this);
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._3_2));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio4to3);
            ratio = 4;
        });

        binding.ratio16to9Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha((float) 0.3);
            binding.ratio4to3Id.setAlpha((float) 0.3);
            binding.ratio3to4Id.setAlpha((float) 0.3);
            binding.ratio3to2Id.setAlpha((float) 0.3);
            binding.ratio16to9Id.setAlpha(1);
            // 16:9 would need about 356 dp, so it fills the parent width instead.
            binding.cardWorkspacePerview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, ChooseColorActivity.this);
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._16_9));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio16to9);
            ratio = 5;
        });

        binding.emptyWorkspace.setOnClickListener(v->{
            // Restores the transparent default and drops the tint, so the preview and the sent
            // extras agree again.
            emptyWorkSpaceOrNot =1;
            binding.ImgWorkspacePerview.clearColorFilter();
            Color ="#00FFFFFF";
            binding.emptyWorkspace.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
        });
        colorsAdapter = new ChooseColorsAdapter(AssetUtils.lstTextColors);


        binding.colorsRecycler.setAdapter(colorsAdapter);
        colorsAdapter.setOnItemClickListener(this::SetBgColor);
    }


    public static int dpToPx(float dp, Context context) {
        // Truncates toward zero. For example, 270 dp at density 2.625 gives 708.75, which becomes
        // 708 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void SetBgColor(String color) {
        // The field and flag change before parsing. If parseColor throws on a malformed string,
        // they keep the new value while the preview keeps its old tint.
        Color = color;
        emptyWorkSpaceOrNot =0;
        binding.ImgWorkspacePerview.setColorFilter(android.graphics.Color.parseColor(Color));
        binding.emptyWorkspace.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
    }

    @Override
    public void onPause() {
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS") && null != bannerAds.adView) {
            bannerAds.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (null != bannerAds.adView) bannerAds.adView.resume();
            // The timer resumes only if it was already running.
            if (interstitialAds.interstitialTimerIsInProgress)
                interstitialAds.resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
    }

    @Override
    public void onDestroy() {
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS") && null != bannerAds.adView) {
            // The banner is destroyed before binding is cleared, and binding is nulled so the
            // destroyed activity drops its view references.
            bannerAds.adView.destroy();
        }
        binding = null;
        super.onDestroy();
    }
}
