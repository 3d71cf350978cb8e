package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.StickerModel

/** The sticker grid of the sticker screen. */
class StickerAdapter : BaseQuickAdapter<StickerModel, BaseViewHolder>(R.layout.item_ps_sticker) {
    override fun convert(holder: BaseViewHolder, item: StickerModel) {
        holder.setImageResource(R.id.iv_sticker, item.icon)
    }
}
