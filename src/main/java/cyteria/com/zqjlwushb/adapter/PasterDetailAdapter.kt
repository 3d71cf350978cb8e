/*
 * Shows each sticker's checkIcon in iv_paster. The StickerModel series give icon and checkIcon the
 * same id, so the big page uses the same drawable as the grid cell.
 */
package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.StickerModel

/** One full-width page per sticker. */
class PasterDetailAdapter : BaseQuickAdapter<StickerModel, BaseViewHolder>(R.layout.item_paster_detail) {
    override fun convert(holder: BaseViewHolder, item: StickerModel) {
        holder.setImageResource(R.id.iv_paster, item.checkIcon)
    }
}
