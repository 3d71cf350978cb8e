package cyteria.com.zqjlwushb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An adapter with one checked position (-1 = none). */
open class BaseCheckPositionAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?, checkPosition: Int = -1) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {
    var baseCheckPosition = checkPosition
        private set

    fun getSelectedPosition(): Int = baseCheckPosition

    /** true when the selection changed */
    fun select(position: Int): Boolean = updateCheckPosition(position)

    /** Checks the position and redraws the old and new cells; false if it was already checked. */
    fun updateCheckPosition(position: Int): Boolean {
        if (position == baseCheckPosition) return false
        val old = baseCheckPosition
        baseCheckPosition = position
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
        return true
    }
}
