/*
 * File helpers: gallery scan, copy, delete, time-stamp names, size and read.
 */
package cyteria.com.zqjlwushb.util

import android.content.Context
import com.doris.media.picker.utils.MediaUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    fun notifyGallery(ctx: Context, path: String) = MediaUtils.scanFile(ctx, path)

    fun copyFile(src: String, dst: String): Boolean = try {
        // Overwrites an existing target; any failure gives false.
        File(src).copyTo(File(dst), true)
        true
    } catch (e: Exception) {
        false
    }

    fun delete(path: String) {
        // Folders are deleted with everything in them.
        File(path).deleteRecursively()
    }

    fun newFileName(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    /**
     * Gives 0 when the file does not exist.
     */
    fun getFileSize(file: File): Long = file.length()

    /**
     * Gives null when the file can't be read.
     */
    fun readFileBytes(path: String): ByteArray? = try {
        File(path).readBytes()
    } catch (e: Exception) {
        null
    }
}
