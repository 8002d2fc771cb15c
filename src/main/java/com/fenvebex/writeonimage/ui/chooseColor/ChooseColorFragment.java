/*
 * Keeps three fields as the screen's state: ratio (a code from 1 to 5), color, and emptyWorkSpace.
 * The ratio buttons and the colour list write these fields, and the Done button reads them into
 * the editor's arguments. Each ratio handler resizes the preview card and swaps its image and
 * label, while a picked colour only tints that image. The banner follows the fragment's lifecycle:
 * it starts after the view is posted, pauses and resumes with the fragment, and is destroyed
 * before the binding is dropped.
 */
package com.fenvebex.writeonimage.ui.chooseColor;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvebex.writeonimage.R;
import com.fenvebex.writeonimage.adapter.ChooseColorsAdapter;
import com.fenvebex.writeonimage.common.extensions.FragmentKt;
import com.fenvebex.writeonimage.databinding.FragmentChooseColorBinding;
import com.fenvebex.writeonimage.utils.ads.BannerAds;
import com.fenvebex.writeonimage.utils.ads.InterstitialAds;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Lets the user pick a workspace aspect ratio and a background color, then opens the editor with
 * KEY_BACKGROUND_SOURCE 2, KEY_IS_EMPTY_WORK_SPACE, KEY_RATIO and KEY_COLOR as arguments.
 */
@AndroidEntryPoint
public class ChooseColorFragment extends Hilt_ChooseColorFragment {
    private FragmentChooseColorBinding binding;
    @Inject
    ChooseColorsAdapter colorsAdapter;

    /**
     * The 00 alpha makes this default fully transparent. It is sent as KEY_COLOR unchanged when no
     * list colour was picked, which is the same value the editor falls back to.
     */
    String color="#00FFFFFF";

    @Inject
    InterstitialAds interstitialAds;
    @Inject
    BannerAds bannerAds;
    /**
     * ratio codes set by the handlers below: 1 = 1:1, 2 = 4:3, 3 = 3:4, 4 = 3:2, 5 = 16:9.
     * emptyWorkSpace stays true until a list color is picked.
     */
    int ratio = 1;
    boolean emptyWorkSpace = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseColorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers banner setup to the view's message queue, so it runs after the view has
        // been attached rather than during onViewCreated.
        binding.bannerId.post(() -> bannerAds.initBanner(binding.bannerId));

        binding.backBT.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.doneBT.setOnClickListener(v -> {
            // The loading overlay covers the screen while navigation starts. The interstitial is
            // requested after the navigation call, not before it.
            binding.linLoading.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            // Source 2 sends the editor to its blank-canvas branch; only 1 makes it decode a photo
            // URI.
            bundle.putInt("KEY_BACKGROUND_SOURCE", 2);
            bundle.putBoolean("KEY_IS_EMPTY_WORK_SPACE", emptyWorkSpace);
            bundle.putInt("KEY_RATIO", ratio);
            bundle.putString("KEY_COLOR", color);
            FragmentKt.startNewFragment(this, R.id.action_chooseColorFragment_to_newEditorFragment, bundle, null);
            interstitialAds.showInterstitialAd(getActivity(), () -> Unit.INSTANCE);
        });

        // custom Ratio

        binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(200, requireContext());
        binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
        binding.cardWorkspacePerview.requestLayout();
        // ratio goes back to 1 each time the view is created, matching the 200x200 dp card above.
        // A colour picked earlier survives the recreated view (see below), but a ratio does not.
        ratio = 1;

        // Every ratio handler dims the other four buttons to 0.3, keeps the card 200 dp high and
        // sets its width from the ratio. For example, 4:3 gives 270 dp (about 200 * 4 / 3), 3:4
        // gives 150 and 3:2 gives 300.
        binding.ratio1to1Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha(1);
            binding.ratio4to3Id.setAlpha(0.3f);
            binding.ratio3to4Id.setAlpha(0.3f);
            binding.ratio3to2Id.setAlpha(0.3f);
            binding.ratio16to9Id.setAlpha(0.3f);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._1_1));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio1to1);
            ratio = 1;
        });
        binding.ratio4to3Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha(0.3f);
            binding.ratio4to3Id.setAlpha(1);
            binding.ratio3to4Id.setAlpha(0.3f);
            binding.ratio3to2Id.setAlpha(0.3f);
            binding.ratio16to9Id.setAlpha(0.3f);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(270, requireContext());
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._4_3));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio4to3);
            ratio = 2;
        });
        binding.ratio3to4Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha(0.3f);
            binding.ratio4to3Id.setAlpha(0.3f);
            binding.ratio3to4Id.setAlpha(1);
            binding.ratio3to2Id.setAlpha(0.3f);
            binding.ratio16to9Id.setAlpha(0.3f);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(150, requireContext());
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._3_4));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio3to4);
            ratio = 3;
        });

        binding.ratio3to2Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha(0.3f);
            binding.ratio4to3Id.setAlpha(0.3f);
            binding.ratio3to4Id.setAlpha(0.3f);
            binding.ratio3to2Id.setAlpha(1);
            binding.ratio16to9Id.setAlpha(0.3f);
            binding.cardWorkspacePerview.getLayoutParams().width = dpToPx(300, requireContext());
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._3_2));
            // 3:2 shows the 4:3 image, as the editor's canvas does for code 4; only the card's
            // width and the label tell the two apart.
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio4to3);
            ratio = 4;
        });

        binding.ratio16to9Id.setOnClickListener(v -> {
            binding.ratio1to1Id.setAlpha(0.3f);
            binding.ratio4to3Id.setAlpha(0.3f);
            binding.ratio3to4Id.setAlpha(0.3f);
            binding.ratio3to2Id.setAlpha(0.3f);
            binding.ratio16to9Id.setAlpha(1);
            // 16:9 takes the full available width instead of a fixed dp value, so its shape
            // depends on the screen.
            binding.cardWorkspacePerview.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.cardWorkspacePerview.getLayoutParams().height = dpToPx(200, requireContext());
            binding.cardWorkspacePerview.requestLayout();
            binding.txtRatioPerview.setText(getString(R.string._16_9));
            binding.ImgWorkspacePerview.setImageResource(R.drawable.ratio16to9);
            ratio = 5;
        });

        binding.colorsRecycler.setAdapter(colorsAdapter);
        // A list tap both records the colour and marks the workspace as no longer empty, which the
        // Done bundle then reports.
        colorsAdapter.setOnItemClickListener(this::SetBgColor);
        // A view made again (back from the editor) shows the colour still chosen.
        if (!emptyWorkSpace) SetBgColor(color);
    }


    /**
     * Converts through the display density and truncates, so 200 dp at density 2.75 gives 550 px
     * and 150 dp at 1.5 gives 225 px.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Color.parseColor accepts #RRGGBB or #AARRGGBB strings and throws IllegalArgumentException on
     * anything else, so every adapter colour must be in one of those forms.
     */
    private void SetBgColor(String color) {
        this.color = color;
        emptyWorkSpace = false;
        // The filter tints only the preview image; the card and its label keep their own colours.
        binding.ImgWorkspacePerview.setColorFilter(android.graphics.Color.parseColor(color));
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // only active while the fragment is resumed.
        bannerAds.pauseBanner();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAds.resumeBanner();
        // Only a gap timer left in progress when the screen paused is resumed, with 3000 ms passed
        // to it.
        if (interstitialAds.getInterstitialTimerIsInProgress())
            interstitialAds.resumeInterstitialAdTimer(3000L);
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before binding is cleared, and binding is nulled so the
        // destroyed view drops its view references.
        bannerAds.destroyBanner();
        binding = null;
        super.onDestroyView();
    }
}
