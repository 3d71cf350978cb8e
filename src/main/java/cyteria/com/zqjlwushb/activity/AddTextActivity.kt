package cyteria.com.zqjlwushb.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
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
        if (finishIfNoPic()) return
        topBar.o("文字")
        topBar.g().setOnClickListener { finish() }
        topBar.k(R.mipmap.yz_ic_completed, R.id.ic_x).setOnClickListener { confirm() }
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
        val out = source.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = et_text.currentTextColor
            textSize = out.width / 10f
            textAlign = Paint.Align.CENTER
        }
        Canvas(out).drawText(text, out.width / 2f, out.height / 2f, paint)
        showLoading("")
        thread {
            val path = FileNameUtils.saveBitmap(this, out)
            runOnUiThread {
                hideLoading()
                returnPicResult(path)
            }
        }
    }
}
