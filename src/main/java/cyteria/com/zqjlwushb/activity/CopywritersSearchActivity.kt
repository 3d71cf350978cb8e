/*
 * Searches texts by a typed keyword and keeps a search history both as SearchModel rows in LitePal
 * and as tappable tags in qfl_search. Pressing Enter or tapping a tag sets keyword and calls
 * startSearch, which resets page, fetches page 0 on a background thread and saves the keyword to
 * history. Pulling the bottom edge fetches further pages. keyword and page are shared between the
 * UI handlers and the callback in loadResults, which is the only place page advances.
 */
package cyteria.com.zqjlwushb.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import kotlinx.android.synthetic.main.activity_copywriters_search.*
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.CopywritersRepository
import cyteria.com.zqjlwushb.util.ShareHelper
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.CopywritersAdapter
import cyteria.com.zqjlwushb.entity.SearchModel
import org.litepal.LitePal
import kotlin.concurrent.thread

class CopywritersSearchActivity : AdActivity() {
    private lateinit var mAdapter: CopywritersAdapter
    private var page = 0
    /**
     * These three hold dp values until init converts them to pixels, so init must run before
     * addHistoryTag uses them.
     */
    private var paddingHorizontal = 15
    private var paddingVertical = 5
    private var lineSpacing = 1
    private var keyword = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_copywriters_search
    }

    override fun init() {
        paddingHorizontal = QMUIDisplayHelper.dp2px(activityContext, paddingHorizontal)
        paddingVertical = QMUIDisplayHelper.dp2px(activityContext, paddingVertical)
        lineSpacing = QMUIDisplayHelper.dp2px(activityContext, lineSpacing)

        // Rows come newest first and each tag is appended, so the newest search sits at the front,
        // matching the front insert in saveHistory.
        LitePal.order("id desc").find(SearchModel::class.java)?.forEach {
            addHistoryTag(it.content, false)
        }

        et_search.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-up of Enter searches and consumes the event; its key-down and all
                // other keys return false so the field handles them.
                if (event.action == KeyEvent.ACTION_UP) {
                    keyword = et_search.text.toString()
                    // An empty keyword shows a toast and does not search; since keyword is now
                    // empty, bottom pulls also stop loading.
                    if (keyword.isEmpty()) {
                        Toast.makeText(this@CopywritersSearchActivity,
                            "请输入关键字",
                            Toast.LENGTH_SHORT).show()
                        return@setOnKeyListener true
                    }
                    startSearch()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            } else {
                return@setOnKeyListener false
            }
        }

        qtv_cancel.setOnClickListener {
            finish()
        }

        mAdapter = CopywritersAdapter()
        mAdapter.addChildClickViewIds(R.id.qiv_copy, R.id.qiv_share)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.qiv_copy -> {
                    App.getInstance().copyText(item)
                    showTip(qtv_cancel, "复制成功")
                }
                R.id.qiv_share -> ShareHelper.shareText(this, item)
            }
        }
        recycler_copywriters.run {
            layoutManager = LinearLayoutManager(this@CopywritersSearchActivity)
            adapter = this@CopywritersSearchActivity.mAdapter
        }

        pull_layout.setActionListener { action ->
            // The bottom pull edge loads the next page
            if (action.pullEdge == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                // With no keyword there is nothing to page, so the pull just ends.
                if (keyword.isEmpty()) {
                    pull_layout.post {
                        pull_layout.finishActionRun(action)
                    }
                } else {
                    pull_layout.postDelayed({
                        loadResults()
                        pull_layout.finishActionRun(action)
                    }, 500)
                }
            } else {
                pull_layout.post {
                    pull_layout.finishActionRun(action)
                }
            }
        }
    }

    /**
     * Resetting page to 0 sends the results through setList and scrolls to the top. History is saved at
     * once, before any results arrive.
     */
    private fun startSearch() {
        QMUIKeyboardHelper.hideKeyboard(et_search)
        // The indicator is hidden only when page 0 results are applied in loadResults.
        showLoading("正在搜索")
        page = 0
        loadResults()
        saveHistory()
    }

    private fun saveHistory() {
        // Deleting earlier rows with the same text first keeps each keyword once, with the newest
        // id; searching "a", "b", "a" leaves rows b then a, listed as a, b under "id desc".
        LitePal.deleteAll(SearchModel::class.java, "content=?", keyword)

        val record = SearchModel()
        record.content = keyword
        record.save()

        // The tag of the same keyword, if any, is dropped too, so it appears once, at the front.
        for (i in qfl_search.childCount - 1 downTo 0) {
            if ((qfl_search.getChildAt(i) as QMUIAlphaTextView).text.toString() == keyword) qfl_search.removeViewAt(i)
        }
        addHistoryTag(keyword, true)
    }

    private fun addHistoryTag(text: String, addFirst: Boolean) {
        // Declaring the variable first lets the click listeners inside apply refer to the view
        // being built.
        lateinit var tagView: QMUIAlphaTextView
        tagView = QMUIAlphaTextView(activityContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setText(text)
            textSize = 12F
            setTextColor(Color.BLACK)
            includeFontPadding = false
            setPadding(paddingHorizontal, paddingVertical,
                paddingHorizontal, paddingVertical)
            setBackgroundResource(R.drawable.bg_search_tag)
            setOnClickListener {
                // The tag is removed here because startSearch, through saveHistory, adds it again
                // at the front.
                qfl_search.removeView(tagView)
                et_search.setText(text)
                et_search.setSelection(text.length)
                keyword = text
                startSearch()
            }
            setOnLongClickListener {
                QMUIDialog.MessageDialogBuilder(activityContext).apply {
                    setMessage("是否要删除此条搜索记录？")
                    // The first action only dismisses; the confirm action also removes the tag and
                    // its stored rows.
                    addAction("取消",
                        DismissDialogListener
                    )
                    addAction(
                        "确认"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        qfl_search.removeView(tagView)
                        // Deletes by this tag's own text, not by the current keyword.
                        LitePal.deleteAll(SearchModel::class.java, "content=?", text)
                    }
                    show()
                }
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        }

        if (addFirst) {
            qfl_search.addView(tagView, 0)
        } else {
            qfl_search.addView(tagView)
        }
    }

    private fun loadResults() {
        if (keyword.isEmpty()) {
            return
        }
        // The values are captured before the thread starts so the callback can compare them with
        // the current ones.
        val requestKeyword = keyword
        val requestPage = page
        thread {
            // The repository call runs off the UI thread; only the runOnUiThread block touches
            // views and state.
            val results = CopywritersRepository.searchCopywriters(requestKeyword, requestPage)
            // keyword and page are read on the UI thread only. Results that come back after a new
            // search or after their page was already applied are dropped.
            runOnUiThread {
                if (requestKeyword != keyword || requestPage != page) return@runOnUiThread
                // Example: a new search applies page 0 with setList and page becomes 1; a bottom
                // pull then requests page 1, appends it, and page becomes 2.
                if (page == 0) {
                    // Only page 0 hides the indicator, since only startSearch shows it.
                    hideLoading()
                    mAdapter.setList(results)
                    recycler_copywriters.scrollToPosition(0)
                } else {
                    mAdapter.addData(results)
                }
                page++
            }
        }
    }
}
