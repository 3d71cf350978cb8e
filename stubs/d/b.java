// Stand-in for the audio converter, as ToTextActivity calls it: Debian's ffmpeg converts the audio
// track of an audio or video file off the main thread; callbacks come on that thread.
package d;

import java.io.File;

public class b {
    public enum c { MP3 }

    public static void a(String src, String dst, c format, d.c cb) {
        new Thread(() -> {
            try {
                Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", src, "-vn",
                        "-f", format.name().toLowerCase(), dst)
                        .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
                if (p.waitFor() != 0) {
                    cb.a();
                    return;
                }
                cb.onProgress(1f);
                cb.onSuccess();
            } catch (Exception e) {
                cb.a();
            }
        }).start();
    }
}
