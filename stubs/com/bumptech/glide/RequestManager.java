// Stand-in for Glide's RequestManager: asBitmap() and load(String).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Unlike Glide's, it tracks no lifecycle or requests.
 */
public final class RequestManager {
    private final Context context;

    RequestManager(Context context) { this.context = context.getApplicationContext(); }

    public RequestBuilder<Bitmap> asBitmap() { return new RequestBuilder<>(context); }

    public RequestBuilder<Drawable> load(String model) { return new RequestBuilder<Drawable>(context).load(model); }
}
