// Stand-in for QMUI's top bar: left buttons, a centred title and right buttons in one row.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBarLayout extends LinearLayout {
    private final LinearLayout left;
    private final TextView title;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 48));
        left = new LinearLayout(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        right = new LinearLayout(context);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    /** Sets the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds a new back button at the left on every call. */
    public ImageButton addLeftBackImageButton() {
        ImageButton back = button(androidx.appcompat.R.drawable.abc_ic_ab_back_material, View.NO_ID);
        back.setContentDescription("back");
        left.addView(back);
        return back;
    }

    /** Adds an image button with the given view id at the right. */
    public ImageButton addRightImageButton(int drawableRes, int viewId) {
        ImageButton b = button(drawableRes, viewId);
        right.addView(b);
        return b;
    }

    /** Adds a text button with the given view id at the right. */
    public Button addRightTextButton(String text, int viewId) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setId(viewId);
        right.addView(b);
        return b;
    }

    private ImageButton button(int drawableRes, int viewId) {
        ImageButton b = new ImageButton(getContext());
        b.setImageResource(drawableRes);
        b.setBackground(null);
        b.setId(viewId);
        int size = QMUIDisplayHelper.dp2px(getContext(), 48);
        b.setLayoutParams(new LayoutParams(size, size));
        return b;
    }
}
