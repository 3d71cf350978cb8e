/*
 * RecognitionHelper calls exactly one of these: onSuccess with the trimmed text, or onError with a
 * message.
 */
package cyteria.com.zqjlwushb.util

interface RecognitionCallback {
    fun onError(msg: String)
    fun onSuccess(result: String)
}
