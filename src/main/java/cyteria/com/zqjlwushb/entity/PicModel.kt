package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/** One picture: a LitePal row (keyed by wallpaperId) when collected, read from assets/pics/<json>. */
@Parcelize
data class PicModel(var wallpaperId: Long = 0, var img: String = "") : LitePalSupport(), Parcelable
