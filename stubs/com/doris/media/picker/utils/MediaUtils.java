// Stand-in for the media picker's MediaUtils: scanFile makes a saved file visible in the gallery.
package com.doris.media.picker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
