/*
 * Runs a picture-editing session as a history of image file paths. The first entry is the
 * original, and each later entry is a file returned in the "pic" extra by the drawing, text or
 * sticker screen. Each of those screens is launched with the path at position, and an accepted
 * result becomes the new current entry. The top bar button leads to a save that happens only after
 * an ad closes: adCloseCallBack schedules saveImage, which copies the current entry into the app
 * image folder. Leaving the screen clears the app cache directory.
 */
package cyteria.com.zqjlwushb.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.doris.media.picker.utils.MediaUtils

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_ps.*

import org.jetbrains.anko.startActivity

import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileNameUtils
import cyteria.com.zqjlwushb.util.FileUtils
import cyteria.com.zqjlwushb.ad.AdActivity

class PsActivity : AdActivity() {
    companion object Launcher {
        /**
         * Does nothing for an empty path or a null context. Otherwise it starts the screen with
         * the "pic" and "type" extras.
         */
        fun start(context: Context?, path: String, type: Int) {
            if (path.isEmpty()) {
                return
            }
            context?.let {
                it.startActivity<PsActivity>("pic" to path, "type" to type)
            }
        }
    }


    /**
     * The history of edited image files, where index 0 is the original picture.
     */
    private val paths = ArrayList<String>()
    /**
     * The index in paths of the version shown and saved. A value of 0 means no edit result has
     * been accepted yet.
     */
    private var position: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_ps
    }

    private fun loadBitmap(path: String, init: Boolean) {
        showLoading("")
        thread {
            // A null result covers a missing or undecodable file, and it shows an error tip
            // instead of an image.
            val bitmap = BitmapFactory.decodeFile(path)
            runOnUiThread {
                hideLoading()
                if (bitmap != null) {
                    photo_view.setImageBitmap(bitmap)
                } else {
                    showErrorTip(photo_view, "图片有误")
                }
            }
        }
    }

    override fun init() {
        val path = intent.getStringExtra("pic")

        topBar.setTitle("照片编辑")
        topBar.addLeftBackImageButton().setOnClickListener {
            // With no accepted edit this only shows a tip. Otherwise it shows an ad, and closing
            // the ad triggers the save through adCloseCallBack.
            if (position == 0) {
                showNormalTip(topBar, "未修改图片，无需保存")
            } else {
                showAd()
            }
        }

        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        if (path.isNullOrEmpty()) {
            return
        }

        paths.add(path)
        loadBitmap(path, true)

        // The activity result API requires registration before the activity is started. A
        // cancelled result or an empty "pic" extra leaves the history unchanged.
        turnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val newPath = it.data?.getStringExtra("pic")
                if (newPath.isNullOrEmpty()) {
                    return@registerForActivityResult
                }
                // Drop the edits after the current position before appending the new one
                if (position < paths.size - 1) {
                    for (index in paths.size - 1 downTo position + 1) {
                        paths.removeAt(index)
                    }
                }
                // For example, with paths [orig, e1] and position 1, a new text result e2 gives
                // [orig, e1, e2] and position 2.
                loadBitmap(newPath, false)
                paths.add(newPath)
                position = paths.size - 1
            }
        }

        // Type values 1, 2 and 3 open the text, drawing and sticker editors immediately, and any
        // other value just shows the picture. This runs after turnLauncher is registered, because
        // psBtnClick launches through it.
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                qib_text.performClick()
            }
            2 -> {
                qib_boodle.performClick()
            }
            3 -> {
                qib_add_paster.performClick()
            }
        }
    }

    private fun saveImage() {
        showLoading("正在保存")
        thread {
            // Runs on a worker thread and builds a new file name inside the app image folder. On
            // success, the copy is scanned into the media store before the screen closes.
            val path = App.getContext().imgPath + "/" + FileNameUtils.newFileName()


            val result = FileUtils.copyFile(paths[position], path)

            runOnUiThread {
                hideLoading()
                if (result) {
                    MediaUtils.scanFile(mContext, path)
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    showErrorTip(topBar, "保存失败，请检查图片是否有误")
                }
            }

        }
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posting runs the save on a later main-thread turn instead of inside the ad callback
        // itself.
        topBar.post {
            saveImage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FileUtils.delete(App.getContext().cachePath)
    }


    /**
     * Each editor gets the path of the current version, and its result comes back through
     * turnLauncher.
     */
    fun psBtnClick(view: View) {
        when (view) {
            qib_boodle -> {
                val boodleIntent = Intent(this, PhotoDrawActivity::class.java)
                boodleIntent.putExtra("pic", paths[position])
                turnLauncher.launch(boodleIntent)
            }

            qib_text -> {
                turnLauncher.launch(
                    AddTextActivity.newIntent(
                        mContext,
                        paths[position]
                    )
                )
            }

            qib_add_paster -> {

                turnLauncher.launch(
                    PsStickerActivity.newIntent(
                        mContext,
                        paths[position]
                    )
                )
            }
        }
    }


    private lateinit var turnLauncher: ActivityResultLauncher<Intent>
}
