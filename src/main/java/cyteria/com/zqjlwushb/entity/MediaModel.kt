package cyteria.com.zqjlwushb.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picture, audio or video file to turn into text; flag 0 picture, 1 audio, 2 video. */
@Parcelize
data class MediaModel(var path: String = "", var name: String = "", var flag: Int = 0, var sizeV: Long = 0) : Parcelable
