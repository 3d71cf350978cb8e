/*
 * Pairs a four-column category row with a three-column sticker grid. Tapping a category refills
 * the grid from the matching StickerModel list, and tapping a sticker opens PasterDetailActivity
 * with that sticker and a copy of the grid's items. The category listener writes into
 * stickerAdapter, which works because taps only arrive after both adapters are built.
 */
package cyteria.com.zqjlwushb.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.activity.PasterDetailActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.adapter.StickerAdapter1
import cyteria.com.zqjlwushb.adapter.StickerTypeAdapter
import cyteria.com.zqjlwushb.decoration.GridSpaceItemDecoration
import cyteria.com.zqjlwushb.entity.StickerModel
import java.util.ArrayList

class PasterFragment : AdFragment() {
    private lateinit var stickerTypeAdapter: StickerTypeAdapter
    private lateinit var stickerAdapter: StickerAdapter1

    private fun initRecyclerViews() {
        stickerTypeAdapter = StickerTypeAdapter()
        // The grid is refilled only when updateCheckPosition returns true, and any position other
        // than 0 to 3 changes nothing.
        stickerTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (stickerTypeAdapter.updateCheckPosition(position)) {
                when (position) {
                    // subList(5, 20) takes indices 5 through 19, which is fifteen stickers, so
                    // each source list needs at least 20 entries.
                    0 -> stickerAdapter.setList(StickerModel.stickerModel1.subList(5, 20))
                    1 -> stickerAdapter.setList(StickerModel.stickerModel2.subList(5, 20))
                    2 -> stickerAdapter.setList(StickerModel.stickerModel3.subList(5, 20))
                    3 -> stickerAdapter.setList(StickerModel.stickerModel4.subList(5, 20))
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_sticker_type).layoutManager = GridLayoutManager(mContext, 4)
        (requireView().findViewById<RecyclerView>(R.id.recycler_sticker_type).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.recycler_sticker_type).adapter = stickerTypeAdapter

        stickerAdapter = StickerAdapter1()
        requireView().findViewById<RecyclerView>(R.id.recycler_sticker).layoutManager = GridLayoutManager(mContext, 3)
        // The decoration gets the same span count of 3 as the layout manager, plus two 13dp gaps
        // converted to pixels.
        requireView().findViewById<RecyclerView>(R.id.recycler_sticker).addItemDecoration(GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 13), QMUIDisplayHelper.dp2px(mContext, 13)))
        requireView().findViewById<RecyclerView>(R.id.recycler_sticker).adapter = stickerAdapter
        stickerAdapter.setOnItemClickListener { adapter, view, position ->
            PasterDetailActivity.Launcher.start(mContext, stickerAdapter.getItem(position), ArrayList(stickerAdapter.data))
        }
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        initRecyclerViews()
    }

    override fun getLayoutId() = R.layout.fragment_paster
}
