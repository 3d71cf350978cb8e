package cyteria.com.zqjlwushb

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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

    fun copyText(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * Base address of the OCR and upload service, empty until it is set.
     */
    val serviceUrl: String
        get() = getSharedPreferences("app", Context.MODE_PRIVATE).getString("service_url", "") ?: ""

    private fun folder(parent: File?, name: String): String {
        val dir = File(parent ?: filesDir, name)
        dir.mkdirs()
        return dir.absolutePath
    }

    fun getSavePath(): String = folder(getExternalFilesDir(null), "sticker")

    fun getPicDir(): String = folder(getExternalFilesDir(null), "pic")

    fun getStoragePath(): String = folder(getExternalFilesDir(null), "audio")

    fun getImagePath(): String = folder(getExternalFilesDir(null), "camera")

    val imgPath: String
        get() = folder(getExternalFilesDir(null), "img")

    val cachePath: String
        get() = folder(cacheDir, "edit")

    val pictureDir: String
        get() = folder(getExternalFilesDir(null), "picture")
}
