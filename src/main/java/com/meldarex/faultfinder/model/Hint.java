package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hint image (an asset path) of a module; a module's hints are shown by ascending order.
 */
public class Hint {
    public Integer compressorId;
    public int order;
    public String path;

    public Hint(JSONObject json) throws JSONException {
        compressorId = json.getInt("compressorId");
        order = json.getInt("order");
        path = json.getString("path");
    }
}
