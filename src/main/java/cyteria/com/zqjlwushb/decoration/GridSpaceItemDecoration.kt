package cyteria.com.zqjlwushb.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: [a] px above every row but the first, [b] px between columns,
 * shared so every cell keeps the same width.
 */
class GridSpaceItemDecoration(private val spanCount: Int, private val a: Int, private val b: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * b / spanCount
        outRect.right = b - (column + 1) * b / spanCount
        if (position >= spanCount) outRect.top = a
    }
}
