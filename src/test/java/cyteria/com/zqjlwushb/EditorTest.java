package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cyteria.com.zqjlwushb.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.zero.magicshow.stickers.StickerView;
import cyteria.com.zqjlwushb.activity.AddTextActivity;
import cyteria.com.zqjlwushb.activity.PhotoDrawActivity;
import cyteria.com.zqjlwushb.activity.PsActivity;
import cyteria.com.zqjlwushb.activity.PsStickerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    interface Edit<A> {
        void on(A tool) throws Exception;
    }

    private static String jpg() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3C78C8);
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private static PsActivity ps(String path, int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PsActivity.class)
                .putExtra("pic", path).putExtra("type", type);
        return Robolectric.buildActivity(PsActivity.class, intent).setup().get();
    }

    /** Runs the tool PsActivity started, hands its result back to PsActivity and returns it (null: none). */
    private static <A extends Activity> Intent tool(PsActivity ps, Class<A> type, Edit<A> edit) throws Exception {
        IntentForResult started = shadowOf(ps).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        A tool = Robolectric.buildActivity(type, started.intent).setup().get();
        edit.on(tool);
        waitFor(tool::isFinishing);
        shadowOf(ps).receiveResult(started.intent, shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tool).getResultIntent();
    }

    private static void tapBack(PsActivity ps, int index) {
        ArrayList<View> backs = new ArrayList<>();
        ps.findViewById(R.id.topBar).findViewsWithText(backs, "back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        backs.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File[] saved() {
        return new File(App.getContext().getImgPath()).listFiles();
    }

    private static void waitForPicture(Activity tool, int id) throws InterruptedException {
        waitFor(() -> ((ImageView) tool.findViewById(id)).getDrawable() != null);
    }

    private static View waitForDoodle(Activity tool) throws InterruptedException {
        ViewGroup frame = tool.findViewById(R.id.fl_doodle);
        waitFor(() -> frame.getChildCount() == 1 && frame.getChildAt(0).getWidth() > 0);
        return frame.getChildAt(0);
    }

    private static int changedPixels(String a, String b) {
        Bitmap x = BitmapFactory.decodeFile(a), y = BitmapFactory.decodeFile(b);
        int n = 0;
        for (int i = 0; i < x.getWidth(); i++) {
            for (int j = 0; j < x.getHeight(); j++) {
                int p = x.getPixel(i, j), q = y.getPixel(i, j);
                if (Math.abs((p & 0xFF) - (q & 0xFF)) + Math.abs((p >> 8 & 0xFF) - (q >> 8 & 0xFF))
                        + Math.abs((p >> 16 & 0xFF) - (q >> 16 & 0xFF)) > 60) n++;
            }
        }
        return n;
    }

    /** Edits with the tool of type, then the first back button saves the returned picture. */
    private static <A extends Activity> String editThenSave(int type, Class<A> toolType, Edit<A> edit) throws Exception {
        String original = jpg();
        PsActivity ps = ps(original, type);
        String pic = tool(ps, toolType, edit).getStringExtra("pic");
        assertTrue(changedPixels(original, pic) > 20);
        tapBack(ps, 0);
        waitFor(ps::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        assertArrayEquals(Files.readAllBytes(new File(pic).toPath()), Files.readAllBytes(saved()[0].toPath()));
        return pic;
    }

    @Test
    public void pickedPhotoOpensEditorWithChosenTool() throws Exception {
        String path = jpg();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_tools).performClick();
        main.findViewById(R.id.ib_tool2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(path, editor.getStringExtra("pic"));
        PsActivity ps = Robolectric.buildActivity(PsActivity.class, editor).setup().get();
        assertEquals(PhotoDrawActivity.class.getName(),
                shadowOf(ps).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void typedTextBecomesNextVersionAndIsSaved() throws Exception {
        Bitmap pic = BitmapFactory.decodeFile(editThenSave(1, AddTextActivity.class, tool -> {
            waitForPicture(tool, R.id.iv_picture);
            ((EditText) tool.findViewById(R.id.et_text)).setText("你好\n你好");
            tool.findViewById(R.id.ic_x).performClick();
        }));
        int lines = 0;
        boolean inLine = false;
        for (int y = 0; y < pic.getHeight(); y++) {
            boolean red = false;
            for (int x = 0; x < pic.getWidth(); x++) {
                int p = pic.getPixel(x, y);
                red |= (p >> 16 & 0xFF) > (p & 0xFF);
            }
            if (red && !inLine) lines++;
            inLine = red;
        }
        assertEquals(2, lines);
    }

    @Test
    public void doodleBecomesNextVersionAndIsSaved() throws Exception {
        editThenSave(2, PhotoDrawActivity.class, tool -> {
            View doodle = waitForDoodle(tool);
            tool.findViewById(R.id.ib_eraser).performClick();
            tool.findViewById(R.id.ib_pen).performClick();
            long t = SystemClock.uptimeMillis();
            doodle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 90, 70, 0));
            doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 70, 0));
            assertTrue(tool.findViewById(R.id.qib_undo).isSelected());
            tool.findViewById(R.id.ic_x).performClick();
        });
    }

    @Test
    public void stickerUndoRedoThenBecomesNextVersionAndIsSaved() throws Exception {
        editThenSave(3, PsStickerActivity.class, tool -> {
            waitForPicture(tool, R.id.image);
            StickerView stickers = tool.findViewById(R.id.sticker);
            View undo = tool.findViewById(R.id.qib_undo);
            View redo = tool.findViewById(R.id.qib_redo);
            RecyclerView grid = tool.findViewById(R.id.recycler_sticker);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertFalse(stickers.isNoneSticker());
            assertTrue(undo.isSelected() && !redo.isSelected());
            undo.performClick();
            assertTrue(stickers.isNoneSticker());
            assertTrue(!undo.isSelected() && redo.isSelected());
            redo.performClick();
            assertFalse(stickers.isNoneSticker());
            assertTrue(undo.isSelected() && !redo.isSelected());
            tool.findViewById(R.id.sticker_confirm).performClick();
        });
    }

    @Test
    public void noEditReturnsNoPictureAndSavesNothing() throws Exception {
        PsActivity ps = ps(jpg(), 2);
        assertNull(tool(ps, PhotoDrawActivity.class, tool -> {
            waitForDoodle(tool);
            tool.findViewById(R.id.ic_x).performClick();
        }));
        ps.findViewById(R.id.qib_add_paster).performClick();
        assertNull(tool(ps, PsStickerActivity.class, tool -> {
            waitForPicture(tool, R.id.image);
            tool.findViewById(R.id.sticker_confirm).performClick();
        }));
        ps.findViewById(R.id.qib_text).performClick();
        assertNull(tool(ps, AddTextActivity.class, tool -> {
            waitForPicture(tool, R.id.iv_picture);
            tool.findViewById(R.id.ic_x).performClick();
        }));
        tapBack(ps, 0);
        assertEquals("未修改图片，无需保存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
        tapBack(ps, 1);
        assertTrue(ps.isFinishing());
    }
}
