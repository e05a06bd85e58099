package com.aldevia.fori.common.ktx

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.n0_2
import com.flyjingfish.openimagelib.v0_2
import com.flyjingfish.openimagelib.enums.c_2

val <T : Activity> T.activity: T
    get() = this

/**
 * 显示图片
 */
fun Activity.showImages(
    index: Int,
    pics: List<String>
) {
    runCatching {
        // This returns from showImages itself, so nothing is opened for an empty list.
        if (pics.isEmpty()) return
        v0_2.J0(this)
            .apply {
                X = true
                r = ImageView.ScaleType.CENTER_CROP
                t = true
            }
            .g0(
                pics.map { pic ->
                    if (pic.startsWith("/")) "file://$pic" else pic
                },
                c_2.IMAGE
            )
            .apply {
                o = index
                n = index
                H0()
            }
    }
}


inline fun Activity.registerSoftInputChangedListener(
    crossinline onSoftInputChanged: (Int, Boolean) -> Unit = { _, _ -> }
) {
    n0_2.o(this, object : n0_2.d_2 {

        override fun a(height: Int) {
            // 回调方法
            onSoftInputChanged(height, height != 0)
        }
    })
}
