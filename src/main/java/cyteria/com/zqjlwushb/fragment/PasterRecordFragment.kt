/*
 * Lists every saved StickerModel row from LitePal in a four-column grid and shows a no-record
 * label when there are none. Tapping a sticker starts PasterDetailActivity through an
 * activity-result launcher. Whatever that screen returns triggers loadRecords again, so the grid
 * is re-read from the database after each visit.
 */
package cyteria.com.zqjlwushb.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.activity.PasterDetailActivity
import cyteria.com.zqjlwushb.ad.AdFragment
import cyteria.com.zqjlwushb.entity.StickerModel
import org.litepal.LitePal
import java.util.ArrayList
import kotlin.concurrent.thread

class PasterRecordFragment : AdFragment() {
    private lateinit var listAdapter: BaseQuickAdapter<StickerModel, BaseViewHolder>
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * A null or empty result shows the no-record label; a load that finds rows hides it.
     */
    private fun loadRecords() {
        // The query runs inside runOnUiThread, so the new thread only posts this block back to the
        // main thread, where adapter and view updates are allowed.
        thread {
            requireActivity().runOnUiThread {
                val list = LitePal.findAll(StickerModel::class.java)
                listAdapter.setList(list)
                requireView().findViewById<TextView>(R.id.tv_no_record).visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initKotlinWidget() {
        super.initKotlinWidget()
        // The callback ignores the result code, so even a cancelled return reloads the list, and
        // the registration has to happen before the fragment is started.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadRecords()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_record).layoutManager = GridLayoutManager(mContext, 4)
        listAdapter = object : BaseQuickAdapter<StickerModel, BaseViewHolder>(R.layout.item_sticker) {
            override fun convert(holder: BaseViewHolder, item: StickerModel) {
                holder.setImageResource(R.id.iv_sticker, item.icon)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_record).adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, PasterDetailActivity::class.java)
            intent.putExtra("model", listAdapter.getItem(position))
            // Copying data into a new ArrayList passes a snapshot, so a later reload does not
            // change the list sent under "models".
            intent.putExtra("models", ArrayList(listAdapter.data))
            launcher.launch(intent)
        }
        loadRecords()

    }

    override fun getLayoutId() = R.layout.fragment_record
}
