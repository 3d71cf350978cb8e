// Stand-in for QMUI's keyboard helper: hides the soft keyboard.
package com.qmuiteam.qmui.g;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class g_2 {
    public static void a(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
