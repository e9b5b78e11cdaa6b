/*
 * Checks the repository singleton against the JSON data shipped in the app's assets, running under
 * Robolectric so the application context and asset files exist. The tests write the static
 * FaultRepository.selectedModule and selectedStepId, which outlive a single test. The section test
 * sets selectedStepId back to null at its end.
 */
package com.meldarex.faultfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldarex.faultfinder.model.CompressorItem;
import com.meldarex.faultfinder.model.Hint;
import com.meldarex.faultfinder.model.StepLink;
import com.meldarex.faultfinder.repository.FaultRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lookups every screen rests on, answered from the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultRepositoryTest {
    private final FaultRepository repository = FaultRepository.getInstance();

    @Test
    public void aFlashCodeFaultMatchesModuleColourAndCount() {
        assertEquals("High discharge temperature", repository.findFault(1, "red", 2).description);
        // A fault needs module id, colour and count to match together. A wrong colour, a wrong
        // count, a module without flash faults and a colour in another case each find nothing.
        assertNull(repository.findFault(1, "yellow", 2));
        assertNull(repository.findFault(1, "red", 3));
        assertNull(repository.findFault(3, "red", 12));
        assertNull(repository.findFault(1, "Red", 2));
    }

    @Test
    public void alarmCodesAreListedPerModuleAndFoundByName() {
        assertEquals(Arrays.asList("High Discharge Pressure", "Low Suction Pressure", "High Discharge Temperature",
                "Compressor Overload", "Motor Overload", "Phase Loss"), repository.getFaultCodes(40));
        // Home's row 20 is the alarm code controller, so this selects the same module a tap on
        // that row would.
        FaultRepository.selectedModule = repository.getModules().get(20);
        assertEquals("Motor overload", repository.findFaultCode(40, "Motor Overload").description);
        // Only a whole code matches: part of one finds nothing.
        assertNull(repository.findFaultCode(40, "High Discharge"));
        // Code names belong to a module: module 1 does not list this one, and a name no module
        // lists finds nothing.
        assertNull(repository.findFaultCode(1, "Phase Loss"));
        assertNull(repository.findFaultCode(40, "Oil Pressure"));
    }

    @Test
    public void hintsAndStepLinksComeInTheirOrder() {
        List<String> paths = new ArrayList<>();
        for (Hint hint : repository.getHints(1)) {
            paths.add(hint.path);
        }
        assertEquals(Arrays.asList("images/hint_wiring.png", "images/hint_leds.png", "images/hint_terminals.png"), paths);
        // A module without hints gives an empty list, not null.
        assertEquals(0, repository.getHints(3).size());

        CompressorItem first = repository.getModules().get(0);
        // A module's hint is its first by order, here the wiring image; a module without hints
        // keeps hint null.
        assertEquals("images/hint_wiring.png", first.hint.path);
        assertNull(repository.getModules().get(2).hint);

        List<Integer> next = new ArrayList<>();
        for (StepLink link : repository.getStepLinks(2)) {
            next.add(link.nextStepId);
        }
        // Section 2's links come by their order field and lead to steps 3 and 4.
        assertEquals(Arrays.asList(3, 4), next);
    }

    @Test
    public void theCurrentSectionFallsBackToSectionTwoAndUnknownIdsFindNothing() {
        // With no selected step the current section falls back to section 2, but an unknown id
        // such as 99 gives null rather than the fallback.
        FaultRepository.selectedStepId = null;
        assertEquals(Integer.valueOf(2), repository.getCurrentSection().id);
        FaultRepository.selectedStepId = 4;
        assertEquals("Check the power supply", repository.getCurrentSection().title);
        FaultRepository.selectedStepId = 99;
        assertNull(repository.getCurrentSection());
        // Reset so that later tests see the fallback.
        FaultRepository.selectedStepId = null;

        // Unknown option and video ids give null, a module without videos gives an empty list, and
        // module 1 has two references.
        assertEquals("Finish", repository.getStepOption(17).title);
        assertNull(repository.getStepOption(99));
        assertEquals("module_video", repository.getVideo(2).fileName);
        assertNull(repository.getVideo(99));
        assertEquals(0, repository.getVideos(3).size());
        assertEquals(2, repository.getReferences(1).size());
    }
}
