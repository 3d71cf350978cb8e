// Stand-in for the doodle library's DoodleView: shows a bitmap scaled to fit and draws brush, mosaic and
// eraser strokes over it, with undo, redo, stroke adding and save.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import java.util.ArrayList;
import java.util.List;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<DoodlePath> items = new ArrayList<>();
    private final List<DoodlePath> redoItems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DoodleTouchDetector detector;
    private BitmapShader mosaic;
    private DoodlePen pen = DoodlePen.BRUSH;
    private int color = 0xFFFF0000;
    private float size = 5, scale = 1, dx, dy;
    private boolean ready;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setEditMode(boolean editMode) {
    }

    public void setPen(DoodlePen pen) { this.pen = pen; }

    public void setShape(DoodleShape shape) {
    }

    public void setColor(DoodleColor color) { this.color = color.color; }

    public void setSize(float size) { this.size = size; }

    public int getItemCount() { return items.size(); }

    public int getRedoItemCount() { return redoItems.size(); }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) { this.detector = detector; }

    /** Adds a stroke; a new stroke drops what could be redone. */
    public void addItem(IDoodleItem item) {
        items.add((DoodlePath) item);
        redoItems.clear();
        invalidate();
    }

    /** Undo the last stroke. */
    public void undo() {
        if (!items.isEmpty()) redoItems.add(items.remove(items.size() - 1));
        invalidate();
    }

    /** Redo up to steps strokes. */
    public void redo(int steps) {
        for (int i = 0; i < steps && !redoItems.isEmpty(); i++) items.add(redoItems.remove(redoItems.size() - 1));
        invalidate();
    }

    /** Save: the picture with its strokes at the bitmap's own size goes to onSaved. */
    public void save() {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out));
        listener.onSaved(this, out, null);
    }

    DoodlePath newStroke() { return new DoodlePath(pen, color, size / scale); }

    float toBitmapX(float x) { return (x - dx) / scale; }

    float toBitmapY(float y) { return (y - dy) / scale; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        dx = (w - bitmap.getWidth() * scale) / 2;
        dy = (h - bitmap.getHeight() * scale) / 2;
        if (!ready && w > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scale, scale);
        render(canvas);
        canvas.restore();
    }

    private void render(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Strokes go on their own layer, so the eraser clears strokes but not the picture.
        int layer = canvas.saveLayer(0, 0, bitmap.getWidth(), bitmap.getHeight(), null);
        for (DoodlePath item : items) {
            paint.setColor(item.color | 0xFF000000);
            paint.setStrokeWidth(item.size);
            paint.setXfermode(item.pen == DoodlePen.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paint.setShader(item.pen == DoodlePen.MOSAIC ? mosaic() : null);
            canvas.drawPath(item.path, paint);
        }
        canvas.restoreToCount(layer);
    }

    /** The picture in coarse blocks, painted where a mosaic stroke goes. */
    private BitmapShader mosaic() {
        if (mosaic == null) {
            int block = Math.max(4, bitmap.getWidth() / 32);
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / block),
                    Math.max(1, bitmap.getHeight() / block), false);
            mosaic = new BitmapShader(Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false),
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        return mosaic;
    }
}
