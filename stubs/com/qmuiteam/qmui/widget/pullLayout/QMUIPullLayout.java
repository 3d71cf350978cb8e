// Stand-in for QMUI's pull layout: dragging up past the end of its first child (the list) triggers a bottom pull action.
package com.qmuiteam.qmui.widget.pullLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only the bottom edge is handled and nothing is drawn or moved: one upward drag past the touch
 * slop at the list's end calls the listener, where QMUI's pull layout shows and pulls an action
 * view.
 */
public class QMUIPullLayout extends FrameLayout {
    public static final int PULL_EDGE_BOTTOM = 8;

    public interface ActionListener {
        void onActionTriggered(PullAction action);
    }

    public static class PullAction {
        private final int edge;

        PullAction(int edge) {
            this.edge = edge;
        }

        /** The pulled edge (PULL_EDGE_BOTTOM = bottom). */
        public int getPullEdge() {
            return edge;
        }
    }

    private final int touchSlop;
    private ActionListener listener;
    private PullAction running;
    private float downY;
    private boolean triggered;

    public QMUIPullLayout(Context context) {
        this(context, null);
    }

    public QMUIPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /** Finishes a running action, so the next pull can trigger again. */
    public void finishActionRun(PullAction action) {
        if (running == action) running = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                triggered = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View target = getChildCount() > 0 ? getChildAt(0) : null;
                if (!triggered && running == null && listener != null && target != null
                        && downY - ev.getY() > touchSlop && !target.canScrollVertically(1)) {
                    triggered = true;
                    running = new PullAction(PULL_EDGE_BOTTOM);
                    listener.onActionTriggered(running);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
