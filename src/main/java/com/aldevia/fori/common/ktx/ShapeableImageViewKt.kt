package com.aldevia.fori.common.ktx

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize

/**
 * Shapes the image view as a round avatar: every corner is half of the view's size.
 */
fun ShapeableImageView.applyAvatarStyle() {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setAllCornerSizes(RelativeCornerSize(0.5f))
        .build()
}
