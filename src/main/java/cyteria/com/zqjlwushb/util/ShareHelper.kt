package cyteria.com.zqjlwushb.util

import android.content.Context
import android.content.Intent

object ShareHelper {
    /** Offers [text] to other apps through the system chooser. */
    fun shareText(ctx: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        ctx.startActivity(Intent.createChooser(send, "分享"))
    }
}
