package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R

/** Text rows with copy (qiv_copy) and share (qiv_share) buttons. */
class CopywritersAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_copywriters) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
