// Stand-in for QMUI's display helper under its short name: aliases of QMUIDisplayHelper.
package com.qmuiteam.qmui.g;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class e_2 {
    public static int a(Context context, int dp) { return QMUIDisplayHelper.dp2px(context, dp); }

    public static int h(Context context) { return QMUIDisplayHelper.getScreenWidth(context); }

    public static int b(int dp) { return QMUIDisplayHelper.dpToPx(dp); }
}
