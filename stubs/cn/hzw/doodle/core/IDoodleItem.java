// Stand-in for the doodle library's IDoodleItem: an item drawn on the doodle view.
package cn.hzw.doodle.core;

public interface IDoodleItem {
}
