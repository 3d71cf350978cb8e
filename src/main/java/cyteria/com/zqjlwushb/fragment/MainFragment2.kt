/*
 * Shows five categories from HomeModel.data in a horizontal strip and the items of the selected
 * one in a vertical list. Selecting a category swaps the list directly. The search box and the
 * list items instead store a pending action in clickAction and selectedItem and call showAd.
 * handlePendingAction then opens the search screen or the tapped item's CopywritersTypeActivity,
 * and clears that state.
 */
package cyteria.com.zqjlwushb.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.home_frg2.*
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.activity.CopywritersSearchActivity
import cyteria.com.zqjlwushb.activity.CopywritersTypeActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.adapter.MainFrg2TypeAdapter
import cyteria.com.zqjlwushb.entity.HomeItemModel
import cyteria.com.zqjlwushb.entity.HomeModel
import org.jetbrains.anko.support.v4.startActivity

class MainFragment2 : AdFragment() {
    private lateinit var typeAdapter: MainFrg2TypeAdapter
    private lateinit var listAdapter: BaseQuickAdapter<HomeItemModel, BaseViewHolder>
    //当前点击动作 1:点击搜索 2:点击item
    private var clickAction = -1
    private var selectedItem: HomeItemModel? = null

    override fun getLayoutId(): Int = R.layout.home_frg2

    override fun initKotlinWidget() {
        // subList(5, 10) holds entries 5 through 9, so HomeModel.data needs at least ten entries;
        // it is a view over that list, and dataList[0] below is entry 5.
        val dataList = HomeModel.data.subList(5, 10)
        typeAdapter = MainFrg2TypeAdapter(dataList)
        type_rv.layoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        type_rv.adapter = typeAdapter
        tv_search.setOnClickListener { clickAction = 1; showAd() }
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (typeAdapter.select(position)) {
                listAdapter.setList(typeAdapter.getItem(position).list)
            }
        }

        rv_detail.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        // The list starts out with the items of the first category in the strip.
        listAdapter = object : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(R.layout.home_frg_item2, dataList[0].list) {
            override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
                helper.setText(R.id.type, item.type)
                helper.setText(R.id.title_en, item.titleEn)
                helper.setImageResource(R.id.img, item.loadIconBig())
            }
        }
        rv_detail.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            clickAction = 2
            selectedItem = listAdapter.getItem(position)
            // The first three rows of the first category skip the ad. With type 0 selected,
            // tapping row 2 opens at once, while row 3, or any row of another type, goes through
            // showAd.
            if (position < 3 && typeAdapter.getSelectedPosition() == 0) {
                handlePendingAction()
            } else {
                showAd()
            }
        }
    }

    override fun handlePendingAction() {
        super.handlePendingAction()
        if (clickAction == -1) return
        // Posting to rv_detail runs the launch on the UI thread after the current event is
        // handled.
        rv_detail.post {
            when (clickAction) {
                1 -> startActivity<CopywritersSearchActivity>()
                2 -> if (selectedItem != null) CopywritersTypeActivity.start(appContext, selectedItem)
            }
            // Both fields are cleared after the launch so the same action isn't replayed.
            selectedItem = null
            clickAction = -1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
