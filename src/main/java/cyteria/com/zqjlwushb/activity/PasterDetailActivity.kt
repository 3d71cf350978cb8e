/*
 * Shows the given stickers in a horizontal carousel that snaps to one page at a time. It opens on
 * the tapped sticker and lets the user collect or download the one shown. "Shown" always means the
 * layout manager's first visible position, checked against the adapter's count. Collected stickers
 * are LitePal rows keyed by rawResName, and isUncollected reads them to choose between icon_c and
 * icon_c_sel at start, after each scroll settles and on toggle. Downloading runs as permission,
 * then showAd, then adCloseCallBack, then downloadSticker.
 */
package cyteria.com.zqjlwushb.activity

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.utils.PermissionUtils
import kotlinx.android.synthetic.main.activity_paster_detail.*
import cyteria.com.zqjlwushb.App
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.FileNameUtils
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.adapter.PasterDetailAdapter
import cyteria.com.zqjlwushb.entity.StickerModel
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.io.File
import kotlin.concurrent.thread

class PasterDetailActivity : AdActivity() {


    companion object Launcher {
        /**
         * 跳转到详情页
         */
        fun start(context: Context?, model: StickerModel, models: ArrayList<StickerModel>) {
            // If context is null, nothing is launched; the whole list travels as a Parcelable
            // array extra next to the tapped item.
            if (context != null) {
                context.startActivity<PasterDetailActivity>("model" to model, "models" to models)
            }
        }
    }

    /**
     * Holds the copy of the incoming list that is given to the adapter.
     */
    private val stickers = ArrayList<StickerModel>()
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: PasterDetailAdapter

    override fun getLayoutId(): Int = R.layout.activity_paster_detail

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        topBar.post {
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 (NO_POSITION) when no item is visible, so
            // the index is checked before getItem.
            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= mAdapter.itemCount) {
                showErrorTip(topBar, "操作异常")
            } else {
                val stickerModel = mAdapter.getItem(mLayoutManager.findFirstVisibleItemPosition())
                downloadSticker(stickerModel.checkIcon)
            }
        }
    }

    override fun init() {
        val model = intent.getParcelableExtra<StickerModel>("model")
        val models = intent.getParcelableArrayListExtra<StickerModel>("models")

        // All three extras are required, because an empty list leaves no page to show and a
        // missing model leaves no start position.
        if (models == null || models.isEmpty() || model == null) {
            finish()
            return
        }
        stickers.addAll(models)

        topBar.addLeftBackImageButton().setOnClickListener { goBack() }

        mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = PasterDetailAdapter()
        recycler_pic.layoutManager = mLayoutManager
        recycler_pic.adapter = mAdapter


        // Snapping leaves exactly one sticker per page, so the first visible position matches the
        // sticker on screen.
        PagerSnapHelper().attachToRecyclerView(recycler_pic)

        mAdapter.setList(stickers)
        // indexOf uses StickerModel equality; if it returns -1, the carousel stays at 0 and the
        // collect icon keeps its layout default.
        val index = stickers.indexOf(model)
        if (index >= 0 && index < stickers.size) {
            recycler_pic.scrollToPosition(index)

            if (isUncollected(model.rawResName)) {
                ib_collect.setImageResource(R.mipmap.icon_c)
            } else {
                ib_collect.setImageResource(R.mipmap.icon_c_sel)
            }
        }

        recycler_pic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The icon is refreshed only once scrolling stops, which avoids a database query
                // for every page passed mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mAdapter.itemCount) {
                        val item = mAdapter.getItem(mLayoutManager.findFirstVisibleItemPosition())

                        if (isUncollected(item.rawResName)) {
                            ib_collect.setImageResource(R.mipmap.icon_c)
                        } else {
                            ib_collect.setImageResource(R.mipmap.icon_c_sel)
                        }
                    }
                }
            }
        })

        // showAd runs from the callback's onGranted(). The download itself follows in adCloseCallBack.
        ib_load.setOnClickListener {
            // Permission is requested on each tap, and only a grant goes on to the ad and then the
            // download.
            PermissionUtils.requestPermissions(mActivity.supportFragmentManager, mActivity, App.getContext().getString(R.string.acc_per_reason), object : PermissionUtils.Callback {
                override fun onGranted() {
                    showAd()
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }

        // Toggles the shown sticker: save inserts a row, and deleteAll removes every row with that
        // rawResName, including duplicates.
        ib_collect.setOnClickListener {
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= mAdapter.itemCount) {
                showErrorTip(topBar, "操作异常")
            } else {
                val stickerModel = mAdapter.getItem(mLayoutManager.findFirstVisibleItemPosition())
                if (isUncollected(stickerModel.rawResName)) {
                    ib_collect.setImageResource(R.mipmap.icon_c_sel)
                    stickerModel.save()
                } else {
                    ib_collect.setImageResource(R.mipmap.icon_c)
                    LitePal.deleteAll(StickerModel::class.java, "rawResName=?", stickerModel.rawResName)
                }
            }
        }

    }

    /**
     * The drawable resource id doubles as the file name; for example, an id of 2131165300 is
     * checked as "<save path>/2131165300".
     */
    private fun downloadSticker(iconRes: Int) {
        showLoading("")
        val url = (App.getContext().getSavePath()) +
                "/$iconRes"
        val file = File(url)
        // When the file is already there, the worker thread is skipped, so loading must be hidden
        // here.
        if (file.exists()) {
            hideLoading()
            showSuccessTip(topBar, "贴纸已下载~")
            return
        }
        thread {
            // Decoding and writing stay off the UI thread, and the result tip is posted back to
            // it.
            val bmp = BitmapFactory.decodeResource(resources, iconRes)
            FileNameUtils.saveBitmap(this@PasterDetailActivity, bmp, App.getContext().getSavePath(), "$iconRes")
            runOnUiThread {
                hideLoading()
                showSuccessTip(topBar, "下载成功~")
            }
        }
    }

    /**
     * Returns true when no stored row has this rawResName, treating a null result like an empty
     * one.
     */
    private fun isUncollected(name: String): Boolean {
        val list = LitePal.where("rawResName=?", name).find(StickerModel::class.java)
        return list == null || list.isEmpty()
    }

}
