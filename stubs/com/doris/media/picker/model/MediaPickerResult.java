// Stand-in for the media picker's result: whether something was picked, its path and the request code.
package com.doris.media.picker.model;

public class MediaPickerResult {
    private final boolean picker;
    private final String firstPath;
    private final int requestCode;

    public MediaPickerResult(boolean picker, String firstPath, int requestCode) {
        this.picker = picker;
        this.firstPath = firstPath;
        this.requestCode = requestCode;
    }

    public boolean isPicker() { return picker; }

    public String getFirstPath() { return firstPath; }

    public int getRequestCode() { return requestCode; }
}
