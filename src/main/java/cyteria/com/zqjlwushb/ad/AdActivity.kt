/*
 * Besides the layout and init, gives subclasses a single lazily built loading dialog and a family
 * of tip methods. Each tip method shows a short toast and ignores its anchor view. The ad calls
 * end synchronously in onAdFinished.
 */
package cyteria.com.zqjlwushb.ad

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * Base screen: sets the layout, then calls init(). The ad SDK is not part of this build, so no ad
 * is shown and the close callback runs at once.
 */
abstract class AdActivity : AppCompatActivity() {
    private var loading: Dialog? = null
    private var loadingText: TextView? = null

    val context: Context get() = this
    val activityContext: Context get() = this
    val mContext: Context get() = this
    val mActivity: FragmentActivity get() = this

    /**
     * Each of the three defaults to the next, ending at 0, so a subclass overrides one of them to
     * give a real layout.
     */
    open fun getLayoutId(): Int = getContentViewId()

    open fun getContentViewId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before init, so views looked up in init already exist.
        setContentView(getLayoutId())
        init()
    }

    /**
     * Nothing in this class reads this flag.
     */
    open fun shouldShowAd() = true

    /**
     * Runs adCloseCallBack and then onAdFinished at once, on the caller's thread.
     */
    fun showAd() = adCloseCallBack()

    fun showVideoAd() = showAd()

    fun invokeAdFlow() = showAd()

    open fun adCloseCallBack() = onAdFinished()

    open fun onAdFinished() {}

    /**
     * Builds the dialog on the first call; later calls only change its text and show it again.
     */
    fun showLoading(msg: String) {
        if (loading == null) {
            loadingText = TextView(this).apply { setPadding(32, 0, 0, 0) }
            loading = Dialog(this).apply {
                setContentView(LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(48, 48, 48, 48)
                    addView(ProgressBar(context))
                    addView(loadingText)
                })
                // It can't be cancelled, so only hideLoading closes it.
                setCancelable(false)
            }
        }
        loadingText?.text = msg
        loading?.show()
    }

    fun hideLoading() {
        // Does nothing if the dialog was never built.
        loading?.dismiss()
    }

    fun showProgress(msg: String) = showLoading(msg)

    fun hideProgress() = hideLoading()

    fun showSuccessTip(anchor: View, msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showTip(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun showErrorTip(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun showNormalTip(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun showTopBarError(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun showError(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun showErrorOn(anchor: View, msg: String) = showSuccessTip(anchor, msg)

    fun goBack() = onBackPressed()

    fun doOnBackPressed() = onBackPressed()
}
