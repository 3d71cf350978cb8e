// Stand-in for the doodle library's DoodlePen: what a stroke does to the picture.
package cn.hzw.doodle;

public enum DoodlePen { BRUSH, MOSAIC, ERASER }
