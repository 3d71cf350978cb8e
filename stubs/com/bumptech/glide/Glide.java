// Stand-in for Glide: entry point Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) { return new RequestManager(context); }
}
