/*
 * Loads each picture from its server address into iv_pic.
 */
package cyteria.com.zqjlwushb.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cyteria.com.zqjlwushb.R
import cyteria.com.zqjlwushb.entity.PicModel

/** One full-width page per picture. */
class PicDetailAdapter : BaseQuickAdapter<PicModel, BaseViewHolder>(R.layout.item_pic_detail) {
    override fun convert(holder: BaseViewHolder, item: PicModel) {
        // item.img is the service address plus the path. The placeholder shows while it loads, and
        // centerCrop fills the cell without stretching.
        Glide.with(context).load(item.img).placeholder(R.mipmap.img_default_place).centerCrop().into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
