// Stand-in for the media picker's obfuscated media utility: k(context, path) = MediaUtils.scanFile.
package com.doris.media.picker.b;

import android.content.Context;
import com.doris.media.picker.utils.MediaUtils;

public final class d_2 {
    public static void k(Context context, String path) { MediaUtils.scanFile(context, path); }
}
