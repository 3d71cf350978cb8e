package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import cyteria.com.zqjlwushb.R
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/** One sticker (mipmap ids); a LitePal row keyed by rawResName when collected. */
@Parcelize
data class StickerModel(var icon: Int = 0, var checkIcon: Int = 0, var rawResName: String = "") : LitePalSupport(), Parcelable {
    companion object {
        /** Entries 01..20 of one tz*xiao mipmap set. */
        private fun series(prefix: String) = (1..20).map {
            val name = prefix + "%02d".format(it)
            val id = R.mipmap::class.java.getField(name).getInt(null)
            StickerModel(id, id, name)
        }

        val stickerModel1 = series("tzhmxiao")
        val stickerModel2 = series("tzssxiao")
        val stickerModel3 = series("tzwxxiao")
        val stickerModel4 = series("tzzxxiao")
    }
}
