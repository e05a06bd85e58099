/*
 * Contract for reading an image's type and orientation from a stream, reusing Glide's ImageType;
 * -1 means unknown orientation.
 */
package drabevex

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException
import java.io.InputStream

interface ImageHeaderParser {

    @Throws(IOException::class)
    fun getImageType(input: InputStream): ImageType

    @Throws(IOException::class)
    fun getOrientation(input: InputStream): Int

    companion object {
        const val UNKNOWN_ORIENTATION = -1
    }
}
