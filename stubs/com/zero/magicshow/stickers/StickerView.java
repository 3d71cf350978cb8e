// Stand-in for the sticker view: draws its stickers; a touch selects and moves the sticker under the finger,
// a tap on the selected sticker's delete corner (top left) removes it and tells the delete listener.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnDeleteStickerListener {
        void onDeleteSticker(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 12 * getResources().getDisplayMetrics().density;
    private OnDeleteStickerListener deleteListener;
    private boolean locked;
    private Sticker touched;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setOnDeleteStickerListener(OnDeleteStickerListener listener) {
        deleteListener = listener;
    }

    /** True when no sticker is placed. */
    public boolean isNoneSticker() {
        return stickers.isEmpty();
    }

    /** The sticker layer alone, at the view's size. */
    public Bitmap createBitmap() {
        Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        for (Sticker s : stickers) s.draw(canvas);
        return b;
    }

    /** Removes a sticker. */
    public boolean remove(Sticker sticker) {
        boolean removed = stickers.remove(sticker);
        invalidate();
        return removed;
    }

    /** Adds a sticker where it was placed. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            s.draw(canvas);
            if (s.selected && !locked) {
                RectF r = s.bounds();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFFFFFFFF);
                canvas.drawRect(r, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(r.left, r.top, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) return false;
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (Sticker s : stickers) {
                RectF r = s.bounds();
                if (s.selected && Math.hypot(x - r.left, y - r.top) <= radius * 1.5) {
                    stickers.remove(s);
                    touched = null;
                    invalidate();
                    if (deleteListener != null) deleteListener.onDeleteSticker(s);
                    return true;
                }
            }
            touched = null;
            for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                if (stickers.get(i).bounds().contains(x, y)) touched = stickers.get(i);
            }
            for (Sticker s : stickers) s.selected = s == touched;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touched != null) {
            touched.x += x - lastX;
            touched.y += y - lastY;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
