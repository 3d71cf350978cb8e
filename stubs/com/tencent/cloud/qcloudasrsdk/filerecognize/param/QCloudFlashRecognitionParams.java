// Stand-in for the flash-recognition SDK's request parameters, as ToTextActivity calls them.
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

public class QCloudFlashRecognitionParams {
    public String path;

    /** Default parameters (typed as a supertype; the caller casts). */
    public static Object defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }

    /** Audio file path or address; ffmpeg reads either. */
    public void setPath(String path) {
        this.path = path;
    }

    /** Audio format, e.g. "mp3"; ffmpeg reads the format from the file itself. */
    public void setVoiceFormat(String format) {
    }
}
