/*
 * Tests the settings list: tap clicks a row of the ListView inside the sticky-header list and
 * returns the intent the screen started. Rows 0 to 4 send mail, open the store page, open the web
 * page, share through a chooser and open the EULA screen, and row 5 starts nothing. Further tests
 * check the web fallback of the rating row and the header of each row.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldarex.faultfinder.Settings.SettingsActivity;
import com.meldarex.faultfinder.Settings.SettingsAdapter;
import com.meldarex.faultfinder.Utility.EULAAgreement_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Job 8: each settings row starts what it says; the rows sit under two headers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Intent tap(SettingsActivity settings, int row) {
        StickyListHeadersListView list = settings.findViewById(R.id.listView);
        // getWrappedList gives the inner ListView, whose rows tapRow can click.
        Screens.tapRow(list.getWrappedList(), row);
        return Screens.started(settings);
    }

    @Test
    public void eachRowStartsWhatItSays() {
        SettingsActivity settings = Screens.start(SettingsActivity.class);

        Intent mail = tap(settings, 0);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare mailto: with no address in it.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("App Name: Fault Finder") && body.contains("App Version: 1.0")
                && body.contains("AndroidOS: " + Build.VERSION.RELEASE));

        assertEquals("market://details?id=Emerson.FaultFinder", tap(settings, 1).getDataString());
        assertEquals("https://vendor.example/mobileapps", tap(settings, 2).getDataString());

        Intent chooser = tap(settings, 3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent is carried inside the chooser's EXTRA_INTENT, and its text ends with
        // the app link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://links.example/app"));

        assertEquals(EULAAgreement_activity.class.getName(), tap(settings, 4).getComponent().getClassName());

        StickyListHeadersListView list = settings.findViewById(R.id.listView);
        // Row 5, the version row, starts nothing, so getNextStartedActivity gives null.
        Screens.tapRow(list.getWrappedList(), 5);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStore() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. Only the web intent gets a resolver here, so the market link fails
        // and the screen has to fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=Emerson.FaultFinder"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        SettingsActivity settings = Screens.start(SettingsActivity.class);
        assertEquals(web.getDataString(), tap(settings, 1).getDataString());
    }

    @Test
    public void theFirstFourRowsAreUnderConnectAndTheRestUnderAbout() {
        SettingsActivity settings = Screens.start(SettingsActivity.class);
        SettingsAdapter adapter = new SettingsAdapter(settings);
        ViewGroup parent = settings.findViewById(R.id.listView);
        String[] expected = {"CONNECT", "CONNECT", "CONNECT", "CONNECT", "ABOUT", "ABOUT"};
        for (int row = 0; row < expected.length; row++) {
            View header = adapter.getHeaderView(row, null, parent);
            assertEquals(expected[row], ((TextView) header.findViewById(R.id.section)).getText().toString());
            // Rows 0 to 3 share header id 0 and rows 4 and 5 share header id 1, matching their
            // CONNECT and ABOUT texts.
            assertEquals(row <= 3 ? 0 : 1, adapter.getHeaderId(row));
        }
        View version = adapter.getView(5, null, parent);
        assertEquals("Version 1.0", ((TextView) version.findViewById(R.id.title)).getText().toString());
    }
}
