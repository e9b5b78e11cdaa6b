package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bundled video: fileName is the asset name without ".mp4".
 */
public class VideoItem {
    public Integer id;
    public Integer compressorId;
    public String fileName;

    public VideoItem(JSONObject json) throws JSONException {
        id = json.getInt("id");
        compressorId = json.getInt("compressorId");
        fileName = json.getString("fileName");
    }
}
