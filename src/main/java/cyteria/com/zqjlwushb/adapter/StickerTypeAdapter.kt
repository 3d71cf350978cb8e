/*
 * Four fixed labels, with the first checked at start. The checked position decides how each label
 * is drawn.
 */
package cyteria.com.zqjlwushb.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R

/** The four sticker categories; the checked one is white on pink. */
class StickerTypeAdapter : BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_sticker_type, mutableListOf("贴纸一", "贴纸二", "贴纸三", "贴纸四"), 0) {
    fun getCheckedPosition(): Int = baseCheckPosition

    fun setCheckedPosition(position: Int) {
        // Redraws the old and new labels; choosing the label that is already checked changes
        // nothing.
        updateCheckPosition(position)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // getItemPosition looks the string up in the data. The four labels are distinct, so each
        // finds its own index.
        val on = getItemPosition(item) == baseCheckPosition
        holder.setText(R.id.tv_type, item)
        holder.setBackgroundColor(R.id.tv_type, if (on) Color.parseColor("#E91E63") else Color.TRANSPARENT)
        holder.getView<TextView>(R.id.tv_type).setTextColor(if (on) Color.WHITE else Color.DKGRAY)
    }
}
