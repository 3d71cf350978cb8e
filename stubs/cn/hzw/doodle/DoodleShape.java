// Stand-in for the doodle library's DoodleShape: only free-hand strokes are used.
package cn.hzw.doodle;

public enum DoodleShape { HAND_WRITE }
