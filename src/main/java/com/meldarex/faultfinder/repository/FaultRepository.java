/*
 * Answers lookups for fault codes, faults, hints, references, videos and troubleshooting steps.
 * Each call reads a JSON array through a new DataLoader and scans it linearly, building a model
 * object per entry and keeping the ones whose ids match. An entry that throws JSONException is
 * skipped after its stack trace is printed, so one malformed entry does not fail the whole query.
 * Two public static fields carry the user's choices between screens: selectedModule is read by
 * findFaultCode when a code matches, and selectedStepId chooses the section that getCurrentSection
 * returns.
 */
package com.meldarex.faultfinder.repository;

import com.meldarex.faultfinder.model.CompressorItem;
import com.meldarex.faultfinder.model.DataLoader;
import com.meldarex.faultfinder.model.FaultCode;
import com.meldarex.faultfinder.model.Fault;
import com.meldarex.faultfinder.model.Hint;
import com.meldarex.faultfinder.model.PdfItem;
import com.meldarex.faultfinder.model.Section;
import com.meldarex.faultfinder.model.StepLink;
import com.meldarex.faultfinder.model.StepOption;
import com.meldarex.faultfinder.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FaultRepository {
    /**
     * Null means no step has been chosen, and getSelectedStepId then returns 2.
     */
    public static Integer selectedStepId = null;
    /**
     * findFaultCode dereferences this when a code matches, so it must be set before then.
     */
    public static CompressorItem selectedModule = null;
    private static FaultRepository instance = null;

    private FaultRepository() {
    }

    /**
     * synchronized makes the lazy creation happen once even when two threads call at the same
     * time.
     */
    public static synchronized FaultRepository getInstance() {
        if (instance == null) {
            instance = new FaultRepository();
        }
        return instance;
    }

    public FaultCode findFaultCode(int compressorId, String code) {

        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadFaultCodes();

        for (int index = 0; index < array.length(); index++) {

            try {
                FaultCode fault = new FaultCode(array.getJSONObject(index));
                if (fault.compressorId.equals(compressorId)) {
                    // The code must equal one of the entry's codes whole, so the input "E1" does
                    // not match ["E12","E34"].
                    for (int codeIndex = 0; codeIndex < fault.codes.length(); codeIndex++) {
                        if (fault.codes.getString(codeIndex).equals(code)) {
                            // Analytics parameter is limited, so the module name is cut to 83 characters
                            String module = selectedModule.name.length() > 83 ? selectedModule.name.substring(0, 83) : selectedModule.name;
                            AnalyticsLogger.logFaultCodeEntered(module + ":Code:" + code);
                            // The first matching entry in file order wins. Later entries listing
                            // the same code for this compressor are never reached.
                            return fault;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Null means no entry for this compressor lists the code.
        return null;
    }

    public List<String> getFaultCodes(int compressorId) {
        List<String> faultCodes = new ArrayList<String>();


        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadFaultCodes();

        for (int index = 0; index < array.length(); index++) {

            try {
                FaultCode fault = new FaultCode(array.getJSONObject(index));
                if (fault.compressorId.equals(compressorId)) {
                    for (int faultIndex = 0; faultIndex < fault.codes.length(); faultIndex++) {
                        // Codes from all matching entries are concatenated in file order, so a
                        // code listed twice appears twice.
                        faultCodes.add(fault.codes.getString(faultIndex));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return faultCodes;
    }

    public ArrayList<CompressorItem> getModules() {
        ArrayList<CompressorItem> modules = new ArrayList<>();
        ArrayList<CompressorItem> allModules = new DataLoader().loadModules();
        for (int i = 0; i < allModules.size(); i++) {
            CompressorItem module = allModules.get(i);
            // getHints reloads the hint array for each module, so building the list costs one hint
            // scan per module.
            ArrayList<Hint> hints = getHints(module.id);
            if (hints.size() > 0) {
                // Hints come back sorted by order, so the module gets the hint with the lowest
                // order. A module with no hints keeps its existing hint value.
                module.hint = hints.get(0);
            }
            modules.add(module);
        }

        return modules;
    }

    public ArrayList<Hint> getHints(int compressorId) {

        ArrayList<Hint> hints = new ArrayList<>();
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadHints();

        for (int index = 0; index < array.length(); index++) {

            try {
                Hint hint = new Hint(array.getJSONObject(index));
                if (hint.compressorId.equals(compressorId)) {
                    hints.add(hint);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        // Sorts ascending by order. Collections.sort is stable, so hints with equal order keep
        // their file order.
        Collections.sort(hints, new Comparator<Hint>() {
            @Override
            public int compare(Hint o1, Hint o2) {
                return o1.order - o2.order;
            }
        });

        return hints;
    }

    public ArrayList<PdfItem> getReferences(int compressorId) {
        ArrayList<PdfItem> references = new ArrayList<>();
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadReferences();

        for (int index = 0; index < array.length(); index++) {

            try {
                PdfItem pdf = new PdfItem(array.getJSONObject(index));
                if (pdf.compressorId.equals(compressorId)) {
                    references.add(pdf);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return references;
    }

    public ArrayList<VideoItem> getVideos(int compressorId) {

        ArrayList<VideoItem> videos = new ArrayList<>();
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadVideos();

        for (int index = 0; index < array.length(); index++) {

            try {
                VideoItem video = new VideoItem(array.getJSONObject(index));
                if (video.compressorId.equals(compressorId)) {
                    videos.add(video);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return videos;
    }

    public VideoItem getVideo(int videoId) {
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadVideos();

        for (int index = 0; index < array.length(); index++) {

            try {
                VideoItem video = new VideoItem(array.getJSONObject(index));
                // Videos are matched on their own id, not compressorId. The first match is
                // returned, or null if there is none.
                if (video.id.equals(videoId)) {
                    return video;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return null;
    }

    public Section getCurrentSection() {
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadSections();

        for (int index = 0; index < array.length(); index++) {
            try {
                Section section = new Section(array.getJSONObject(index));
                // getSelectedStepId is read again for each entry, so while selectedStepId is null
                // this matches the section with id 2.
                if (section.id.equals(getSelectedStepId())) {
                    return section;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
    public Integer getSelectedStepId(){
        if(selectedStepId == null){
            // Fallback step id, used before any selection is stored or after StepsActivity resets
            // the selection to null.
            return 2;
        }else {
            return selectedStepId;
        }
    }

    public StepOption getStepOption(int stepOptionId){
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadStepOptions();

        for (int index = 0; index < array.length(); index++) {
            try {
                StepOption option = new StepOption(array.getJSONObject(index));
                // Returns the first option with this id, or null when none exists.
                if (option.id.equals(stepOptionId)) {
                    return option;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public ArrayList<StepLink> getStepLinks(int sectionId) {
        ArrayList<StepLink> links = new ArrayList<>();
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadStepLinks();

        for (int index = 0; index < array.length(); index++) {

            try {
                StepLink link = new StepLink(array.getJSONObject(index));
                if (link.sectionId.equals(sectionId)) {
                    links.add(link);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Sorted by order so the step screen lists options in that sequence. Equal orders keep
        // their file order.
        Collections.sort(links, new Comparator<StepLink>() {
            @Override
            public int compare(StepLink o1, StepLink o2) {
                return o1.order - o2.order;
            }
        });

        return links;
    }

    public Fault findFault(int faultCodeId, String module, int unitType ) {
        DataLoader loader = new DataLoader();
        JSONArray array = loader.loadFaults();

        for (int index = 0; index < array.length(); index++) {

            try {
                Fault fault = new Fault(array.getJSONObject(index));
                // A fault matches only when code id, unit type and module name all agree. The
                // module name is compared with equals, so it must match exactly, including case
                // and spacing.
                if (fault.faultCodeId.equals(faultCodeId) && fault.unitType.equals(unitType) && fault.module.equals(module)) {
                    return fault;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return null;

    }
}
