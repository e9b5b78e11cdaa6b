/*
 * Reads the app's data files through the context App.getAppContext() gives; each file is a JSON
 * array under data/ in the assets. Every call opens and parses its file again, and nothing is
 * cached. loadModules also turns each element into a CompressorItem, while the other methods hand
 * the raw array to their caller.
 */
package com.meldarex.faultfinder.model;

import com.meldarex.faultfinder.Base.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the app's data, JSON arrays in assets/data. A file that can't be read or parsed is
 * printed and read as an empty array.
 */
public class DataLoader {

    public ArrayList<CompressorItem> loadModules() {
        ArrayList<CompressorItem> modules = new ArrayList<>();
        JSONArray array = load("modules.json");
        // An element that fails to parse is printed and skipped and the rest are kept, so the list
        // can be shorter than the array.
        for (int index = 0; index < array.length(); index++) {
            try {
                modules.add(new CompressorItem(array.getJSONObject(index)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return modules;
    }

    public JSONArray loadFaultCodes() {
        return load("fault_codes.json");
    }

    public JSONArray loadHints() {
        return load("hints.json");
    }

    public JSONArray loadReferences() {
        return load("references.json");
    }

    public JSONArray loadVideos() {
        return load("videos.json");
    }

    public JSONArray loadSections() {
        return load("sections.json");
    }

    public JSONArray loadStepOptions() {
        return load("step_options.json");
    }

    public JSONArray loadStepLinks() {
        return load("step_links.json");
    }

    public JSONArray loadFaults() {
        return load("faults.json");
    }

    private JSONArray load(String fileName) {
        // Try-with-resources closes the asset stream both on success and on failure.
        try (InputStream input = App.getAppContext().getAssets().open("data/" + fileName)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // Bytes are gathered in full and decoded once, so a multi-byte UTF-8 character split
            // across two reads stays whole.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) > 0) {
                text.write(buffer, 0, count);
            }
            return new JSONArray(text.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
