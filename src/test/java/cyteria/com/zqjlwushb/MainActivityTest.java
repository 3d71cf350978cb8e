/*
 * Checks MainActivity's tabs and two entry buttons under Robolectric. Each tab click swaps the
 * fragment held in fl_page, and the record and photograph buttons start their own screens. The
 * page helper must run before any fragment lookup.
 */
package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import cyteria.com.zqjlwushb.activity.MyRecordActivity;
import cyteria.com.zqjlwushb.activity.PhotographActivity;
import cyteria.com.zqjlwushb.fragment.HomeFragment;
import cyteria.com.zqjlwushb.fragment.MainFragment2;
import cyteria.com.zqjlwushb.fragment.PasterFragment;
import cyteria.com.zqjlwushb.fragment.ToolsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment page(MainActivity activity) {
        // Fragment transactions are posted to the main looper, so without this idle the lookup
        // would still return the previous page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_page);
    }

    @Test
    public void tabsShowTheirPagesAndEntriesOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(page(activity) instanceof HomeFragment);
        // The first tab's view is marked selected when the activity starts, and later the tools
        // tab is selected after it is clicked.
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());

        activity.findViewById(R.id.tab_copy).performClick();
        assertTrue(page(activity) instanceof MainFragment2);
        activity.findViewById(R.id.tab_paster).performClick();
        assertTrue(page(activity) instanceof PasterFragment);
        activity.findViewById(R.id.tab_tools).performClick();
        assertTrue(page(activity) instanceof ToolsFragment);
        assertTrue(activity.findViewById(R.id.tab_tools).isSelected());
        activity.findViewById(R.id.tab_home).performClick();
        assertTrue(page(activity) instanceof HomeFragment);

        activity.findViewById(R.id.btn_record).performClick();
        // getNextStartedActivity removes the intent it returns, so the photograph check below sees
        // only its own start.
        assertEquals(MyRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_photograph).performClick();
        assertEquals(PhotographActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
