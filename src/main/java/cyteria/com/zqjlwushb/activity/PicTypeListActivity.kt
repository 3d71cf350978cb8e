/*
 * Reads a JSON list of pictures from an asset, shows it in a two-column staggered grid and opens a
 * detail screen when an item is tapped. The asset name and title come from a PicTypeModel passed
 * as the "model" intent extra. init calls loadPics before it assigns listAdapter. This works
 * because the background thread hands its result back through runOnUiThread, and that posted block
 * runs only after init has finished on the UI thread.
 */
package cyteria.com.zqjlwushb.activity

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_pic_type_list.*

import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.util.AssetUtils
import cyteria.com.zqjlwushb.ad.AdActivity
import cyteria.com.zqjlwushb.entity.PicModel
import cyteria.com.zqjlwushb.entity.PicTypeModel

class PicTypeListActivity : AdActivity() {

    private lateinit var listAdapter: BaseQuickAdapter<PicModel, BaseViewHolder>

    /**
     * Gson parses the asset text at pics/<json> on a worker thread, and the TypeToken keeps the
     * ArrayList<PicModel> element type that Gson needs. The adapter is updated only back on the UI
     * thread.
     */
    private fun loadPics(json: String) {
        thread {
            val type = object : TypeToken<ArrayList<PicModel>>() {}.type
            val picList = Gson().fromJson<ArrayList<PicModel>>(AssetUtils.readAsset(this, "pics/$json"), type)
            runOnUiThread {
                listAdapter.setList(picList)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pic_type_list
    }

    override fun init() {
        // With no "model" extra, nothing is loaded and the title stays unset, which leaves an
        // empty grid.
        val typeModel = intent.getParcelableExtra<PicTypeModel>("model")
        typeModel?.also {
            loadPics(it.json)
            topBar.setTitle(it.typeName)
        }

        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // Each column is half the screen width minus 27dp. For example, a 1080px screen at density
        // 3 gives 540 − 81 = 459px. Even positions are then 459·236/160 = 677px tall, and odd
        // positions are 459·143/160 = 410px tall, after integer division.
        val picWidth = QMUIDisplayHelper.getScreenWidth(mContext) / 2 - QMUIDisplayHelper.dpToPx(27)
        val picHeightEven = (236 * picWidth) / 160
        val picHeightOdd = (143 * picWidth) / 160
        rv_detail.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        listAdapter = object : BaseQuickAdapter<PicModel, BaseViewHolder>(R.layout.item_pic_type) {
            override fun convert(holder: BaseViewHolder, item: PicModel) {
                val imageView: ImageView = holder.getView<QMUIRadiusImageView>(R.id.riv_image)
                val params = imageView.layoutParams
                // Alternate item heights to build the staggered layout
                if (getItemPosition(item) % 2 == 0) {
                    params.height = picHeightEven
                } else {
                    params.height = picHeightOdd
                }
                // The width is forced on every bind because the same item views are reused for
                // both the even and odd height cases.
                params.width = picWidth
                Glide.with(context)
                    .load(item.img)
                    .placeholder(R.mipmap.img_default_place)
                    .centerCrop()
                    .into(imageView)
            }
        }

        listAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped item is passed along with a copy of the whole current list, so the
                // detail screen can page through all pictures.
                PicDetailActivity.start(mContext, listAdapter.getItem(position), ArrayList(listAdapter.data))
            }
        })

        rv_detail.adapter = listAdapter

        // Every item gets 11dp on all four sides. Neighbouring items therefore sit 22dp apart, and
        // the grid edges get 11dp.
        val space = QMUIDisplayHelper.dpToPx(11)
        rv_detail.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = space
                outRect.bottom = space
                outRect.left = space
                outRect.right = space
            }
        })
    }

}
