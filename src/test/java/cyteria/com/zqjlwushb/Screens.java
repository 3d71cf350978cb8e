package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import server.ServiceStandIn;

/** Helpers for driving screens under Robolectric. */
final class Screens {
    /** Runs the main looper until a condition holds: background work posts its results back to it. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 90000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The list with the given id, measured and laid out on a 1080x1920 screen so its rows exist. */
    static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static RecyclerView laidOut(Activity a, int id) {
        return laidOut(a.getWindow().getDecorView(), id);
    }

    /** The resource id of the picture an image view shows. */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Starts the service stand-in on 127.0.0.1 and points App's service_url at it. */
    static HttpServer service() throws IOException {
        HttpServer server = ServiceStandIn.start(0);
        ApplicationProvider.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("service_url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        return server;
    }
}
