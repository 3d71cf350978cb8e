// Stand-in for the doodle library's IDoodle: the type DoodleView hands to its listener.
package cn.hzw.doodle.core;

public interface IDoodle {
}
