/*
 * Makes picture file names, reads EXIF rotation, lays one bitmap over another and writes bitmaps
 * to disk. Both bitmap methods leave their inputs untouched.
 */
package cyteria.com.zqjlwushb.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ExifInterface
import cyteria.com.zqjlwushb.App
import java.io.File

object FileNameUtils {

    /**
     * The name is the yyyyMMdd_HHmmss_SSS time stamp plus ".jpg"; two calls in the same
     * millisecond give the same name.
     */
    fun newFileName(): String = FileUtils.newFileName() + ".jpg"

    fun createFileName(): String = "IMG_" + newFileName()

    /**
     * Any other orientation value, flips included, counts as 0.
     */
    fun readPictureDegree(path: String): Int =
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

    /**
     * Draws the overlay over the base, stretched to the base's size.
     */
    fun combineBitmap(base: Bitmap, overlay: Bitmap): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        // The overlay is scaled to the base's exact size, so its aspect ratio may change.
        Canvas(result).drawBitmap(Bitmap.createScaledBitmap(overlay, result.width, result.height, true), 0f, 0f, null)
        return result
    }

    /**
     * Writes the bitmap (JPEG for a ".jpg" name, else PNG) and returns its path.
     */
    fun saveBitmap(ctx: Context, bmp: Bitmap, dir: String = App.getContext().cachePath, name: String = newFileName()): String {
        val file = File(dir, name)
        // The default name ends in ".jpg", so the default format is JPEG; quality 95 has no effect
        // on PNG.
        val format = if (name.endsWith(".jpg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        file.outputStream().use { bmp.compress(format, 95, it) }
        return file.absolutePath
    }
}
