/*
 * Tests the path from a recorded flash code through the fault screen, its troubleshooting steps
 * and its video, driving the real screens with Screens and reading what each shows or starts. The
 * first two tests walk from the home screen. The last two start the fault screen straight from an
 * intent built by fault, where only the video id varies. Each home tap checked here starts
 * HomeActivity in a new, cleared task.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.meldarex.faultfinder.FlashCode.FlashCodeActivity;
import com.meldarex.faultfinder.Home.HomeActivity;
import com.meldarex.faultfinder.Steps.StepsActivity;
import com.meldarex.faultfinder.Video.VideoActivity;
import com.meldarex.faultfinder.repository.FaultRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;


/**
 * Jobs 4, 6, 7 and 10: a recorded flash code leads to its fault, its troubleshooting steps and
 * its video.
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootTest {

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void aRecordedCodeShowsItsFaultAndTheStepsWalkBackHome() throws Exception {
        HomeActivity home = Screens.start(HomeActivity.class);
        Screens.tapRow((ListView) home.findViewById(R.id.compressorListView), 0);
        Activity record = Screens.follow(home);
        // Two red steps on the module of home row 0 record the code whose fault is checked below.
        record.findViewById(R.id.redPlusButton).performClick();
        record.findViewById(R.id.redPlusButton).performClick();
        Screens.tapMenu(record, R.id.continue_button);

        Activity fault = Screens.follow(record);
        assertTrue(fault instanceof FlashCodeActivity);
        assertEquals("High discharge temperature",
                ((TextView) fault.findViewById(R.id.flashCodeDescription)).getText().toString());
        // The troubleshooting text is read from the last data loaded into the web view with a base
        // URL.
        String page = shadowOf((android.webkit.WebView) fault.findViewById(R.id.faultCodeTroubleShoot)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>Check the condenser fan and clean the condenser coil.</p>"));

        fault.findViewById(R.id.troubleshootCompressor).performClick();
        Activity steps = Screens.follow(fault);
        assertEquals("Check the condenser", title(steps));
        assertEquals("Is the condenser fan turning and the coil clean?",
                ((TextView) steps.findViewById(R.id.stepDescription)).getText().toString());
        ListView options = steps.findViewById(R.id.stepOptions);
        String[] titles = {"Yes", "No"};
        // Row 0, Yes, uses R.color.checkGreen and row 1, No, uses R.color.xRed for its icon text.
        int[] colours = {R.color.checkGreen, R.color.xRed};
        for (int row = 0; row < titles.length; row++) {
            android.view.View view = options.getAdapter().getView(row, null, options);
            // Each row's label carries the id R.id.stepOptions, the same id as the list.
            assertEquals(titles[row], ((TextView) view.findViewById(R.id.stepOptions)).getText().toString());
            assertEquals(steps.getColor(colours[row]), ((TextView) view.findViewById(R.id.icon)).getCurrentTextColor());
        }

        // Tapping Yes leads to the Fault cleared step, whose first option goes back home.
        Screens.tapRow(options, 0);
        Activity solved = Screens.follow(steps);
        assertEquals("Fault cleared", title(solved));
        Screens.tapRow((ListView) solved.findViewById(R.id.stepOptions), 0);
        Intent back = Screens.started(solved);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Comparing the whole flag set means no flags beyond these two are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        // Going home also clears the selected step in FaultRepository.
        assertEquals(null, FaultRepository.selectedStepId);
    }

    @Test
    public void noModuleStartsAtSectionTwoWithItsOptionsInLinkOrder() throws Exception {
        HomeActivity home = Screens.start(HomeActivity.class);
        home.findViewById(R.id.noCompressorButton).performClick();
        Activity steps = Screens.follow(home);
        assertEquals("Is the compressor running?", title(steps));
        ListView options = steps.findViewById(R.id.stepOptions);
        Screens.tapRow(options, 1);
        assertEquals("Check the power supply", title(Screens.follow(steps)));

        // This taps the home item on the first step screen, not on the one just started.
        Screens.tapMenu(steps, R.id.home);
        Intent back = Screens.started(steps);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    private static Intent fault(int video) {
        // The troubleshooting text holds a percent sign and a hash, which a data URL treats
        // specially, and the step id is fixed at 4.
        return new Intent().putExtra("FAULT_CODE_DESCRIPTION", "A fault").putExtra("FAULT_CODE_TROUBLESHOOT", "<p>Fix 100% of #2</p>")
                .putExtra("FAULT_CODE_VIDEO", video).putExtra("FAULT_CODE_STEP_ID", 4);
    }

    @Test
    public void theVideoItemPlaysTheFaultsVideoWhileTheScreenIsShown() throws Exception {
        FlashCodeActivity fault = Screens.start(FlashCodeActivity.class, fault(2));
        Screens.tapMenu(fault, R.id.video);
        // The video item starts the video screen with the fault's video id as VIDEO_ID.
        Intent intent = Screens.started(fault);
        assertEquals(2, intent.getIntExtra("VIDEO_ID", 0));

        // A controller keeps the lifecycle steps in the test's hands.
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        SimpleExoPlayer player = ((SimpleExoPlayerView) video.get().findViewById(R.id.scheduledPostVideoPlayer)).getPlayer();
        // With the stub player, READY means prepare read at least one byte of the media its source
        // opened.
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        video.pause().stop();
        assertFalse(player.getPlayWhenReady());
        video.restart().resume();
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        video.pause().stop().destroy();
        // The stub player goes back to IDLE only through release or a failed prepare.
        assertEquals(SimpleExoPlayer.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void aFaultWithoutVideoSaysSoAndHomeClearsTheTask() {
        FlashCodeActivity fault = Screens.start(FlashCodeActivity.class, fault(0));
        // The page holds the text whole, a percent sign and a hash included.
        String page = shadowOf((android.webkit.WebView) fault.findViewById(R.id.faultCodeTroubleShoot)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<body><p>Fix 100% of #2</p></body>"));
        Screens.tapMenu(fault, R.id.video);
        // Video id 0 gives a dialog with the no-video message and starts no screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(fault.getString(R.string.FAULT_CODE_NO_VIDEO), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(fault).getNextStartedActivity());

        Screens.tapMenu(fault, R.id.home);
        Intent back = Screens.started(fault);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }
}
