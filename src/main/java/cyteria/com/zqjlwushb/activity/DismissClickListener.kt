/*
 * Gives QMUI dialog buttons a shared action that only dismisses the dialog.
 */
package cyteria.com.zqjlwushb.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object DismissClickListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, which: Int) {
        dialog!!.dismiss()
    }

}
