/*
 * Tests the alarm code search reached from the home list: openSearch taps home row 20 and starts
 * the screen that tap asks for, and type enters words and waits until the list stops changing. The
 * tests check which rows the words leave and in what order, what a row's tap sends to the fault
 * screen, and the dialog an unknown code gives.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldarex.faultfinder.FlashCode.FlashCodeActivity;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.SearchErrorCode.SearchErrorCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/**
 * Job 5: the alarm codes of the row-20 module, filtered by the typed words.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchErrorCodeTest {

    private static SearchErrorCodeActivity openSearch() throws Exception {
        HomeActivity home = Screens.start(HomeActivity.class);
        Screens.tapRow((ListView) home.findViewById(R.id.compressorListView), 20);
        return (SearchErrorCodeActivity) Screens.follow(home);
    }

    /** Types the words and waits for the filter, which runs on a thread of its own. */
    private static List<String> type(SearchErrorCodeActivity search, String words) throws InterruptedException {
        ((EditText) search.findViewById(R.id.inputSearch)).setText(words);
        ListView list = search.findViewById(R.id.listView);
        List<String> rows = null;
        // Polls up to 100 times, 20 ms apart, and stops once two reads in a row give the same
        // rows. Since rows starts null, the first read never ends the loop, and if the list never
        // settles the last read is returned.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            List<String> now = Screens.rows(list);
            if (now.equals(rows)) {
                break;
            }
            rows = now;
        }
        return rows;
    }

    @Test
    public void typedWordsInAnyOrderLeaveTheCodeWhoseDetailsATapShows() throws Exception {
        SearchErrorCodeActivity search = openSearch();
        assertTrue(search.findViewById(R.id.inputSearch).hasFocus());
        // No words leave all six codes.
        assertEquals(6, type(search, "").size());
        // Both words must match, in whichever order they are typed.
        assertEquals(Arrays.asList("High Discharge Pressure"), type(search, "pressure high"));

        // The click goes to the row view's own listener rather than through the list's item click
        // listener.
        search.<ListView>findViewById(R.id.listView).getAdapter().getView(0, null, null).performClick();
        Intent intent = Screens.started(search);
        assertEquals(FlashCodeActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the fault's own description, which is cased differently from the row
        // title.
        assertEquals("High discharge pressure", intent.getStringExtra("FAULT_CODE_DESCRIPTION"));
        assertEquals("<p><b>Alarm level</b><br>Trip</p>"
                + "<p><b>Diagnostic resolution</b><br>Discharge pressure rose above the high-pressure limit.</p>"
                + "<p><b>Possible fix</b><br>Check the condenser fan and clean the condenser coil.</p>",
                intent.getStringExtra("FAULT_CODE_TROUBLESHOOT"));
        assertEquals(1, intent.getIntExtra("FAULT_CODE_VIDEO", 0));
    }

    @Test
    public void everyWordMustMatchIgnoringCaseAndMatchesAreSorted() throws Exception {
        SearchErrorCodeActivity search = openSearch();
        assertEquals(Arrays.asList("Compressor Overload", "Motor Overload"), type(search, "OVERLOAD"));
        // Two spaces between the words still match both words.
        assertEquals(Arrays.asList("High Discharge Pressure", "High Discharge Temperature"), type(search, "discharge  high"));
        assertEquals(View.GONE, search.findViewById(R.id.emptyFrameLayout).getVisibility());

        assertEquals(Arrays.asList(), type(search, "high suction"));
        // The empty-list frame is hidden while rows remain and shown when none do.
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyFrameLayout).getVisibility());
    }

    @Test
    public void anUnknownCodeShowsTheNoFaultDialog() throws Exception {
        SearchErrorCodeActivity search = openSearch();
        // Opens a code directly by a name the search has no fault for.
        search.openFaultCode("Oil Pressure Switch");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(search.getString(R.string.NO_FAULT_CODE_FOUND_TITLE), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }
}
