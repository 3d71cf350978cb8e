package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A copywriting item: category [title], item [type], its English name and icon; [titleDetails] is the chosen detail. */
@Parcelize
data class HomeItemModel(
    val title: String = "",
    val type: String = "",
    val titleEn: String = "",
    private val iconBig: Int = 0,
    private var details: String = ""
) : Parcelable {
    val titleDetails: String get() = details

    fun setTitleDetails(titleDetails: String) {
        details = titleDetails
    }

    fun loadIconBig(): Int = iconBig
}
