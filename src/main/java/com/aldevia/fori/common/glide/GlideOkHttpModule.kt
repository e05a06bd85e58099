/*
 * Plugs two loaders into Glide's registry when Glide sets up the app module: one backed by the
 * shared HTTP client, and one that draws letters for text models.
 */
package com.aldevia.fori.common.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.aldevia.fori.common.ktx.getHttpClient
import java.io.InputStream

/**
 * Routes Glide's URL loading through the app's OkHttp client and
 * registers the text-to-bitmap loader.
 */
@GlideModule
open class GlideOkHttpModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Pairs GlideUrl-to-InputStream with an OkHttpUrlLoader factory built on the client from
        // getHttpClient().
        registry.y(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(getHttpClient())
        )
        // Pairs String-to-Bitmap with TextModelLoader.Factory, whose handles() decides which
        // strings it takes.
        registry.r(
            String::class.java,
            Bitmap::class.java,
            TextModelLoader.Factory()
        )
    }

}
