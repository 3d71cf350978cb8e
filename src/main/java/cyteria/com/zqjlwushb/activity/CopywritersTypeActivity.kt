/*
 * Lists the entries of one HomeItemModel's category and opens CopywritersActivity for the entry
 * the user taps. Launcher.start passes the model as the "model" extra, and init finishes at once
 * if that extra is missing. The entries are loaded on a background thread from
 * CopywritersRepository, using the model's title and type, then handed to the adapter on the UI
 * thread. A tap first writes the chosen entry into the shared mHomeItemModel through
 * setTitleDetails, so adCloseCallBack always forwards the entry from the latest tap.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_copywriters_type.*
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.CopywritersRepository
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.CopywritersTypeAdapter
import cyteria.com.zqjlwushb.entity.HomeItemModel
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

class CopywritersTypeActivity : AdActivity() {

    /**
     * Set in init before any listener can fire; if adCloseCallBack ran before init, reading it
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mHomeItemModel: HomeItemModel

    override fun getLayoutId(): Int = R.layout.activity_copywriters_type

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // The launch is posted, so it runs from the UI message queue after the current callback
        // returns.
        topBar.post {
            CopywritersActivity.start(context, mHomeItemModel)
        }
    }

    override fun init() {
        val model = intent.getParcelableExtra<HomeItemModel>("model")
        if (model == null) {
            finish()
            return
        }
        mHomeItemModel = model
        topBar.setTitle(mHomeItemModel.type)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }

        val copywritersTypeAdapter = CopywritersTypeAdapter()
        // setTitleDetails changes the same model instance that adCloseCallBack later passes on, so
        // it must run before either branch.
        copywritersTypeAdapter.setOnItemClickListener { _, _, position ->
            mHomeItemModel.setTitleDetails(copywritersTypeAdapter.getItem(position))
            // The first entry opens directly, the others after an ad
            if (position == 0) {
                adCloseCallBack()
            } else {
                showAd()
            }
        }
        recycler_copywriters_type.layoutManager = LinearLayoutManager(context)
        recycler_copywriters_type.adapter = copywritersTypeAdapter

        // Loading is posted so that it starts after the recycler has been queued for layout.
        recycler_copywriters_type.post {
            showProgress("")
            // The repository call runs on a plain worker thread, and the adapter is only touched
            // inside runOnUiThread.
            thread {
                val list = CopywritersRepository.getCopywriters(mHomeItemModel.title, mHomeItemModel.type)
                runOnUiThread {
                    hideLoading()
                    copywritersTypeAdapter.setList(list)
                }
            }
        }
    }

    companion object Launcher {
        fun start(context: Context?, model: HomeItemModel?) {
            // If either argument is null, nothing is launched and nothing is reported.
            if (context != null && model != null) {
                context.startActivity<CopywritersTypeActivity>("model" to model)
            }
        }
    }
}
