/*
 * Shows a horizontal strip of picture categories above a two-column staggered grid of pictures,
 * which are read from JSON assets. Taps on the featured text or on a category don't act at once.
 * They store what to do in clickAction, selectedType and clickPosition, then call showAd.
 * handlePendingAction later reads those fields, carries the action out on the UI thread and resets
 * them. Switching category goes through loadPics, which parses the chosen asset on a worker thread
 * and hands the result to listAdapter.
 */
package cyteria.com.zqjlwushb.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.android.synthetic.main.home_frg.*
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.AssetUtils
import cyteria.com.zqjlwushb.util.PicTypeSource
import cyteria.com.zqjlwushb.activity.PicDetailActivity
import cyteria.com.zqjlwushb.activity.PicTypeListActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.adapter.TypeAdapter
import cyteria.com.zqjlwushb.entity.PicModel
import cyteria.com.zqjlwushb.entity.PicTypeModel
import org.jetbrains.anko.support.v4.startActivity
import kotlin.concurrent.thread

class HomeFragment : AdFragment(), View.OnClickListener {
    private lateinit var typeAdapter: TypeAdapter
    private lateinit var listAdapter: BaseQuickAdapter<PicModel, BaseViewHolder>
    /**
     * Category to open in PicTypeListActivity; only onClick sets it, and handlePendingAction
     * clears it once its posted block runs.
     */
    private var selectedType: PicTypeModel? = null
    //当前点击动作 1:打开分类列表 2:切换分类
    private var clickAction: Int = -1
    /**
     * Index into typeAdapter to switch to when clickAction is 2; -1 means no switch is pending.
     */
    private var clickPosition = -1

    override fun getLayoutId(): Int = R.layout.home_frg

    override fun onClick(v: View?) {
        clickAction = 1
        clickPosition = -1
        // The featured entry is a fixed PicTypeModel built here rather than one taken from
        // typeAdapter.
        selectedType = PicTypeModel("美食诱惑", "meishi.json")
        showAd()
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        tv_featured.setOnClickListener(this)
        typeAdapter = TypeAdapter(PicTypeSource.getTypes())
        type_rv.layoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        type_rv.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            clickAction = 2
            // A tap on the category that is already selected stores the action but calls no
            // showAd.
            if (typeAdapter.getSelectedPosition() != clickPosition) {
                showAd()
            }
        }

        // Each cell is half the screen minus 27dp wide, and its height keeps a 160:255 ratio. For
        // example, a 1080px screen at density 3 gives 540 - 81 = 459px wide and 459*255/160 =
        // 731px tall after integer division.
        val width = QMUIDisplayHelper.getScreenWidth(appContext) / 2 - QMUIDisplayHelper.dpToPx(27)
        val height = width * 255 / 160
        rv_detail.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        listAdapter = object : BaseQuickAdapter<PicModel, BaseViewHolder>(R.layout.pic_item) {
            override fun convert(helper: BaseViewHolder, item: PicModel) {
                val imgView = helper.getView<QMUIRadiusImageView>(R.id.img)
                val layoutParams = imgView.layoutParams
                if (getItemPosition(item) % 2 == 0) {
                    layoutParams.height = height
                } else {
                    layoutParams.height = height
                }
                // The size is set on the view's layout params before Glide loads, so each cell
                // keeps this box whatever the image's own size.
                layoutParams.width = width
                // The placeholder shows until the image arrives, and centerCrop fills the fixed
                // box.
                Glide.with(context).load(item.img).placeholder(R.mipmap.ic_placeholder).centerCrop().into(imgView)
            }
        }
        rv_detail.adapter = listAdapter
        // The detail screen gets the tapped item plus a new ArrayList holding the adapter's
        // current data.
        listAdapter.setOnItemClickListener { _, _, position ->
            PicDetailActivity.start(appContext, listAdapter.getItem(position), ArrayList(listAdapter.data))
        }

        // This adds 11dp on every side of each cell, so neighbouring cells sit 22dp apart and the
        // outer cells have 11dp at the edges.
        val offset = QMUIDisplayHelper.dpToPx(11)
        rv_detail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = offset
                outRect.bottom = offset
                outRect.left = offset
                outRect.right = offset
            }
        })

        // The first category's asset is loaded at start-up without going through showAd.
        loadPics(typeAdapter.getItem(0).json)
    }

    override fun handlePendingAction() {
        super.handlePendingAction()
        // With no pending action, nothing is posted.
        if (clickAction == -1) return
        // Posting to type_rv runs the action on the UI thread after the current message is
        // handled.
        type_rv.post {
            when (clickAction) {
                1 -> if (selectedType != null) startActivity<PicTypeListActivity>("model" to selectedType)
                2 -> {
                    if (clickPosition != -1) {
                        // The selection is moved here, together with the reload, so the
                        // highlighted category and the grid change at the same time.
                        typeAdapter.select(clickPosition)
                        loadPics(typeAdapter.getItem(clickPosition).json)
                    }
                }
            }
            // State is cleared after the action so a later handlePendingAction call doesn't repeat
            // it.
            clickAction = -1
            selectedType = null
            clickPosition = -1
        }
    }

    private fun loadPics(fileName: String) {
        // Reading and parsing the asset file pics/<fileName> runs off the UI thread; the adapter
        // is only updated back on the UI thread. The activity is taken here, while the fragment is
        // attached, as the thread may finish after the user has left.
        val host = requireActivity()
        thread {
            // The TypeToken carries the generic type ArrayList<PicModel> to Gson, which a plain
            // class literal would lose to erasure.
            var dataList = Gson().fromJson<ArrayList<PicModel>>(AssetUtils.readAsset(host, "pics/$fileName"), object : TypeToken<ArrayList<PicModel>>() {}.type)
            host.runOnUiThread {
                listAdapter.setList(dataList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
