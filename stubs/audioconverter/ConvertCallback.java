// Stand-in for the audio converter's callback, as ToTextActivity implements it.
package audioconverter;

public interface ConvertCallback {
    /** Conversion failed. */
    void onFailure();

    void onSuccess();

    void onProgress(float progress);
}
