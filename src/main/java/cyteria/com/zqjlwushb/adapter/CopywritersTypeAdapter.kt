/*
 * Shows each title-detail string in tv_title; the rows come from whatever list the caller sets.
 */
package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R

/** Rows of title details. */
class CopywritersTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_copywriters_type) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
