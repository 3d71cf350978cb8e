// Stand-in for the sticker view's helper (obfuscated d_2): builds a DrawableSticker from a drawable resource,
// adds it in the middle of the view and hands it back.
package com.zero.magicshow.stickers;

import android.graphics.drawable.Drawable;

public class d_2 {
    public interface Callback {
        void a(DrawableSticker sticker);
    }

    public static void a(StickerView view, int resId, Callback onAdded) {
        Drawable d = view.getContext().getDrawable(resId);
        DrawableSticker s = new DrawableSticker(d);
        float side = Math.min(view.getWidth(), view.getHeight()) / 3f;
        s.width = side > 0 ? side : 100;
        s.height = d.getIntrinsicWidth() > 0 ? s.width * d.getIntrinsicHeight() / d.getIntrinsicWidth() : s.width;
        s.x = view.getWidth() / 2f;
        s.y = view.getHeight() / 2f;
        view.a(s);
        onAdded.a(s);
    }
}
