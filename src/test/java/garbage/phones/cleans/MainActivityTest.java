/*
 * Robolectric tests that drive MainActivity through its tabs, permission results and startup
 * preferences. The tests reach each page's view through the pager's adapter. Every test gets a
 * fresh activity from the field initializer, already created and resumed. The permission helper
 * sends results for request code 0, the code the home page uses.
 */
package garbage.phones.cleans;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.widget.*;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import garbage.phones.cleans.tools.CleanShearPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Returns the root view of the fragment at a pager position: home at 0, the file list at 1 and
     * settings at 2.
     */
    private Object page(int position) {
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position).getView();
    }

    /**
     * Sends a storage permission result: pass no values for an empty result, 0 for granted or -1
     * for denied.
     */
    private void result(int requestCode, int... grantResults) {
        activity.onRequestPermissionsResult(requestCode, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, grantResults);
    }

    @Test
    public void tabsShowTheirPageAndOnlyTheirMark() {
        int[] tabs = {R.id.hometext, R.id.filetxt, R.id.settingtext};
        // The tabs are clicked out of order, so each check starts from a different selected tab.
        for (int page : new int[]{2, 0, 1}) {
            activity.findViewById(tabs[page]).performClick();
            for (int tab = 0; tab < 3; tab++) {
                assertEquals(tab == page, activity.findViewById(tabs[tab]).isSelected());
            }
        }
        assertEquals("版本 1.01.001", ((TextView) page(2)).getText().toString());
    }

    @Test
    public void firstInstallTimeIsStoredOnceAndKept() {
        CleanShearPrefrences preferences = CleanShearPrefrences.getShearPreferencesData();
        // Startup has already saved a time, so the value is no longer the default -1.
        assertNotEquals(-1, preferences.getFirstInstallTime());
        preferences.saveFirstInstallTime(123);
        // Running application startup again must not overwrite a time that is already saved.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(123, preferences.getFirstInstallTime());
    }

    @Test
    public void refusalShowsToastAndOneSettingsDialog() {
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        result(0, -1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A second refusal must show the toast again but reuse the first dialog instead of opening
        // a new one.
        result(0, -1);
        assertEquals("请设置存储权限", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work still waiting on the main thread, so the button's listener has started the
        // settings activity before the check.
        ShadowLooper.idleMainLooper();
        assertEquals("package:garbage.phones.cleans#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end",
                shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void grantShowsStorageUseAndReloadsFiles() {
        File root = Environment.getExternalStorageDirectory();
        // 1000 blocks of 4096 bytes with 250 available gives 4,096,000 bytes in total and 750 used
        // blocks, or 3,072,000 bytes. These show as 4.10 MB and 3.07 MB.
        ShadowStatFs.registerStats(root, 1000, 400, 250);
        // b is created before a, so the expected order can only come from the sort.
        new File(root, "b").mkdir();
        new File(root, "a").mkdir();
        TextView title = (TextView) page(0);
        ListAdapter files = ((ListView) page(1)).getAdapter();
        result(0);
        // An empty result counts as neither a grant nor a refusal, so nothing has been filled in
        // yet.
        assertEquals(0, title.length() + files.getCount());
        result(0, 0);
        assertEquals("已用 3.07 MB / 4.10 MB", title.getText().toString());
        assertEquals("a", files.getItem(0));
        assertEquals("b", files.getItem(1));
    }
}
