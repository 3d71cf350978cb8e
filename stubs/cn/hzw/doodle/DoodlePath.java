// Stand-in for the doodle library's stroke item (obfuscated p.c): a path in bitmap coordinates.
package cn.hzw.doodle.p;

import android.graphics.Path;
import cn.hzw.doodle.DoodlePen;

public class c {
    public final Path path = new Path();
    public final DoodlePen pen;
    public final int color;
    public final float size;

    public c(DoodlePen pen, int color, float size) {
        this.pen = pen;
        this.color = color;
        this.size = size;
    }
}
