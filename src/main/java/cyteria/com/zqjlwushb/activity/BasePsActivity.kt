/*
 * Holds a picture path taken from the launching intent, loads it as a bitmap with Glide while a
 * loading indicator shows, and hands a new path back to the caller as the activity result.
 * Subclasses call finishIfNoPic first, because loadBitmap reads the path it stores;
 * returnPicResult uses the same "pic" key and closes the activity.
 */
package cyteria.com.zqjlwushb.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import cyteria.com.zqjlwushb.ad.AdActivity

abstract class BasePsActivity : AdActivity() {
    private var picPath = ""

    protected fun finishIfNoPic(): Boolean {
        // A missing extra keeps the previous value; an empty path finishes the activity and
        // returns true so the caller can stop its setup.
        picPath = intent.getStringExtra("pic") ?: picPath
        if (picPath.isEmpty()) {
            finish()
            return true
        }
        return false
    }

    /**
     * hideLoading runs before either callback, so the indicator is gone once the load settles.
     */
    protected fun loadBitmap(success: (Bitmap) -> Unit, fail: () -> Unit) {
        showLoading("")
        Glide.with(activityContext)
            .asBitmap()
            .load(picPath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    success(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    fail()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    protected fun returnPicResult(path: String) {
        Intent().apply {
            putExtra("pic", path)
            setResult(RESULT_OK, this)
            finish()
        }
    }
}
