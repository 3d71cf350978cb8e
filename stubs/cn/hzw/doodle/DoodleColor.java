// Stand-in for the doodle library's DoodleColor: a plain colour value.
package cn.hzw.doodle;

public class DoodleColor {
    final int color;

    public DoodleColor(int color) {
        this.color = color;
    }
}
