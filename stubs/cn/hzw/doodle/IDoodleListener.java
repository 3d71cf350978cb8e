// Stand-in for the doodle library's IDoodleListener: save result and "view has a size" callbacks.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
