package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer that a troubleshooting step offers, with its Font Awesome icon name.
 */
public class StepOption {
    public Integer id;
    public String title;
    public String icon;

    public StepOption(JSONObject json) throws JSONException {
        id = json.getInt("id");
        title = json.getString("title");
        icon = json.getString("icon");
    }
}
