/*
 * Stateless dialog action that only dismisses its dialog; one instance serves every dialog using
 * it.
 */
package cyteria.com.zqjlwushb.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object DismissDialogListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
