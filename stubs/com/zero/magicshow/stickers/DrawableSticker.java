// Stand-in for the sticker view's DrawableSticker: a sticker showing a drawable; reset() clears it before re-adding.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Clears the selection (its frame and delete corner) before it is added again. */
    public void reset() {
        selected = false;
    }

    @Override
    void draw(Canvas canvas) {
        RectF r = bounds();
        drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
        drawable.draw(canvas);
    }
}
