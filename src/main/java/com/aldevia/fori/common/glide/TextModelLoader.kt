/*
 * Lets Glide accept plain strings such as names as image models: handles() screens out strings
 * that look like paths or URIs, buildLoadData() keys the request by the text plus a version, and
 * TextBitmapFetcher draws the bitmap, with the requested width and height unused.
 */
package com.aldevia.fori.common.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

/**
 * Turns a plain text model (not a path, file, http or content URI) into a
 * bitmap showing its first letter.
 */
class TextModelLoader : ModelLoader<String, Bitmap> {
    /**
     * Part of the cache key, so raising it makes cached text bitmaps miss; e.g. "Anna" is keyed as
     * "Anna?version=1".
     */
    private val version: Int = 1

    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(
            ObjectKey("$model?version=$version"),
            TextBitmapFetcher(model)
        )
    }

    override fun handles(model: String): Boolean {
        // The prefix checks ignore case and do not require a real scheme, so names like "Fileman"
        // or "Httpie" are rejected too.
        return !(model.isBlank() or
                model.endsWith("/") or
                model.startsWith("file", ignoreCase = true) or
                model.startsWith("http", ignoreCase = true) or
                model.startsWith("content", ignoreCase = true))
    }

    class Factory : ModelLoaderFactory<String, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> {
            return TextModelLoader()
        }

        override fun teardown() {
        }
    }
}
