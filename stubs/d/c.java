// Stand-in for the audio converter's callback, as ToTextActivity implements it.
package d;

public interface c {
    /** Conversion failed. */
    void a();

    void onSuccess();

    void onProgress(float m);
}
