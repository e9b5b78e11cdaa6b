package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A compressor module from modules.json: its list icon, and the hint FaultRepository attaches.
 */
public class CompressorItem {
    public Integer id;
    public String name;
    public String description;
    public Image image;
    public Hint hint;

    public CompressorItem(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        description = json.getString("description");
        image = new Image(json.getString("image"));
    }

    /**
     * An image in the app's assets.
     */
    public static class Image {
        public String path;

        Image(String path) {
            this.path = path;
        }
    }
}
