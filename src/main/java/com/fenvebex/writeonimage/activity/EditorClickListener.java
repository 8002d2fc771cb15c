/*
 * Forwards clicks on an editor screen to the static EditorActivity.selectOption, together with an
 * activity and three option groups captured when the listener is built. Each group is a layout, an
 * image, a title and a subtitle, held in final fields and passed on unchanged for every click.
 */
package com.fenvebex.writeonimage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Passed first to selectOption because that method is static and gets no instance of its own.
     */
    public final EditorActivity activity;
    /**
     * Fields come in groups of four per option, and the groups are passed on in first, second,
     * third order.
     */
    public final ConstraintLayout firstLayout;
    public final ImageView firstImage;
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final ConstraintLayout secondLayout;
    public final ImageView secondImage;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final ConstraintLayout thirdLayout;
    public final ImageView thirdImage;
    public final TextView thirdTitle;
    public final TextView thirdSubtitle;

    /**
     * The references are stored as given, with no null checks.
     */
    public EditorClickListener(EditorActivity activity, ConstraintLayout firstLayout, ImageView firstImage, TextView firstTitle, TextView firstSubtitle, ConstraintLayout secondLayout, ImageView secondImage, TextView secondTitle, TextView secondSubtitle, ConstraintLayout thirdLayout, ImageView thirdImage, TextView thirdTitle, TextView thirdSubtitle) {
        super();
        this.activity = activity;
        this.firstLayout = firstLayout;
        this.firstImage = firstImage;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.secondLayout = secondLayout;
        this.secondImage = secondImage;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.thirdLayout = thirdLayout;
        this.thirdImage = thirdImage;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view goes in as the last argument, after the thirteen stored references in
        // the order the constructor took them.
        EditorActivity.selectOption(this.activity, this.firstLayout, this.firstImage, this.firstTitle, this.firstSubtitle, this.secondLayout, this.secondImage, this.secondTitle, this.secondSubtitle, this.thirdLayout, this.thirdImage, this.thirdTitle, this.thirdSubtitle, it);
    }
}
