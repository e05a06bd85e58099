/*
 * Reads the EXIF orientation tag from a stream through AndroidX ExifInterface and never identifies
 * the image type.
 */
package drabevex

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import androidx.exifinterface.media.ExifInterface as ExifReader
import java.io.IOException
import java.io.InputStream

class OrientationParser : ImageHeaderParser {

    /**
     * Ignores the stream and returns UNKNOWN for every input.
     */
    override fun getImageType(input: InputStream): ImageType = ImageType.UNKNOWN

    @Throws(IOException::class)
    override fun getOrientation(input: InputStream): Int {
        // Any exception from reading is caught and turns into -1, while a stream without the tag
        // yields the default 1.
        val orientation = kotlin.runCatching {
            ExifReader(input, 0).getAttributeInt(
                "Orientation",
                1
            )
        }.getOrDefault(ImageHeaderParser.UNKNOWN_ORIENTATION)
        // an orientation of 0 is reported as unknown
        return if (orientation == 0) {
            ImageHeaderParser.UNKNOWN_ORIENTATION
        } else {
            orientation
        }
    }

}
