// Stand-in for the sticker view's StickerUtils: builds a DrawableSticker from a drawable resource,
// adds it in the middle of the view and hands it back.
package com.zero.magicshow.stickers;

import android.graphics.drawable.Drawable;

public class StickerUtils {
    public interface Callback {
        void onAdded(DrawableSticker sticker);
    }

    public static void addSticker(StickerView view, int resId, Callback onAdded) {
        Drawable d = view.getContext().getDrawable(resId);
        DrawableSticker s = new DrawableSticker(d);
        float side = Math.min(view.getWidth(), view.getHeight()) / 3f;
        s.width = side > 0 ? side : 100;
        s.height = d.getIntrinsicWidth() > 0 ? s.width * d.getIntrinsicHeight() / d.getIntrinsicWidth() : s.width;
        s.x = view.getWidth() / 2f;
        s.y = view.getHeight() / 2f;
        view.addSticker(s);
        onAdded.onAdded(s);
    }
}
