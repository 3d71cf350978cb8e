/*
 * Runs a camera screen that shows a live preview and hands each resulting image path to
 * TakePhotoResultActivity. Camera2HelperFace draws the preview on the AutoFitTextureView and
 * reports back through the two listener interfaces this class implements. A saved shot arrives in
 * onSavePictureSuccess, and an album pick arrives in the picker callback; both then go through
 * startResultActivity. init must run before any click, because cameraHelper and mPickerMedia are
 * lateinit and are first assigned there.
 */
package cyteria.com.zqjlwushb.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.view.camera2.AutoFitTextureView
import cyteria.com.zqjlwushb.view.camera2.Camera2HelperFace
import org.jetbrains.anko.internals.AnkoInternals

class PhotographActivity : AdActivity(), Camera2HelperFace.FaceDetectListener, Camera2HelperFace.SavePictureListner {
    private var flashOn = false
    private var busy = false
    private lateinit var cameraHelper: Camera2HelperFace
    private lateinit var mPickerMedia: ActivityResultLauncher<MediaPickerParameter>

    /**
     * The path travels as the "pic" extra, whether it came from the camera or from the album
     * picker.
     */
    private fun startResultActivity(pic: String) {
        AnkoInternals.internalStartActivity(this,TakePhotoResultActivity::class.java, arrayOf(Pair("pic",pic)))
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.drawable.ic_flash_off,R.id.right)
        val right = findViewById<QMUITopBarLayout>(R.id.topBar).findViewById<ImageButton>(R.id.right)
        right.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // flashOn stores whatever flash() returns instead of a plain negation, so the icon
                // shows the state the helper reports.
                flashOn=cameraHelper.flash(!flashOn)
                if(busy) {
                    return
                }
               if(flashOn) {
                   right.setImageResource(R.drawable.ic_flash_on)
               }else {
                   right.setImageResource(R.drawable.ic_flash_off)
                }

            }

        })
         findViewById<QMUITopBarLayout>(R.id.topBar).findViewById<ImageButton>(R.id.right).setColorFilter(Color.WHITE)
        // The launcher is registered in init because registerForActivityResult must be called
        // before the activity is started. A cancelled pick (isPicker false) does nothing.
        mPickerMedia = registerForActivityResult(MediaPickerContract()) {
            if(it.isPicker) {
               startResultActivity(it.firstPath)
            }
        }
        cameraHelper = Camera2HelperFace(this, findViewById<AutoFitTextureView>(R.id.auto_fit_texture_view))
        cameraHelper.setFaceDetectListener(this)
         cameraHelper.setSavePictureListner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is released before its thread.
        cameraHelper.releaseCamera()
        cameraHelper.releaseThread()
    }

    override fun getLayoutResId() = R.layout.photograph_activity

    override fun shouldShowAd() = false

    override fun onSavePictureFail() {
        showErrorTip(findViewById(R.id.topBar), "拍摄异常！")
    }

    override fun onSavePictureSuccess(path: String) {
      startResultActivity(path)
    }

    override fun onFaceDetect(detect: Boolean, count: Int) {

    }

    /**
     * Picks the action by comparing the clicked view with each looked-up button; a view that
     * matches none of the three is ignored.
     */
    fun photographBtnClick(v: View) {
        when {
            v==findViewById<QMUIAlphaImageButton>(R.id.qib_ablum) -> {
                mPickerMedia.launch(MediaPickerParameter())
            }
            v==findViewById<QMUIAlphaImageButton>(R.id.qib_photograph1) -> {
                cameraHelper.takePic()
            }
            v==findViewById<QMUIAlphaImageButton>(R.id.it_close) -> finish()

        }
    }
}
