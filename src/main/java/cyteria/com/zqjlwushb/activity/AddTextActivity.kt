/*
 * Shows the picture loaded by the base screen. On confirm, the text is painted onto a mutable copy
 * of that picture, which is written out on a worker thread. Its file path is then handed back
 * through returnPicResult. With empty text or no loaded picture, confirm just closes the screen.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_add_text.*
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileNameUtils

/** The text is typed over the picture; confirm draws it onto the picture, saves it and returns the path. */
class AddTextActivity : BasePsActivity() {
    companion object {
        fun newIntent(context: Context?, picPath: String): Intent =
            Intent(context, AddTextActivity::class.java).putExtra("pic", picPath)
    }

    private var bitmap: Bitmap? = null

    override fun getLayoutId() = R.layout.activity_add_text

    override fun init() {
        // Stops here when the check of the base screen reports no picture; the check is the base
        // screen's.
        if (finishIfNoPic()) return
        topBar.setTitle("文字")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.addRightImageButton(R.mipmap.yz_ic_completed, R.id.ic_x).setOnClickListener { confirm() }
        loadBitmap({
            bitmap = it
            iv_picture.setImageBitmap(it)
        }, { showError(topBar, "图片错误") })
    }

    private fun confirm() {
        val text = et_text.text.toString()
        val source = bitmap
        if (text.isEmpty() || source == null) {
            finish()
            return
        }
        // Canvas needs a mutable bitmap; the copy also leaves the shown bitmap unchanged.
        val out = source.copy(Bitmap.Config.ARGB_8888, true)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = et_text.currentTextColor
            // For example, a 1080 px wide picture gets 108 px text.
            textSize = out.width / 10f
        }
        // Wrapped to the picture's width, keeping the typed line breaks, centred both ways.
        val lines = StaticLayout(text, paint, out.width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        val canvas = Canvas(out)
        // Centres the block vertically: with a height of 1920 and a layout of 216, the shift is
        // (1920 − 216) / 2 = 852.
        canvas.translate(0f, (out.height - lines.height) / 2f)
        lines.draw(canvas)
        showLoading("")
        // Writing the file stays off the UI thread; the dialog and the result go back to it
        // through runOnUiThread.
        thread {
            val path = FileNameUtils.saveBitmap(this, out)
            runOnUiThread {
                hideLoading()
                returnPicResult(path)
            }
        }
    }
}
