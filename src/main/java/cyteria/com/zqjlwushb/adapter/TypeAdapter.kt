/*
 * Shows the picture categories as tabs, with the first checked at start.
 */
package cyteria.com.zqjlwushb.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.PicTypeModel

/** Category tabs; the selected one is white on pink. */
class TypeAdapter(types: List<PicTypeModel>) :
    BaseCheckPositionAdapter<PicTypeModel, BaseViewHolder>(R.layout.item_pic_tab, types.toMutableList(), 0) {
    override fun convert(holder: BaseViewHolder, item: PicTypeModel) {
        // The checked state is redrawn only for positions reported through updateCheckPosition.
        val on = getItemPosition(item) == baseCheckPosition
        holder.setText(R.id.tv_type, item.typeName)
        holder.setBackgroundColor(R.id.tv_type, if (on) Color.parseColor("#E91E63") else Color.TRANSPARENT)
        holder.getView<TextView>(R.id.tv_type).setTextColor(if (on) Color.WHITE else Color.DKGRAY)
    }
}
