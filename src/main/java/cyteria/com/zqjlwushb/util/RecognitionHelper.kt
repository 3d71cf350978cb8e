package cyteria.com.zqjlwushb.util

import android.content.Context
import cyteria.com.zqjlwushb.App
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Picture text recognition by the service at App's address: POST <serviceUrl>/ocr with the
 * base64 picture as the body; the answer body is the text. Runs on the caller's thread.
 */
object RecognitionHelper {

    @JvmStatic
    fun recognize(ctx: Context, base64: String, cb: RecognitionCallback) {
        try {
            val bytes = base64.toByteArray()
            cb.onSuccess(post("/ocr", bytes.inputStream(), bytes.size.toLong()).trim())
        } catch (e: Exception) {
            cb.onError("识别失败：" + e.message)
        }
    }

    /** POSTs the body to the service path and answers the reply text; fails on no address or a non-200 reply. */
    internal fun post(path: String, body: InputStream, length: Long): String {
        val base = App.getContext().serviceUrl
        if (base.isEmpty()) throw IllegalStateException("未设置服务地址")
        val conn = URL(base + path).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setFixedLengthStreamingMode(length)
            conn.outputStream.use { body.copyTo(it) }
            val ok = conn.responseCode == 200
            val text = (if (ok) conn.inputStream else conn.errorStream)?.use { String(it.readBytes()) } ?: ""
            if (!ok) throw IllegalStateException("${conn.responseCode} $text")
            return text
        } finally {
            body.close()
            conn.disconnect()
        }
    }
}
