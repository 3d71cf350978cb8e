package cyteria.com.zqjlwushb.view.camera2

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A TextureView that keeps the preview's aspect ratio once setAspectRatio is given one.
 */
class AutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {
    private var ratioW = 0
    private var ratioH = 0

    fun setAspectRatio(width: Int, height: Int) {
        ratioW = width
        ratioH = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        if (ratioW == 0 || ratioH == 0) return
        setMeasuredDimension(w, w * ratioH / ratioW)
    }
}
