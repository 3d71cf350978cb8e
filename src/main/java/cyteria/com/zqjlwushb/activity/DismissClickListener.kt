package cyteria.com.zqjlwushb.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.b

/**
 * Only dismisses the dialog and leaves the screen open. It needs a non-null dialog.
 */
object DismissClickListener : b.b_2 {
    override fun a(dialog: QMUIDialog?, which: Int) {
        dialog!!.dismiss()
    }

}
