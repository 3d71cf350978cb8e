/*
 * Keeps the one Application object in a static field set in onCreate, so other code reaches it
 * through getInstance or getContext, which throw if called before onCreate has run. onCreate also
 * starts LitePal and the utility library. The path getters each build a folder under public
 * Pictures/zqjlwushb, app-specific external storage or the cache, and create it on every call
 * before returning its absolute path.
 */
package cyteria.com.zqjlwushb

import android.app.Application
import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import org.litepal.LitePal
import java.io.File

class App : Application() {
    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getContext(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
        Utils.init(this)
    }

    fun copyText(text: String) = ClipboardUtils.copyText(text)

    /**
     * Base address of the OCR and upload service, empty until it is set.
     */
    val serviceUrl: String
        get() = getSharedPreferences("app", Context.MODE_PRIVATE).getString("service_url", "") ?: ""

    private fun folder(parent: File?, name: String): String {
        // A null parent, such as getExternalFilesDir when no external storage is mounted, falls
        // back to internal filesDir.
        val dir = File(parent ?: filesDir, name)
        // Missing parents are created too; an existing folder is left as it is.
        dir.mkdirs()
        return dir.absolutePath
    }

    /** The phone's picture folder, where downloads and saved photos show in the gallery. */
    @Suppress("DEPRECATION")
    private fun gallery(name: String): String =
        folder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zqjlwushb/$name")

    fun getSavePath(): String = gallery("sticker")

    fun getPicDir(): String = gallery("pic")

    fun getStoragePath(): String = folder(getExternalFilesDir(null), "audio")

    fun getImagePath(): String = gallery("camera")

    val imgPath: String
        get() = gallery("img")

    val cachePath: String
        get() = folder(cacheDir, "edit")

    val pictureDir: String
        get() = folder(getExternalFilesDir(null), "picture")
}
