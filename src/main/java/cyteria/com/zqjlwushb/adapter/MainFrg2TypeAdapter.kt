/*
 * Starts with position 0 checked. Each row is drawn as checked or not by comparing its index with
 * the checked position.
 */
package cyteria.com.zqjlwushb.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.HomeModel

/** Category tabs; the selected one is white on orange. */
class MainFrg2TypeAdapter(list: MutableList<HomeModel>) :
    BaseCheckPositionAdapter<HomeModel, BaseViewHolder>(R.layout.item_main_frg2_type, list, 0) {
    override fun convert(holder: BaseViewHolder, item: HomeModel) {
        // indexOf finds the first equal item; HomeModel compares by identity, so each row matches
        // itself.
        val selected = data.indexOf(item) == baseCheckPosition
        val tv = holder.itemView as TextView
        tv.text = item.title
        tv.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        // An opaque orange in ARGB.
        tv.setBackgroundColor(if (selected) 0xFFFF9800.toInt() else Color.TRANSPARENT)
    }
}
