package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picture category: its name and the file under assets/pics holding its pictures. */
@Parcelize
data class PicTypeModel(var typeName: String = "", var json: String = "") : Parcelable
