// Stand-in for Glide's RequestBuilder: load, placeholder, centerCrop, into; decodes off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.request.target.CustomTarget;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class RequestBuilder<T> {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    // The latest request per view, so a recycled view shows only its newest picture.
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();
    private final Context context;
    private String model;
    private int placeholder;
    private boolean centerCrop;

    RequestBuilder(Context context) { this.context = context; }

    public RequestBuilder<T> load(String model) { this.model = model; return this; }

    public RequestBuilder<T> placeholder(int resId) { placeholder = resId; return this; }

    public RequestBuilder<T> centerCrop() { centerCrop = true; return this; }

    public void into(ImageView view) {
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        showPlaceholder(view);
        LATEST.put(view, this);
        start(bmp -> {
            if (LATEST.get(view) != this) return;
            LATEST.remove(view);
            if (bmp != null) view.setImageBitmap(bmp); else showPlaceholder(view);
        });
    }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) {
        start(bmp -> { if (bmp != null) target.onResourceReady((T) bmp, null); else target.onLoadFailed(null); });
    }

    private void showPlaceholder(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder); else view.setImageDrawable(null);
    }

    private void start(Consumer<Bitmap> done) {
        String m = model;
        POOL.execute(() -> {
            Bitmap bmp = null;
            try { bmp = decode(m); } catch (Exception ignored) { }
            Bitmap result = bmp;
            new Handler(Looper.getMainLooper()).post(() -> done.accept(result));
        });
    }

    private Bitmap decode(String m) throws Exception {
        if (m == null || m.isEmpty()) return null;
        Resources res = context.getResources();
        if (m.matches("\\d+")) return BitmapFactory.decodeResource(res, Integer.parseInt(m));
        Uri uri = Uri.parse(m);
        String s = uri.getScheme();
        if ("http".equals(s) || "https".equals(s)) {
            HttpURLConnection con = (HttpURLConnection) new URL(m).openConnection();
            con.setConnectTimeout(2500);
            con.setReadTimeout(2500);
            try (InputStream in = con.getInputStream()) {
                return con.getResponseCode() / 100 == 2 ? BitmapFactory.decodeStream(in) : null;
            } finally {
                con.disconnect();
            }
        }
        if ("android.resource".equals(s)) {
            List<String> seg = uri.getPathSegments();
            int id = seg.size() == 1 ? Integer.parseInt(seg.get(0)) : res.getIdentifier(seg.get(1), seg.get(0), uri.getHost());
            return BitmapFactory.decodeResource(res, id);
        }
        if ("content".equals(s)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) { return BitmapFactory.decodeStream(in); }
        }
        String path = "file".equals(s) ? uri.getPath() : m;
        return new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
    }
}
