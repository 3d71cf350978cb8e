/*
 * The loading calls go to the host activity only when it is an AdActivity; otherwise they have no
 * effect. mContext and appContext both return the host activity. They throw once the fragment is
 * detached, since requireActivity throws then.
 */
package cyteria.com.zqjlwushb.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base page: inflates getLayoutId(), then calls initView() and initKotlinWidget(). No ad is shown;
 * showAd() runs the pending action at once.
 */
abstract class AdFragment : Fragment() {
    val mContext: Context get() = requireActivity()
    val appContext: Context get() = requireActivity()

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initKotlinWidget()
    }

    open fun initView() {}

    open fun initKotlinWidget() {}

    /**
     * showAd ends here, so a subclass puts its deferred work in lazyLoad.
     */
    open fun handlePendingAction() = lazyLoad()

    open fun lazyLoad() {}

    fun showAd() = handlePendingAction()

    /**
     * Does nothing; the container stays empty.
     */
    fun loadAd(container: ViewGroup) {}

    fun showLoading(msg: String) {
        (activity as? AdActivity)?.showLoading(msg)
    }

    fun dismissLoading() {
        (activity as? AdActivity)?.hideLoading()
    }
}
