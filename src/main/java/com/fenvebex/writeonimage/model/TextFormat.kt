/*
 * Immutable text style: an integer gravity plus bold, italic, underline and cross-line flags.
 */
package com.fenvebex.writeonimage.model

data class TextFormat(
	val gravity: Int,
	val isBold: Boolean,
	val isItalic: Boolean,
	val isUnderLined: Boolean,
	val isCrossLined: Boolean
)
