package cyteria.com.zqjlwushb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runner, not a test: starts the service stand-in on 127.0.0.1 and points App's service_url at it, then
 * starts the launcher activity under Robolectric, prints the texts it shows and how many of the first
 * grid's pictures came from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Screens.service();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        System.out.println("Started " + cls.getName() + ", showing:");
        print(activity.getWindow().getDecorView());
        RecyclerView grid = activity.findViewById(R.id.rv_detail);
        Screens.waitFor(() -> Screens.laidOut(activity, R.id.rv_detail).getChildCount() > 0 && pictures(grid) == grid.getChildCount());
        System.out.println("Grid: " + pictures(grid) + " pictures loaded from " + App.getContext().getServiceUrl());
    }

    /** Grid cells showing a loaded picture rather than the placeholder. */
    private static int pictures(RecyclerView grid) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Screens.icon(grid.getChildAt(i).findViewById(R.id.img)) != R.mipmap.ic_placeholder) n++;
        }
        return n;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
