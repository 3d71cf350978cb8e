/*
 * Drives the wallpaper screens: the home grid, the category list, the detail pager, the collect
 * toggle stored through LitePal, and the download button. home builds MainActivity and keeps it in
 * main. It then waits until the grid holds rows, because the pictures arrive through background
 * work posted back to the main looper. next reads intents started from main, so it only works
 * after home has run. detail starts PicDetailActivity directly with a one-item list.
 */
package cyteria.com.zqjlwushb;

import static org.junit.Assert.*;
import static cyteria.com.zqjlwushb.Screens.laidOut;
import static cyteria.com.zqjlwushb.Screens.waitFor;
import static cyteria.com.zqjlwushb.Screens.icon;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import cyteria.com.zqjlwushb.activity.PicDetailActivity;
import cyteria.com.zqjlwushb.activity.PicTypeListActivity;
import cyteria.com.zqjlwushb.entity.PicModel;
import cyteria.com.zqjlwushb.entity.PicTypeModel;
import cyteria.com.zqjlwushb.fragment.HomeFragment;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
    /**
     * Reads the model through the adapter rather than the row view, so rows that are not laid out
     * can still be read.
     */
    static PicModel item(RecyclerView rv, int pos) {
        return (PicModel) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos);
    }

    /**
     * Written by home and read by next.
     */
    MainActivity main;

    View home() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment f = null;
        // Keeps the last HomeFragment found; if none is hosted, f stays null and requireView below
        // throws.
        for (Object o : main.getSupportFragmentManager().getFragments()) if (o instanceof HomeFragment) f = (HomeFragment) o;
        View v = f.requireView();
        RecyclerView grid = v.findViewById(R.id.rv_detail);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return v;
    }

    Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gridOpensDetailAtTappedPictureAndCategoryTapReloads() throws Exception {
        View home = home();
        // Before measure and layout the RecyclerView has no child views, so getChildAt(1) would
        // return null.
        RecyclerView grid = laidOut(home, R.id.rv_detail);
        assertEquals(101, item(grid, 0).getWallpaperId());
        PicModel tapped = item(grid, 1);
        grid.getChildAt(1).performClick();
        Intent intent = next();
        assertEquals(PicDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries exactly the tapped model, and that model is also the pager's first
        // visible page below.
        assertEquals(tapped, intent.getParcelableExtra("model"));
        PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class, intent).setup().get();
        RecyclerView pager = laidOut(detail.getWindow().getDecorView(), R.id.recycler_pic);
        assertEquals(tapped, item(pager, pager.getChildAdapterPosition(pager.getChildAt(0))));

        // Tapping the second category row reloads the grid. The wait also needs the first id to be
        // 201, so rows left over from the first load do not end it.
        laidOut(home, R.id.type_rv).getChildAt(1).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && item(grid, 0).getWallpaperId() == 201);
    }

    @Test
    public void featuredViewOpensFoodCategory() throws Exception {
        home().findViewById(R.id.tv_featured).performClick();
        Intent intent = next();
        assertEquals(PicTypeListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("美食诱惑", ((PicTypeModel) intent.getParcelableExtra("model")).getTypeName());
        PicTypeListActivity list = Robolectric.buildActivity(PicTypeListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_detail);
        // Both conditions must hold together: four rows, and the first row with id 401 from the
        // food category.
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && item(rv, 0).getWallpaperId() == 401);
    }

    PicDetailActivity detail(PicModel m) {
        ArrayList<PicModel> all = new ArrayList<>();
        all.add(m);
        // A one-item models list, so the pager holds only this picture.
        Intent i = new Intent(App.getContext(), PicDetailActivity.class).putExtra("model", m).putExtra("models", all);
        PicDetailActivity a = Robolectric.buildActivity(PicDetailActivity.class, i).setup().get();
        // Lays out the pager so its page view exists before any button is tapped.
        laidOut(a.getWindow().getDecorView(), R.id.recycler_pic);
        return a;
    }

    @Test
    public void collectThenUncollect() {
        PicDetailActivity a = detail(new PicModel(7, "/wallpaper/x/7.png"));
        assertEquals(R.drawable.collectionw, icon(a.findViewById(R.id.ib_collect)));
        a.findViewById(R.id.ib_collect).performClick();
        assertEquals(1, LitePal.where("wallpaperId=?", "7").find(PicModel.class).size());
        assertEquals(R.drawable.collection, icon(a.findViewById(R.id.ib_collect)));
        a.findViewById(R.id.ib_collect).performClick();
        // findAll rather than the id query shows that no row at all remains.
        assertEquals(0, LitePal.findAll(PicModel.class).size());
        assertEquals(R.drawable.collectionw, icon(a.findViewById(R.id.ib_collect)));
    }

    @Test
    public void shippedPictureDownloadsIntoPicDirOnce() throws Exception {
        // The server is stopped in finally, so a failing assert does not leave it running.
        HttpServer server = Screens.service();
        try {
            ShadowEnvironment.addExternalDir("sdcard");
            shadowOf(App.getContext()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // Uses the first grid picture, id 101, which is why the expected file is 101.png in
            // the picture folder.
            PicDetailActivity a = detail(item(laidOut(home(), R.id.rv_detail), 0));
            File file = new File(App.getContext().getPicDir(), "101.png");
            a.findViewById(R.id.ib_load).performClick();
            waitFor(() -> "下载成功~".equals(ShadowToast.getTextOfLatestToast()));
            // The saved size must equal the served file's size, so a partial write fails the test.
            assertEquals(new File("stubs/server/wallpaper/fengjing/101.png").length(), file.length());
            // The second tap must not fetch again; it ends with the already-downloaded toast.
            a.findViewById(R.id.ib_load).performClick();
            waitFor(() -> "图片已下载~".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop(0);
        }
    }
}
