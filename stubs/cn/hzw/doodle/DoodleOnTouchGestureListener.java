// Stand-in for the doodle library's DoodleOnTouchGestureListener: turns a finger's track into a stroke item.
package cn.hzw.doodle;

public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
    }

    private final DoodleView view;
    private DoodlePath stroke;

    public DoodleOnTouchGestureListener(DoodleView view, ISelectionListener selectionListener) {
        this.view = view;
    }

    void begin(float x, float y) {
        stroke = view.newStroke();
        stroke.path.moveTo(view.toBitmapX(x), view.toBitmapY(y));
        stroke.path.lineTo(view.toBitmapX(x) + 0.1f, view.toBitmapY(y));
        view.addItem(stroke);
    }

    void move(float x, float y) {
        if (stroke == null) return;
        stroke.path.lineTo(view.toBitmapX(x), view.toBitmapY(y));
        view.invalidate();
    }
}
