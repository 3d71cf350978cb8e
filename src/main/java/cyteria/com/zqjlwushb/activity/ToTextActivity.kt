/*
 * Extracts text from an image, audio or video file passed in as a MediaModel and shows it in an
 * editable field that can be copied or shared. The model's flag picks the route. Images are read
 * on a worker thread and sent as Base64 to RecognitionHelper. Flag 2 first converts the file to
 * MP3. Every other flag goes straight to flash recognition, which reads a local path for files up
 * to 5 MiB and otherwise needs an upload first so it can recognise the returned address. Each step
 * shows a progress indicator and hides it before showing its result or error.
 */
package cyteria.com.zqjlwushb.activity

import android.app.Activity
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import audioconverter.AudioConverter
import audioconverter.ConvertCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams
import java.io.File
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_to_text.*
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.Base64Encoder
import cyteria.com.zqjlwushb.util.FileUtils
import cyteria.com.zqjlwushb.util.PicTypeSource
import cyteria.com.zqjlwushb.util.RecognitionCallback
import cyteria.com.zqjlwushb.util.RecognitionHelper
import cyteria.com.zqjlwushb.util.ShareHelper
import cyteria.com.zqjlwushb.util.upload.UploadCallback
import cyteria.com.zqjlwushb.util.upload.UploadManager
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.entity.MediaModel
import cyteria.com.zqjlwushb.entity.ToTextModel

class ToTextActivity : AdActivity() {

    /**
     * Holds the source path once a conversion to MP3 has replaced mediaModel.path.
     */
    private var originalPath: String? = null
    /**
     * Read from the "model" extra in init; convertToMp3 rewrites its path, sizeV and name, which
     * the size check and recognition request then read.
     */
    private lateinit var mediaModel: MediaModel

    override fun getLayoutId(): Int {
        return R.layout.activity_to_text
    }

    override fun init() {
        topBar.addLeftBackImageButton().setOnClickListener({ finish() })
        // A missing extra yields a default MediaModel, which then faces the same path check as a
        // real one.
        mediaModel = intent.getParcelableExtra<MediaModel>("model") ?: MediaModel()
        if (TextUtils.isEmpty(mediaModel.path)) {
            ToastUtils.showShort("文件有误")
            finish()
            // finish() does not end init, so without this return recognition would start on an
            // empty path.
            return
        }
        setTitleByFlag(mediaModel.flag)
        if (mediaModel.flag == 0) {
            // Only the image route offers a retake; it closes with RESULT_OK and no data.
            topBar.addRightTextButton("重拍", R.drawable.ic_capture_29s).setOnClickListener({
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
        // Copies the field's text exactly as shown, while sharing below trims it first; both
        // refuse when the field is empty.
        iv_copy.setOnClickListener({
            if (TextUtils.isEmpty(et_text.text.toString())) {
                ToastUtils.showShort("无内容")
                return@setOnClickListener
            }
            ClipboardUtils.copyText(et_text.text.toString())
            ToastUtils.showShort("已复制到剪贴板")
        })
        et_text.movementMethod = ScrollingMovementMethod.getInstance()
        // Recognition starts only with a network, since every route needs a remote service;
        // otherwise the dialog's button closes the activity.
        if (PicTypeSource.isNetworkAvailable(this)) {
            when (mediaModel.flag) {
                0 -> recognizeImageText()
                2 -> convertToMp3()
                else -> recognizeFileBySize()
            }
        } else {
            QMUIDialog.MessageDialogBuilder(this).apply {
                this.setMessage("网络不可用~")
                this.addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    finish()
                }
            }.show()
        }
        iv_share.setOnClickListener({
            if (TextUtils.isEmpty(et_text.text.toString())) {
                ToastUtils.showShort("无内容")
                return@setOnClickListener
            }
            ShareHelper.shareText(this, et_text.text.toString().trim())
        })
    }

    /**
     * Flag 2 falls under else, so converted files are titled as video.
     */
    private fun setTitleByFlag(flag: Int) {
        topBar.setTitle(
            when (flag) {
                0 -> "图片提取文字"
                1 -> "语音提取文字"
                else -> "视频提取文字"
            }
        )
    }

    private fun recognizeFileBySize() {
        // The limit is 5 * 1024 * 1024 = 5,242,880; a sizeV equal to it still goes by path, and
        // one more goes through an upload.
        if (mediaModel.sizeV <= 5 * 1024 * 1024) {
            callStartFlashRecognition(null)
        } else {
            uploadFile()
        }
    }

    private fun uploadFile() {
        showProgress("正在上传文件")
        // A failed upload only shows a dismissable dialog and leaves the activity open, unlike
        // recognition failures.
        UploadManager.getInstance().upload(mediaModel.path, object : UploadCallback {
            override fun onFailure() {
                hideProgress()
                QMUIDialog.MessageDialogBuilder(this@ToTextActivity).apply {
                    this.setMessage("文件上传失败了！")
                    this.addAction("确定", DismissClickListener)
                }.show()
            }

            override fun onSuccess(url: String?) {
                hideProgress()
                callStartFlashRecognition(url)
            }

        })
    }

    private fun callStartFlashRecognition(url: String?) {
        showProgress("正在提取文字")
        // A new recognizer and callback are built on each call, so nothing carries over between
        // requests.
        val recognizer = QCloudFlashRecognizer(
            "YOUR_APP_ID", "YOUR_SECRET_ID",
            "YOUR_SECRET_KEY"
        )
        recognizer.setCallback(object : QCloudFlashRecognizerListener {
            override fun recognizeResult(sender: QCloudFlashRecognizer?, result: String?, error: Exception?) {
                // The error argument is not read; any null or empty result counts as failure and
                // closes the activity once the dialog is confirmed.
                if (result == null || result.length == 0) {
                    hideProgress()
                    QMUIDialog.MessageDialogBuilder(this@ToTextActivity).apply {
                        setMessage("转换失败")
                        addAction("确定") { dialog, index ->
                            dialog.dismiss()
                            finish()
                        }
                    }.show()
                    return
                }
                val model = ToTextModel.getGsonModel(result)
                hideProgress()
                // Only the first flash_result entry's text is shown; a nonzero code or an empty
                // list shows the service's message and then closes.
                if (model.code == 0 && model.flash_result != null && model.flash_result.isNotEmpty()) {
                    et_text.setText(model.flash_result[0].text)
                } else {
                    QMUIDialog.MessageDialogBuilder(this@ToTextActivity).apply {
                        setMessage(model.message)
                        addAction("确定") { dialog, index ->
                            dialog.dismiss()
                            finish()
                        }
                    }.show()
                }
            }
        })
        // 创建请求参数：音频地址，音频格式
        val req = QCloudFlashRecognitionParams.defaultRequestParams() as QCloudFlashRecognitionParams
        // An uploaded file is recognised from its address, any other from its local path.
        req.setPath(url ?: mediaModel.path)
        // The format is the text after the last dot, so "clip.m4a" and "a.b.m4a" give "m4a". With
        // no dot, lastIndexOf returns -1, and -1 + 1 = 0 keeps the whole name.
        req.setVoiceFormat(mediaModel.name.substring(mediaModel.name.lastIndexOf(".") + 1))
        recognizer.recognize(req)
    }

    private fun convertToMp3() {
        showProgress("正在转换音频文件")
        // The MP3 gets a fresh name under the app's storage path, so the source file is left
        // untouched.
        val mp3Path = App.getContext().getStoragePath() + "/" + FileUtils.newFileName() + ".mp3"
        AudioConverter.convert(
            mediaModel.path, mp3Path,
            AudioConverter.Format.MP3, object : ConvertCallback {
                override fun onFailure() {
                    // Both results are posted to the main thread because they touch the progress
                    // view and toasts, whichever thread the converter calls back on.
                    runOnUiThread(Runnable {
                        hideProgress()
                        ToastUtils.showShort("转换音频文件失败")
                    })
                }

                override fun onSuccess() {
                    runOnUiThread(Runnable {
                        originalPath = mediaModel.path
                        hideProgress()
                        // Path and size now describe the MP3, so the size check and any upload use
                        // the converted file.
                        mediaModel.path = mp3Path
                        mediaModel.sizeV =
                            FileUtils.getFileSize(
                                File(
                                    mp3Path
                                )
                            )
                        // With no dot in "mp3", lastIndexOf gives -1, so the format substring
                        // starts at 0 and sends "mp3" as the voice format.
                        mediaModel.name = "mp3"
                        // A large converted file therefore takes the upload route just like an
                        // original audio file.
                        recognizeFileBySize()
                    })
                }

                // Conversion progress is not shown; the indicator keeps its fixed message.
                override fun onProgress(progress: Float) {
                }
            })
    }

    private fun recognizeImageText() {
        showProgress("正在提取...")
        // Reading and encoding run off the main thread; every view update below is posted back
        // with runOnUiThread.
        thread {
            val bytes = FileUtils.readFileBytes(mediaModel.path)
            // An unreadable file shows an error on the top bar but keeps the activity open.
            if (bytes == null) {
                runOnUiThread(Runnable {
                    hideProgress()
                    showErrorOn(
                        topBar,
                        "文件错误"
                    )
                })
                return@thread
            }
            val base64 = Base64Encoder.encode(bytes)
            RecognitionHelper.recognize(this, base64, object : RecognitionCallback {
                override fun onError(msg: String) {
                    runOnUiThread(Runnable {
                        hideProgress()
                        showErrorOn(topBar, msg)
                    })
                }

                override fun onSuccess(result: String) {
                    runOnUiThread(Runnable {
                        hideProgress()
                        // An empty result leaves the text field as it was and only shows a toast.
                        if (result.isEmpty()) {
                            ToastUtils.showShort("未识别到内容")
                        } else {
                            et_text.setText(result)
                        }
                    })
                }
            })
        }
    }
}
