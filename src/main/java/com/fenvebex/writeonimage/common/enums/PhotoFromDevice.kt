package com.fenvebex.writeonimage.common.enums

/**
 * What the photo that MainActivity brings back is for.
 */
enum class PhotoFromDevice { BACKGROUND, STICKER, TEXT_TEXTURE }
