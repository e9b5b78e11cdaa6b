/*
 * Tests the record screen for one module at a time: record selects the module and starts the
 * screen, press and the sliders set the counts, and text reads their labels. Continue either shows
 * a dialog, whose title continueTitle returns, or starts the fault screen, whose description
 * continueToFault returns. The selection is static state in FaultRepository and must be set before
 * each screen starts, and tests start a fresh screen to get the counts back at zero.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import Emerson.FaultFinder.R;

import android.app.AlertDialog;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldarex.faultfinder.RecordFlashCode.RecordFlashCodeActivity;
import com.meldarex.faultfinder.model.CompressorItem;
import com.meldarex.faultfinder.repository.FaultRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules of recording a flash code: the counts and their labels, and which combination of a
 * module leads to which dialog or fault.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordFlashCodeTest {

    /**
     * Sets FaultRepository.selectedModule before the screen is created. With no break, a repeated
     * id leaves the last match selected, and an id no module has leaves the earlier selection in
     * place.
     */
    private static RecordFlashCodeActivity record(int moduleId) {
        for (CompressorItem module : FaultRepository.getInstance().getModules()) {
            if (module.id == moduleId) {
                FaultRepository.selectedModule = module;
            }
        }
        return Screens.start(RecordFlashCodeActivity.class);
    }

    private static void press(RecordFlashCodeActivity record, int button, int times) {
        for (int i = 0; i < times; i++) {
            record.findViewById(button).performClick();
        }
    }

    private static String text(RecordFlashCodeActivity record, int id) {
        return ((TextView) record.findViewById(id)).getText().toString();
    }

    /** The title of the dialog Continue shows, or null when it starts a screen instead. */
    private static String continueTitle(RecordFlashCodeActivity record) {
        Screens.tapMenu(record, R.id.continue_button);
        // This is the latest dialog shown since the last ShadowAlertDialog.reset, not only one
        // from this tap, so null means no dialog has been shown since that reset.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    /** Continues past every check and gives the description of the fault screen it starts. */
    private static String continueToFault(RecordFlashCodeActivity record) {
        // Resetting first keeps a dialog from an earlier Continue on this screen from being taken
        // as this tap's result.
        ShadowAlertDialog.reset();
        assertNull(continueTitle(record));
        return Screens.started(record).getStringExtra("FAULT_CODE_DESCRIPTION");
    }

    @Test
    public void countsRunFromZeroToThirteenWithSolidAndFlashingLabels() {
        RecordFlashCodeActivity record = record(1);
        press(record, R.id.greenPlusButton, 11);
        assertEquals("11", text(record, R.id.greenText));
        // Count 12 is labelled SOLID instead of a number.
        press(record, R.id.greenPlusButton, 1);
        assertEquals("SOLID", text(record, R.id.greenText));
        // Three more presses stop at 13, labelled FLASHING, and the slider holds the same count.
        press(record, R.id.greenPlusButton, 3);
        assertEquals("FLASHING", text(record, R.id.greenText));
        assertEquals(13, ((SeekBar) record.findViewById(R.id.greenSlider)).getProgress());
        press(record, R.id.greenMinusButton, 1);
        assertEquals("SOLID", text(record, R.id.greenText));

        // Two steps down from zero leave zero, since the count does not go below 0.
        press(record, R.id.yellowMinusButton, 2);
        assertEquals("0", text(record, R.id.yellowText));
        // A drag passes through each step on its way.
        for (int progress = 1; progress <= 5; progress++) {
            ((SeekBar) record.findViewById(R.id.redSlider)).setProgress(progress);
        }
        // Each progress change updates the label as a press does, ending at 5.
        assertEquals("5", text(record, R.id.redText));
    }

    @Test
    public void tripModulesTellTripAndAlertTogetherAndRefuseTwoColours() {
        RecordFlashCodeActivity record = record(2);
        press(record, R.id.yellowPlusButton, 13);
        press(record, R.id.redPlusButton, 13);
        // Yellow and red both at 13, FLASHING, give the trip-and-alert dialog instead of a fault.
        assertEquals(record.getString(R.string.FLASH_CODE_TRIP_AND_ALERT_FLASHING_AT_THE_SAME_TIME), continueTitle(record));

        record = record(2);
        press(record, R.id.greenPlusButton, 1);
        press(record, R.id.yellowPlusButton, 1);
        // One green and one yellow step on this module give the no-fault dialog.
        assertEquals(record.getString(R.string.NO_FAULT_CODE_FOUND_TITLE), continueTitle(record));

        record = record(2);
        press(record, R.id.redPlusButton, 3);
        assertEquals("Motor protector trip", continueToFault(record));
    }

    @Test
    public void allLedModulesTellAllSolidAndAllFlashing() {
        RecordFlashCodeActivity record = record(9);
        press(record, R.id.greenPlusButton, 12);
        press(record, R.id.yellowPlusButton, 12);
        press(record, R.id.redPlusButton, 12);
        // All three colours at 12, SOLID, give the all-solid dialog, and one more step each, to
        // 13, gives all-flashing.
        assertEquals(record.getString(R.string.ALL_LED_SOLID), continueTitle(record));
        press(record, R.id.greenPlusButton, 1);
        press(record, R.id.yellowPlusButton, 1);
        press(record, R.id.redPlusButton, 1);
        assertEquals(record.getString(R.string.ALL_LED_FLASHING), continueTitle(record));
        // Red back at 0 leaves green and yellow at 13, which gives the no-fault dialog.
        press(record, R.id.redMinusButton, 13);
        assertEquals(record.getString(R.string.NO_FAULT_CODE_FOUND_TITLE), continueTitle(record));

        record = record(9);
        press(record, R.id.greenPlusButton, 5);
        assertEquals("Communication lost", continueToFault(record));
    }

    @Test
    public void otherModulesRefuseTwoColoursAndSayWhenNoFaultMatches() {
        RecordFlashCodeActivity record = record(1);
        press(record, R.id.greenPlusButton, 1);
        press(record, R.id.redPlusButton, 2);
        // One green and two red steps on module 1 give the multiple-colours dialog.
        assertEquals(record.getString(R.string.MULTIPLE_COLORS_PICKED_TITLE), continueTitle(record));

        record = record(1);
        press(record, R.id.greenPlusButton, 3);
        // Green at 3 alone matches no fault on module 1, and Continue then starts no screen.
        assertEquals(record.getString(R.string.NO_FAULT_CODE_FOUND_TITLE), continueTitle(record));
        assertNull(shadowOf(record).getNextStartedActivity());
    }
}
