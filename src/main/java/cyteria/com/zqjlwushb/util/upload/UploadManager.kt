package cyteria.com.zqjlwushb.util.upload

import android.net.Uri
import android.os.Handler
import android.os.Looper
import cyteria.com.zqjlwushb.util.RecognitionHelper
import java.io.File
import kotlin.concurrent.thread

/**
 * Uploads a file to the service at App's address (POST <serviceUrl>/upload?name=<file name>, the
 * file as the body; the answer is the stored file's URL). Calls back on the main thread.
 */
class UploadManager private constructor() {

    fun upload(path: String, cb: UploadCallback) {
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                val file = File(path)
                val url = RecognitionHelper.post("/upload?name=" + Uri.encode(file.name), file.inputStream(), file.length())
                main.post { cb.onSuccess(url.trim()) }
            } catch (e: Exception) {
                main.post { cb.onFailure() }
            }
        }
    }

    companion object {
        private val instance = UploadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
