// Stand-in for the sticker view's base Sticker class: a picture placed by its centre.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class Sticker {
    float x, y, width, height;
    boolean selected;

    abstract void draw(Canvas canvas);

    RectF bounds() {
        return new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
    }
}
