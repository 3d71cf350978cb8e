package cyteria.com.zqjlwushb;

import static org.junit.Assert.*;
import static cyteria.com.zqjlwushb.Screens.laidOut;
import static cyteria.com.zqjlwushb.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cyteria.com.zqjlwushb.activity.*;
import cyteria.com.zqjlwushb.entity.*;
import cyteria.com.zqjlwushb.util.CopywritersRepository;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CopywritingTest {
    static final CopywritersRepository REPO = CopywritersRepository.INSTANCE;
    MainActivity main;

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    static Object item(RecyclerView rv, int pos) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos);
    }

    static Intent next(Activity a) {
        idle(10);
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
    }

    /** Drags up at the list end; the next page comes 500 ms later. */
    static void pullUp(Activity a) {
        RecyclerView rv = laidOut(a, R.id.recycler_copywriters);
        rv.scrollToPosition(count(rv) - 1);
        laidOut(a, R.id.recycler_copywriters);
        View pull = a.findViewById(R.id.pull_layout);
        touch(pull, MotionEvent.ACTION_DOWN, 800);
        touch(pull, MotionEvent.ACTION_MOVE, 200);
        touch(pull, MotionEvent.ACTION_UP, 200);
        idle(600);
    }

    static void enter(EditText et, String keyword) {
        et.setText(keyword);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    static int rows(String k) {
        return LitePal.where("content=?", k).find(SearchModel.class).size();
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void copyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_copy).performClick();
    }

    @Test
    public void tabItemDetailShowsTextsPagesOnPullAndCopies() throws Exception {
        copyTab();
        RecyclerView tabs = laidOut(main, R.id.type_rv);
        assertEquals(5, count(tabs));
        tabs.getChildAt(1).performClick();
        RecyclerView items = laidOut(main, R.id.rv_detail);
        assertEquals("立春", ((HomeItemModel) item(items, 0)).getType());
        laidOut(main, R.id.type_rv).getChildAt(0).performClick();
        items = laidOut(main, R.id.rv_detail);
        assertEquals("春节", ((HomeItemModel) item(items, 0)).getType());
        items.getChildAt(0).performClick();

        CopywritersTypeActivity type = open(CopywritersTypeActivity.class, next(main));
        RecyclerView details = type.findViewById(R.id.recycler_copywriters_type);
        waitFor(() -> count(details) == 2);
        laidOut(type, R.id.recycler_copywriters_type).getChildAt(0).performClick();
        Intent intent = next(type);
        assertEquals("新年祝福", ((HomeItemModel) intent.getParcelableExtra("model")).getTitleDetails());

        CopywritersActivity texts = open(CopywritersActivity.class, intent);
        RecyclerView list = laidOut(texts, R.id.recycler_copywriters);
        assertEquals(10, count(list));
        pullUp(texts);
        assertEquals(12, count(list));
        assertEquals(REPO.getCopywriters("节日", "春节", "新年祝福", 1).get(1), item(list, 11));

        list.scrollToPosition(0);
        laidOut(texts, R.id.recycler_copywriters).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.qiv_copy).performClick();
        ClipboardManager cm = texts.getSystemService(ClipboardManager.class);
        assertEquals(item(list, 0), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsTextsKeepsOneRowPerKeywordAndDeletesTag() throws Exception {
        copyTab();
        main.findViewById(R.id.tv_search).performClick();
        CopywritersSearchActivity s = open(CopywritersSearchActivity.class, next(main));
        EditText et = s.findViewById(R.id.et_search);
        RecyclerView list = s.findViewById(R.id.recycler_copywriters);
        ViewGroup tags = s.findViewById(R.id.qfl_search);

        enter(et, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(SearchModel.class).isEmpty());

        enter(et, "月亮");
        waitFor(() -> count(list) == 3);
        assertTrue(((String) item(list, 2)).contains("月亮"));
        enter(et, "新年");
        waitFor(() -> count(list) == 10);
        pullUp(s);
        waitFor(() -> count(list) == 12);
        enter(et, "月亮");
        waitFor(() -> count(list) == 3);
        assertEquals(1, rows("月亮"));
        assertEquals(2, LitePal.findAll(SearchModel.class).size());

        // A long press asks before deleting; it must not also search the tag again.
        TextView tag = find(tags, "新年");
        touch(tag, MotionEvent.ACTION_DOWN, 1);
        idle(1000);
        touch(tag, MotionEvent.ACTION_UP, 1);
        idle(10);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idle(600);
        assertEquals(0, rows("新年"));
        assertEquals(1, rows("月亮"));
        assertNull(find(tags, "新年"));
        assertEquals(3, count(list));

        // A search started before the last one's results came back shows its own results alone.
        enter(et, "月亮");
        enter(et, "新年");
        Thread.sleep(500);
        idle(10);
        assertEquals(10, count(list));
        assertTrue(((String) item(list, 0)).contains("新年"));
    }

    @Test
    public void repositoryListsDetailsPagesTextsAndSearches() {
        assertEquals(Arrays.asList("新年祝福", "朋友圈"), REPO.getCopywriters("节日", "春节"));
        List<String> p0 = REPO.getCopywriters("节日", "春节", "新年祝福", 0);
        List<String> p1 = REPO.getCopywriters("节日", "春节", "新年祝福", 1);
        assertEquals(10, p0.size());
        assertEquals(2, p1.size());
        assertFalse(p0.contains(p1.get(0)));
        assertTrue(REPO.getCopywriters("节日", "春节", "新年祝福", 2).isEmpty());
        assertEquals(2, REPO.getCopywriters("节日", "春节", "朋友圈", 0).size());

        List<String> s0 = REPO.searchCopywriters("新年", 0);
        assertEquals(2, REPO.searchCopywriters("新年", 1).size());
        assertTrue(s0.get(9).contains("新年"));
        assertTrue(REPO.searchCopywriters("新年", 2).isEmpty());
        assertTrue(REPO.searchCopywriters("没有这句", 0).isEmpty());

        // Every item of every category leads to texts.
        for (HomeModel m : HomeModel.Companion.getData()) {
            for (HomeItemModel it : m.getList()) {
                List<String> d = REPO.getCopywriters(it.getTitle(), it.getType());
                assertFalse(it.getType(), d.isEmpty());
                assertFalse(REPO.getCopywriters(it.getTitle(), it.getType(), d.get(0), 0).isEmpty());
            }
        }
    }
}
