package cyteria.com.zqjlwushb.util.upload

interface UploadCallback {
    fun onFailure()
    fun onSuccess(url: String?)
}
