/*
 * Lists every saved PicModel row from LitePal in a two-column staggered grid. A loading indicator
 * shows while the query is scheduled, and a no-record label appears when it finds nothing. Cell
 * heights alternate between a tall and a short size, both computed once from the screen width, and
 * every cell gets an equal 11dp margin. Tapping a picture opens PicDetailActivity through a result
 * launcher whose callback reloads the records.
 */
package cyteria.com.zqjlwushb.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.activity.PicDetailActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.entity.PicModel
import org.litepal.LitePal
import java.util.ArrayList
import kotlin.concurrent.thread

class PicRecordFragment : AdFragment() {
    private lateinit var listAdapter: BaseQuickAdapter<PicModel, BaseViewHolder>
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun getLayoutId() = R.layout.fragment_record

    private fun loadRecords() {
        // The indicator is dismissed in the UI block just before the query, so it covers only the
        // wait for that block to be posted.
        showLoading("")
        thread {
            requireActivity().runOnUiThread {
                dismissLoading()
                val list = LitePal.findAll(PicModel::class.java)
                listAdapter.setList(list)
                requireView().findViewById<TextView>(R.id.tv_no_record).visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadRecords()
        }
        val screenWidth = QMUIDisplayHelper.getScreenWidth(mContext)
        // With a 1080px screen and density 3, 27dp is 81px, so cellWidth is 540 - 81 = 459.
        // Integer division then gives tallHeight 459 * 236 / 160 = 677 and shortHeight 459 * 143 /
        // 160 = 410.
        val cellWidth = screenWidth / 2 - QMUIDisplayHelper.dpToPx(27)
        val tallHeight = cellWidth * 236 / 160
        val shortHeight = cellWidth * 143 / 160
        requireView().findViewById<RecyclerView>(R.id.recycler_record).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        listAdapter = object : BaseQuickAdapter<PicModel, BaseViewHolder>(R.layout.item_pic1) {
            override fun convert(holder: BaseViewHolder, item: PicModel) {
                val imageView = holder.getView<QMUIRadiusImageView>(R.id.iv_show)
                val params: ViewGroup.LayoutParams = imageView.getLayoutParams()
                // Even adapter positions get the tall height and odd ones the short height, which
                // gives the two columns their staggered look.
                when (getItemPosition(item) % 2) {
                    0 -> params.height = tallHeight
                    else -> params.height = shortHeight
                }
                Glide.with(context).load(item.img).centerCrop()
                        .into(imageView)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_record).adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, PicDetailActivity::class.java)
            intent.putExtra("model", listAdapter.getItem(position))
            intent.putExtra("models", ArrayList(listAdapter.data))
            // Any return from the detail screen reloads the list, whatever its result code.
            launcher.launch(intent)
        }
        // Each side of every cell gets 11dp, so neighbouring cells sit 22dp apart while the outer
        // edges get 11dp.
        val spacing = QMUIDisplayHelper.dpToPx(11)
        requireView().findViewById<RecyclerView>(R.id.recycler_record).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = spacing
                outRect.bottom = spacing
                outRect.left = spacing
                outRect.right = spacing
            }
        })
        loadRecords()
    }
}
