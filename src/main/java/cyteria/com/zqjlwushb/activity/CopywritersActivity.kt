/*
 * Shows a paged list of texts for the HomeItemModel passed in the intent, with copy and share
 * buttons on each row. init reads the model first and finishes if it is absent, then wires the
 * adapter and loads the first page. Pulling the bottom edge loads the next page after a 500 ms
 * delay, while other edges just end the pull. Paging state lives in page, which only
 * loadCopywriters advances.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import kotlinx.android.synthetic.main.activity_copywriters.*
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.CopywritersRepository
import cyteria.com.zqjlwushb.util.ShareHelper
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.CopywritersAdapter
import cyteria.com.zqjlwushb.entity.HomeItemModel
import org.jetbrains.anko.startActivity

class CopywritersActivity : AdActivity() {
    companion object {
        /**
         * The model travels as the "model" extra, which init reads back; a null context starts
         * nothing.
         */
        fun start(context: Context?, model: HomeItemModel) {
            context?.startActivity<CopywritersActivity>("model" to model)
        }
    }

    private lateinit var mHomeItemModel: HomeItemModel
    private var page = 0
    private lateinit var mAdapter: CopywritersAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_copywriters
    }

    override fun init() {
        // Without a model the activity finishes and init returns at once, so mHomeItemModel stays
        // unset and no listener or load is set up.
        mHomeItemModel = intent.getParcelableExtra("model") ?: run {
            finish()
            return
        }
        topBar.setTitle(mHomeItemModel.titleDetails)
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        mAdapter = CopywritersAdapter()
        // The ids must be registered for the child click listener below to fire for those two
        // views.
        mAdapter.addChildClickViewIds(R.id.qiv_copy, R.id.qiv_share)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.qiv_copy -> {
                    App.getInstance().copyText(item)
                    showTip(topBar, "复制成功")
                }
                R.id.qiv_share -> ShareHelper.shareText(this, item)
            }
        }
        recycler_copywriters.run {
            layoutManager = LinearLayoutManager(this@CopywritersActivity)
            adapter = this@CopywritersActivity.mAdapter
        }

        loadCopywriters()

        pull_layout.setActionListener { action ->
            // The bottom pull edge loads the next page
            if (action.pullEdge == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                pull_layout.postDelayed({
                    loadCopywriters()
                    // The pull indicator is ended only after the page has been added; other edges
                    // end it on the next message with no load.
                    pull_layout.finishActionRun(action)
                }, 500)
            } else {
                pull_layout.post {
                    pull_layout.finishActionRun(action)
                }
            }
        }
    }

    /**
     * Runs on the calling thread. page starts at 0, so the first call goes through setList and
     * later calls through addData, and the n-th call asks for page n-1.
     */
    private fun loadCopywriters() {
        val results = CopywritersRepository.getCopywriters(mHomeItemModel.title, mHomeItemModel.type,
            mHomeItemModel.titleDetails, page)
        if (page == 0) {
            mAdapter.setList(results)
        } else {
            mAdapter.addData(results)
        }
        page++
    }
}
