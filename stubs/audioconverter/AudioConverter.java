// Stand-in for the audio converter, as ToTextActivity calls it: Debian's ffmpeg converts the audio
// track of an audio or video file off the main thread; callbacks come on that thread.
package audioconverter;

import java.io.File;

public class AudioConverter {
    public enum Format { MP3 }

    public static void convert(String src, String dst, Format format, ConvertCallback cb) {
        new Thread(() -> {
            try {
                Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", src, "-vn",
                        "-f", format.name().toLowerCase(), dst)
                        .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
                if (p.waitFor() != 0) {
                    cb.onFailure();
                    return;
                }
                cb.onProgress(1f);
                cb.onSuccess();
            } catch (Exception e) {
                cb.onFailure();
            }
        }).start();
    }
}
