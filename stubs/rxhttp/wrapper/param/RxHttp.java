// Stand-in for RxHttp: get(url), asDownload(path) to a file, to(life) bind, subscribe(onNext, onError) start.
package rxhttp.wrapper.param;

import android.os.Handler;
import android.os.Looper;
import com.rxjava.rxlife.RxLife;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Nothing here is RxJava: subscribe returns no Disposable and the download cannot be cancelled,
 * not even by RxLife when the owner is destroyed, which here only drops the callbacks.
 */
public final class RxHttp {
    public interface Consumer<T> { void accept(T t); }

    private final String url;
    private String dest;
    private RxLife life;

    private RxHttp(String url) { this.url = url; }

    public static RxHttp get(String url) { return new RxHttp(url); }

    public RxHttp asDownload(String destPath) { dest = destPath; return this; }

    public RxHttp to(RxLife life) { this.life = life; return this; }

    public void subscribe(Consumer<String> onNext, Consumer<Throwable> onError) {
        new Thread(() -> {
            Throwable error = null;
            File tmp = new File(dest + ".tmp");
            try {
                download(tmp);
            } catch (Throwable t) {
                tmp.delete();
                error = t;
            }
            Throwable e = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (life != null && !life.alive()) return;
                if (e == null) onNext.accept(dest); else onError.accept(e);
            });
        }).start();
    }

    private void download(File tmp) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (con.getResponseCode() / 100 != 2) throw new IOException("HTTP " + con.getResponseCode() + " for " + url);
            File out = new File(dest);
            File dir = out.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = con.getInputStream(); OutputStream os = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            if (!tmp.renameTo(out)) throw new IOException("cannot write " + dest);
        } finally {
            con.disconnect();
        }
    }
}
