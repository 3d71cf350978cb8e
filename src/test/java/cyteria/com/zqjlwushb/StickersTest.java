/*
 * Exercises the sticker tab. Category and sticker taps open PasterDetailActivity at the tapped
 * sticker. The collect button adds and removes StickerModel rows keyed by rawResName. A download
 * is written only once, and the collection page in MyRecordActivity refreshes when a detail screen
 * returns. openSticker chains MainActivity, the sticker tab, a category tap and a sticker tap into
 * a built detail activity.
 */
package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cyteria.com.zqjlwushb.Screens.waitFor;
import static cyteria.com.zqjlwushb.Screens.icon;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cyteria.com.zqjlwushb.activity.MyRecordActivity;
import cyteria.com.zqjlwushb.activity.PasterDetailActivity;
import cyteria.com.zqjlwushb.entity.StickerModel;
import cyteria.com.zqjlwushb.fragment.PasterRecordFragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not yet bound, so the first
     * idle lets the list lay out. The second idle runs whatever the click posted.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int stored(String name) {
        // Expected to be 0 or 1; two saves of one sticker would show up as 2.
        return LitePal.where("rawResName=?", name).find(StickerModel.class).size();
    }

    /** MainActivity's sticker tab: picks a category and taps its sticker at position; returns the detail screen. */
    private static Activity openSticker(int category, int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_paster).performClick();
        RecyclerView grid = main.findViewById(R.id.recycler_sticker);
        tap(main.findViewById(R.id.recycler_sticker_type), category);
        tap(grid, position);
        // Pops the intent recorded by the sticker tap; it is null if the tap started nothing.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PasterDetailActivity.class, intent).setup().get();
    }

    @Test
    public void stickerTabStartsOnFirstCategoryAndOpensTappedSticker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_paster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.recycler_sticker);
        // On entry the grid already holds the first category's 15 stickers.
        assertEquals(15, grid.getAdapter().getItemCount());

        tap(main.findViewById(R.id.recycler_sticker_type), 2);
        tap(grid, 4);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PasterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Grid position 4 of category 2 carries item 9 of getStickerModel3, an offset of 5 that
        // also shows in the other tests: position 0 gives item 5, and position 2 gives item 7.
        assertEquals(StickerModel.Companion.getStickerModel3().get(9), intent.getParcelableExtra("model"));

        Activity detail = Robolectric.buildActivity(PasterDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = detail.findViewById(R.id.recycler_pic);
        // The pager opens at 4, the grid position, not the list index 9.
        assertEquals(4, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void collectTogglesRowAndIcon() {
        Activity detail = openSticker(1, 0);
        String name = StickerModel.Companion.getStickerModel2().get(5).getRawResName();
        // icon_c marks a sticker that is not collected, and icon_c_sel a collected one.
        assertEquals(R.mipmap.icon_c, icon(detail.findViewById(R.id.ib_collect)));

        detail.findViewById(R.id.ib_collect).performClick();
        assertEquals(1, stored(name));
        assertEquals(R.mipmap.icon_c_sel, icon(detail.findViewById(R.id.ib_collect)));

        detail.findViewById(R.id.ib_collect).performClick();
        assertEquals(0, stored(name));
        assertEquals(R.mipmap.icon_c, icon(detail.findViewById(R.id.ib_collect)));

        // A third click saves the sticker again, so a removed sticker can be collected once more.
        detail.findViewById(R.id.ib_collect).performClick();
        assertEquals(1, stored(name));
    }

    @Test
    public void downloadWritesFileOnceThenReportsIt() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        App app = App.getContext();
        // Allows MANAGE_EXTERNAL_STORAGE through app ops, where PicturesTest grants it as a
        // permission.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Activity detail = openSticker(3, 2);
        // Category 3, position 2 maps to item 7 of getStickerModel4, and the file is named after
        // that item's checkIcon value.
        File file = new File(App.getContext().getSavePath(), "" + StickerModel.Companion.getStickerModel4().get(7).getCheckIcon());

        detail.findViewById(R.id.ib_load).performClick();
        waitFor(() -> "下载成功~".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty file, not just the toast, shows that bytes were written.
        assertTrue(file.length() > 0);

        detail.findViewById(R.id.ib_load).performClick();
        waitFor(() -> "贴纸已下载~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectionListsStickersAndShowsLabelOnlyWhenEmpty() throws Exception {
        // Collects the first sticker of the first category so the collection page has exactly one
        // row.
        openSticker(0, 0).findViewById(R.id.ib_collect).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_record).performClick();
        // Opens the record screen, then switches its pager to page 1 without animation so
        // PasterRecordFragment is hosted.
        MyRecordActivity record = Robolectric.buildActivity(MyRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ViewPager) record.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View page = null;
        // page stays null if PasterRecordFragment is not hosted, and the findViewById calls below
        // then throw.
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof PasterRecordFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.recycler_record);
        View label = page.findViewById(R.id.tv_no_record);
        // The no-record label must be hidden while the list has a row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && label.getVisibility() == View.GONE);

        // A double tap opens the sticker twice: the first screen uncollects, the second collects again.
        tap(list, 0);
        tap(list, 0);
        // Each tap started a detail screen for result; these calls pop them in the order the taps
        // were made.
        IntentForResult first = shadowOf(record).getNextStartedActivityForResult();
        IntentForResult second = shadowOf(record).getNextStartedActivityForResult();

        Robolectric.buildActivity(PasterDetailActivity.class, first.intent).setup().get().findViewById(R.id.ib_collect).performClick();
        // Even a cancelled result makes the page reload, since the wait below expects the row gone
        // and the label shown.
        shadowOf(record).receiveResult(first.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> list.getAdapter().getItemCount() == 0 && label.getVisibility() == View.VISIBLE);

        Robolectric.buildActivity(PasterDetailActivity.class, second.intent).setup().get().findViewById(R.id.ib_collect).performClick();
        shadowOf(record).receiveResult(second.intent, Activity.RESULT_CANCELED, null);
        // After the second screen collects again, the row is back and the label is hidden.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && label.getVisibility() == View.GONE);
    }
}
