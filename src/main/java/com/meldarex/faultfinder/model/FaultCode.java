package com.meldarex.faultfinder.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An alarm code entry of a module: the code names it is listed under, and what it means.
 */
public class FaultCode {
    public Integer compressorId;
    public JSONArray codes;
    public String alarmLevel;
    public String diagnosticResolution;
    public String possibleFix;
    public String description;
    public Integer video;
    public Integer stepId;

    public FaultCode(JSONObject json) throws JSONException {
        compressorId = json.getInt("compressorId");
        codes = json.getJSONArray("codes");
        alarmLevel = json.getString("alarmLevel");
        diagnosticResolution = json.getString("diagnosticResolution");
        possibleFix = json.getString("possibleFix");
        description = json.getString("description");
        video = json.getInt("video");
        stepId = json.getInt("stepId");
    }
}
