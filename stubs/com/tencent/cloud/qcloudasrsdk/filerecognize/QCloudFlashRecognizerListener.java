// Stand-in for the flash-recognition SDK's recognizer listener, as ToTextActivity calls it.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

public interface QCloudFlashRecognizerListener {
    /** The answer JSON (code, message, flash_result[].text), on the main thread. */
    void recognizeResult(QCloudFlashRecognizer sender, String result, Exception error);
}
