/*
 * Covers the launch path. Start_activity finishes itself and forwards to the EULA screen until an
 * agreement is stored under eulaAgreement in the prefs file, and to Home afterwards. Opened again
 * from settings, the EULA screen only closes. The last test checks what App.onCreate sets up:
 * crash reporting, the icon font and the stored version code. Robolectric gives each test a fresh
 * application, so each test starts as a fresh install.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldarex.faultfinder.Base.App;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.Settings.SettingsActivity;
import com.meldarex.faultfinder.Utility.EULAAgreement_activity;
import com.meldarex.faultfinder.Utility.Start_activity;
import com.mikepenz.iconics.Iconics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Jobs 1 and 2: the launch, and the EULA gate in front of Home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Uses the same file and private mode as the app's screens, so the test reads what they write.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    @Test
    public void freshInstallShowsTheEulaAndAcceptingItOpensHomeFromThenOn() throws Exception {
        Start_activity start = Screens.start(Start_activity.class);
        assertTrue(start.isFinishing());
        Activity eula = Screens.follow(start);
        assertTrue(eula instanceof EULAAgreement_activity);
        String text = ((TextView) eula.findViewById(R.id.eulaText)).getText().toString();
        assertEquals(eula.getString(R.string.EULA_FULL), text);
        Button button = eula.findViewById(R.id.eulaButton);
        assertEquals(eula.getString(R.string.ACCEPT_BUTTON), button.getText().toString());

        button.performClick();
        // Any non-empty value counts as agreed.
        assertFalse(prefs().getString("eulaAgreement", "").isEmpty());
        assertTrue(Screens.follow(eula) instanceof HomeActivity);
        // The EULA screen finishes, so Back from Home does not return to it.
        assertTrue(eula.isFinishing());

        // The next launch goes straight to Home.
        Activity next = Screens.follow(Screens.start(Start_activity.class));
        assertTrue(next instanceof HomeActivity);
    }

    @Test
    public void theEulaOpenedAgainFromSettingsOnlyCloses() throws Exception {
        Activity eula = Screens.follow(Screens.start(Start_activity.class));
        ((Button) eula.findViewById(R.id.eulaButton)).performClick();
        Screens.started(eula);
        // Kept to show that closing the screen later does not rewrite the agreement.
        String agreement = prefs().getString("eulaAgreement", "");

        SettingsActivity settings = Screens.start(SettingsActivity.class);
        StickyListHeadersListView list = settings.findViewById(R.id.listView);
        // Row 4 of settings opens the EULA; the tap goes to the list that the sticky-headers view
        // wraps.
        Screens.tapRow(list.getWrappedList(), 4);
        Activity again = Screens.follow(settings);
        assertTrue(again instanceof EULAAgreement_activity);
        Button button = again.findViewById(R.id.eulaButton);
        assertEquals(again.getString(R.string.CLOSE_BUTTON), button.getText().toString());

        button.performClick();
        assertTrue(again.isFinishing());
        // Closing the screen starts nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(agreement, prefs().getString("eulaAgreement", ""));
    }

    @Test
    public void appSwitchesServicesOnAndKeepsTheVersionNumberCurrent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(Iconics.isIconExists("faw-cog"));
        // This build's version code is 1, and it is written on startup.
        assertEquals(1, prefs().getInt("appVersionNumber", 0));

        // An update: a stored number of another version is replaced by this one's.
        prefs().edit().putInt("appVersionNumber", 7).commit();
        // Running onCreate again acts as the first launch after an update.
        app.onCreate();
        assertEquals(1, prefs().getInt("appVersionNumber", 0));
    }
}
