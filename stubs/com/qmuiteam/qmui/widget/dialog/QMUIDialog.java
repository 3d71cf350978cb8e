// Stand-in for QMUI's dialog with its message dialog builder: a message above a row of action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bare Android Dialog: a plain TextView above a row of plain Buttons with 16 dp padding,
 * without the styling QMUI gives its dialogs.
 */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence message;
        private final List<CharSequence> texts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> listeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        /** Sets the message. */
        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Adds an action button; its listener gets the dialog and the button's index. */
        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            texts.add(text);
            listeners.add(listener);
            return this;
        }

        /** Builds and shows the dialog. */
        public QMUIDialog show() {
            QMUIDialog dialog = new QMUIDialog(context);
            int pad = QMUIDisplayHelper.dp2px(context, 16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView msg = new TextView(context);
            msg.setText(message);
            root.addView(msg);
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < texts.size(); i++) {
                final int index = i;
                Button button = new Button(context);
                button.setText(texts.get(i));
                button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                row.addView(button);
            }
            root.addView(row);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }
}
