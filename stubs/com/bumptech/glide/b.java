// Stand-in for Glide's obfuscated entry class: t(Context) = Glide.with.
package com.bumptech.glide;

import android.content.Context;

public final class b {
    public static RequestManager t(Context context) { return Glide.with(context); }
}
