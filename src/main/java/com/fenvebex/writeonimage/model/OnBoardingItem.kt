/*
 * Mutable title, subtitle and integer screen image for one onboarding entry.
 */
package com.fenvebex.writeonimage.model

data class OnBoardingItem(
    var title: String,
    var subTitle: String,
    var screenImg: Int,
)
