package com.aldevia.fori.common.glide

import androidx.annotation.DrawableRes

/**
 * Default placeholder and error drawables used when loading images.
 */
data class GlideConfig(
    @DrawableRes
    var defaultAvatarHolder: Int = 0,
    @DrawableRes
    var defaultAvatarError: Int = 0,
    /**
     * 1:1 default image.
     */
    @DrawableRes
    var defaultHolder1x1: Int = 0,
    /**
     * 4:3 default image.
     */
    @DrawableRes
    var defaultHolder4x3: Int = 0,
    /**
     * 16:9 default image.
     */
    @DrawableRes
    var defaultHolder16x9: Int = 0,
)
