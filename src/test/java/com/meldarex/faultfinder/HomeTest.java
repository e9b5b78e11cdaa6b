/*
 * Starts HomeActivity and takes each way off it through the Screens helpers. Which module is
 * tapped decides between the flash-code and alarm-code screens. The no-compressor button leads to
 * the steps, a row's info button to module information, and the toolbar's settings item to
 * settings. Each module tap sets FaultRepository.selectedModule, which is checked before the
 * screen it opens.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Emerson.FaultFinder.R;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.ModuleInformation.ViewPagerActivity;
import com.meldarex.faultfinder.RecordFlashCode.RecordFlashCodeActivity;
import com.meldarex.faultfinder.SearchErrorCode.SearchErrorCodeActivity;
import com.meldarex.faultfinder.Settings.SettingsActivity;
import com.meldarex.faultfinder.Steps.StepsActivity;
import com.meldarex.faultfinder.repository.FaultRepository;
import com.mikepenz.iconics.IconicsDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Job 3: Home lists the modules and leads to every other part of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeListsTheModulesAndEachWayOutOpensItsScreen() throws Exception {
        HomeActivity home = Screens.start(HomeActivity.class);
        ListView list = home.findViewById(R.id.compressorListView);
        List<String> rows = Screens.rows(list);
        // The shipped data gives 22 modules; rows are compared by their start, so text after the
        // name is allowed.
        assertEquals(22, rows.size());
        assertTrue(rows.get(0).startsWith("Protection module FF-01"));
        assertTrue(rows.get(20).startsWith("Alarm code controller FF-40"));

        // Rows follow the module list order, so row 1 is module id 2.
        Screens.tapRow(list, 1);
        assertEquals(Integer.valueOf(2), FaultRepository.selectedModule.id);
        assertTrue(Screens.follow(home) instanceof RecordFlashCodeActivity);

        Screens.tapRow(list, 20);
        assertTrue(Screens.follow(home) instanceof SearchErrorCodeActivity);

        home.findViewById(R.id.noCompressorButton).performClick();
        assertTrue(Screens.follow(home) instanceof StepsActivity);

        // The row view is built directly, outside any layout pass, so that its info button can be
        // clicked. The tap selects module 9 and opens information instead of the flash-code
        // screen.
        View row8 = list.getAdapter().getView(8, null, list);
        row8.findViewById(R.id.infoButton).performClick();
        assertEquals(Integer.valueOf(9), FaultRepository.selectedModule.id);
        assertTrue(Screens.follow(home) instanceof ViewPagerActivity);

        // Runs posted work so the toolbar menu exists, with its font icon, before it is read.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.settings_button).getIcon() instanceof IconicsDrawable);
        Screens.tapMenu(home, R.id.settings_button);
        assertTrue(Screens.follow(home) instanceof SettingsActivity);
    }
}
