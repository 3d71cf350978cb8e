package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.StickerModel

/** The sticker grid of the sticker screen; starts with the first category, as its tab is checked at start. */
class StickerAdapter : BaseQuickAdapter<StickerModel, BaseViewHolder>(R.layout.item_ps_sticker, StickerModel.stickerModel1.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: StickerModel) {
        holder.setImageResource(R.id.iv_sticker, item.icon)
    }
}
