package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A troubleshooting step: its options are the step links of its id.
 */
public class Section {
    public Integer id;
    public String title;
    public String description;

    public Section(JSONObject json) throws JSONException {
        id = json.getInt("id");
        title = json.getString("title");
        description = json.getString("description");
    }
}
