/*
 * Shows a captured picture and, once the ad flow finishes, forwards it to ToTextActivity. init
 * registers the result launcher, reads the "pic" path and loads it with Glide, and the button
 * starts invokeAdFlow. onAdFinished packs the path into a MediaModel and launches the next screen.
 * A RESULT_OK from that screen closes this one too.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileUtils
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.entity.MediaModel
import java.io.File

class TakePhotoResultActivity : AdActivity() {

    private var viewCache: HashMap<Int, View>? = null

    private var picturePath = ""
    /**
     * lateinit and set in init, so onAdFinished depends on init having run before it launches.
     */
    private lateinit var launchResult: ActivityResultLauncher<Intent>

    override fun onAdFinished() {
        super.onAdFinished()
        (findCachedView(R.id.topBar) as QMUITopBarLayout).post {
            val model =
                MediaModel()
            // The name is the text after the last slash: "/sdcard/DCIM/a.jpg" gives "a.jpg". A
            // path with no slash, including the empty default, gives an empty name.
            val lastSlash = picturePath.lastIndexOf(
                "/"
            )
            val name: String = if (lastSlash != -1) picturePath.substring(lastSlash + 1) else ""
            model.path = picturePath
            model.name = name
            model.flag = 0
            model.sizeV =
                FileUtils.getFileSize(
                    File(model.path)
                )
            val intent = Intent(
                this,
                ToTextActivity::class.java
            )
            intent.putExtra("model", model)
            launchResult.launch(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_take_photo_result
    }

    override fun init() {
        (findCachedView(R.id.topBar) as QMUITopBarLayout).setTitle("图片文字提取")
        (findCachedView(R.id.topBar) as QMUITopBarLayout).addLeftBackImageButton().setOnClickListener { finish() }
        // Registered in init so the launcher exists before onAdFinished uses it. Only RESULT_OK
        // finishes this activity; any other result leaves it open.
        launchResult = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> if (result.resultCode == RESULT_OK) finish() }

        // A missing extra becomes an empty path, which Glide is still asked to load.
        picturePath = intent.getStringExtra("pic") ?: ""
        Glide.with(this).load(picturePath).into(findCachedView(
            R.id.result_img) as ImageView
        )

        (findCachedView(R.id.img_btn) as QMUIAlphaImageButton).setOnClickListener { invokeAdFlow() }
    }

    /**
     * Same lazy id-to-view cache as the sticker screen. The first lookup goes through
     * findViewById, later ones hit the map, and !! throws if the view is absent.
     */
    fun findCachedView(id: Int): View {
        if(viewCache == null) {
            viewCache = HashMap()
        }
        var view : View? = viewCache!![id]
        if(view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view!!
    }
}
