package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A document of a module: fileName is what PdfFragment loads, name what the document list shows.
 */
public class PdfItem {
    public Integer compressorId;
    public String fileName;
    public String name;

    public PdfItem(JSONObject json) throws JSONException {
        compressorId = json.getInt("compressorId");
        fileName = json.getString("fileName");
        name = json.getString("name");
    }
}
