/*
 * Reads a whole asset file as text in UTF-8. It throws on a null context or a missing file.
 */
package cyteria.com.zqjlwushb.util

import android.content.Context

object AssetUtils {
    fun readAsset(ctx: Context?, path: String): String =
        ctx!!.assets.open(path).bufferedReader().use { it.readText() }
}
