// Stand-in for the doodle library's DoodlePath: a stroke item, a path in bitmap coordinates.
package cn.hzw.doodle;

import android.graphics.Path;
import cn.hzw.doodle.core.IDoodleItem;

public class DoodlePath implements IDoodleItem {
    public final Path path = new Path();
    public final DoodlePen pen;
    public final int color;
    public final float size;

    public DoodlePath(DoodlePen pen, int color, float size) {
        this.pen = pen;
        this.color = color;
        this.size = size;
    }
}
