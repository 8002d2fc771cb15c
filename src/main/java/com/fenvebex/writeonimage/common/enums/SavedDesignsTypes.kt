/*
 * The two kinds of saved design: projects and images.
 */
package com.fenvebex.writeonimage.common.enums

enum class SavedDesignsTypes { PROJECTS, IMAGES }
