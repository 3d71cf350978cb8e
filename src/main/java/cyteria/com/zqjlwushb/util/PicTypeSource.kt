/*
 * Gives the three fixed picture categories and checks whether the device has a connected network.
 */
package cyteria.com.zqjlwushb.util

import android.content.Context
import android.net.ConnectivityManager
import cyteria.com.zqjlwushb.entity.PicTypeModel

object PicTypeSource {
    fun getTypes(): List<PicTypeModel> = listOf(
        PicTypeModel("风景", "fengjing.json"),
        PicTypeModel("动漫", "dongman.json"),
        PicTypeModel("萌宠", "mengchong.json")
    )

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(ctx: Context): Boolean =
        (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
