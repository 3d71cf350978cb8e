package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import cyteria.com.zqjlwushb.App
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * One picture: a LitePal row (keyed by wallpaperId) when collected, read from assets/pics/<json>.
 * The data keeps the picture's path on the picture server; its address is App's service_url + path.
 */
@Parcelize
data class PicModel(var wallpaperId: Long = 0, var path: String = "") : LitePalSupport(), Parcelable {
    val img: String
        get() = App.getContext().serviceUrl + path
}
