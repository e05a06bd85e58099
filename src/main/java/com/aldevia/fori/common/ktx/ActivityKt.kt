/*
 * Extensions that open an image viewer from an Activity and report soft-keyboard changes as a
 * height plus a shown flag.
 */
package com.aldevia.fori.common.ktx

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType

/**
 * Returns the receiver itself, so the Activity can still be named inside scope lambdas where this
 * is rebound.
 */
val <T : Activity> T.activity: T
    get() = this

/**
 * 显示图片
 */
fun Activity.showImages(
    index: Int,
    pics: List<String>
) {
    // runCatching swallows any exception from the viewer, and because it is inline, the early
    // return on an empty list leaves showImages itself.
    runCatching {
        if (pics.isEmpty()) return
        OpenImage.with(this)
            .setNoneClickView()
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            .setImageUrlList(
                pics.map { pic ->
                    if (pic.startsWith("/")) "file://$pic" else pic
                },
                MediaType.IMAGE
            )
            .setClickPosition(index, index)
            .show()
    }
}


inline fun Activity.registerSoftInputChangedListener(
    crossinline onSoftInputChanged: (Int, Boolean) -> Unit = { _, _ -> }
) {
    // crossinline lets the lambda be captured inside this listener object; a height of 0 is
    // reported as hidden and any other height as shown.
    KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {

        override fun onSoftInputChanged(height: Int) {
            // 回调方法
            onSoftInputChanged(height, height != 0)
        }
    })
}
