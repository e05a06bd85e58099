/*
 * Wraps Glide requests for ImageView: circle-cropped avatars with a default user image, blurred
 * bitmaps, center-cropped or plain rounded corners, and a general loader that chooses scaling,
 * error and placeholder. Most loaders pick a context, return early when isActivityDestroyed()
 * reports it gone, clear the view on a null model, then build a RequestBuilder and end with
 * into(this). The mutable top-level glideConfig is read on each call and supplies defaultHolder4x3
 * whenever a resource id of 0 is passed. withListener adds a listener that forwards success and
 * failure to lambdas while letting Glide finish its own handling.
 */
package com.aldevia.fori.common.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.aldevia.fori.common.R
import com.aldevia.fori.common.glide.GlideConfig
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import okhttp3.OkHttpClient

var httpClient: OkHttpClient = OkHttpClient.Builder().build()
/**
 * Reassignable and read at request time, so a new config changes the fallback drawable for later
 * loads only.
 */
var glideConfig: GlideConfig = GlideConfig()

/**
 * Loads an avatar with the default user image as placeholder and error image.
 */
@SuppressLint("CheckResult")
fun ImageView.loadAvatar(
    model: Any?,
    cropOrFit: Boolean? = true,
    errorResId: Int? = null,
    placeholderResId: Int? = null,
    outerContext: Context? = null
) {
    // A passed context ties the request to that lifecycle instead of the view's own context.
    val context = outerContext ?: this.context
    // Glide.with throws for a destroyed activity, so the load is skipped instead.
    if (context.isActivityDestroyed()) {
        return
    }

    if (model == null) {
        // Clearing cancels any pending load and empties the view, so a reused view does not keep
        // an earlier avatar.
        Glide.with(context).clear(this)
        return
    }

    Glide.with(context)
        .load(model)
        .placeholder(
            R.mipmap.ic_user_default
        )
        .error(
            R.mipmap.ic_user_default
        )
        .transform(CircleCrop())
        .into(this)
}

/**
 * 加载并进行高斯模糊
 */
@SuppressLint("CheckResult")
fun ImageView.loadBlurredBitmap(bitmap: Bitmap) {
    // Blur radius and sampling are both fixed at 10.
    val multiTransformation = MultiTransformation<Bitmap>(BlurTransformation(10, 10))

    Glide.with(context).load(bitmap)
        .apply(RequestOptions.bitmapTransform(multiTransformation))
        .into(this)
}

/**
 * 圆角图片
 */
fun ImageView.loadRounded(
    model: Any?,
    radius: Int,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    onResourceReady: () -> Unit = {}
) {
    // Unlike the other loaders, a null model leaves the view's current image in place.
    if (model == null) return

    if (context.isActivityDestroyed()) return

    // CenterCrop runs first so the corners are rounded on the final cropped bounds; the margin is
    // 0.
    val multiTransformation = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(radius, 0, cornerType))

    Glide.with(context)
        .load(model)
        .apply(RequestOptions.bitmapTransform(multiTransformation))
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide show its error drawable as usual; failures reach no
                // callback.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady.invoke()
                // false keeps Glide's default step of setting the drawable on this view after the
                // callback.
                return false
            }

        })
        .into(this)
}

fun ImageView.loadRoundedUrl(
    url: String?,
    radius: Int,
    margin: Int = 0,
    placeholderResId: Int? = null,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    outerContext: Context? = null
) {
    if (context.isActivityDestroyed()) {
        return
    }

    if (url == null) {
        Glide.with(context).clear(this)
        return
    }

    var requestCreator = Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(
            MultiTransformation<Bitmap>(RoundedCornersTransformation(radius, 0, cornerType))
        ))

    // Tri-state: null adds no placeholder, 0 uses glideConfig.defaultHolder4x3, and any other
    // value is taken as a resource id.
    when {
        placeholderResId == null -> {

        }
        placeholderResId == 0 -> {
            requestCreator = requestCreator.placeholder(glideConfig.defaultHolder4x3)
        }
        else -> {
            requestCreator = requestCreator.placeholder(placeholderResId)
        }
    }

    requestCreator.into(this)
}

fun ImageView.loadImage(
    model: Any?,
    cropOrFit: Boolean? = true,
    errorResId: Int? = null,
    placeholderResId: Int? = null,
    outerContext: Context? = null
) {
    val context = outerContext ?: this.context
    if (context.isActivityDestroyed()) {
        return
    }

    if (model == null) {
        Glide.with(context).clear(this)
        return
    }

    // Each option returns a builder, so it is reassigned step by step.
    var requestCreator = Glide.with(context)
        .load(model)

    when {
        // null leaves scaling to Glide's defaults; true center-crops, false fits the whole image
        // inside the view.
        cropOrFit == null -> {

        }
        cropOrFit -> {
            requestCreator = requestCreator
                .centerCrop()
        }
        else -> {
            requestCreator = requestCreator
                .fitCenter()
        }
    }

    when {
        // Same convention as placeholderResId: null skips, 0 uses the configured default, and
        // anything else is the error resource.
        errorResId == null -> {

        }
        errorResId == 0 -> {
            requestCreator = requestCreator.error(
                glideConfig.defaultHolder4x3
            )
        }
        else -> {
            requestCreator = requestCreator
                .error(
                    errorResId
                )
        }
    }

    when {
        placeholderResId == null -> {

        }
        placeholderResId == 0 -> {
            requestCreator = requestCreator.placeholder(
                glideConfig.defaultHolder4x3
            )
        }
        else -> {
            requestCreator = requestCreator.placeholder(placeholderResId)
        }
    }

    requestCreator.into(this)
}

/**
 * Adapts Glide's RequestListener to two lambdas; it always returns false, so Glide still applies
 * the resource or error drawable itself.
 */
private class LoadListener<R : Any>(
    private val onLoadFailed: (Any?) -> Unit,
    private val onResourceReady: () -> Unit
) : RequestListener<R> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<R>,
        isFirstResource: Boolean
    ): Boolean {
        // The model is passed on so the caller can tell which source failed.
        onLoadFailed.invoke(model)
        return false
    }

    override fun onResourceReady(
        resource: R,
        model: Any,
        target: Target<R>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady.invoke()
        return false
    }

}

/**
 * addListener adds to any listeners already on the builder, so this can be chained alongside
 * others.
 */
fun <TranscodeType : Any> RequestBuilder<TranscodeType>.withListener(
    onLoadFailed: (Any?) -> Unit = {},
    onResourceReady: () -> Unit = {}
): RequestBuilder<TranscodeType> {
    return this.addListener(
        LoadListener(
            onLoadFailed,
            onResourceReady
        )
    )
}
