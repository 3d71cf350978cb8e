// Stand-in for the media picker's request parameters: image() and requestCode(int).
package com.doris.media.picker.model;

public class MediaPickerParameter {
    public boolean imageOnly;
    public int code;

    public MediaPickerParameter image() { imageOnly = true; return this; }

    public MediaPickerParameter requestCode(int requestCode) { code = requestCode; return this; }
}
