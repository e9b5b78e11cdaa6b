package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flash-code fault, found by FaultRepository.findFault: faultCodeId is the module's id, module
 * the LED colour and unitType the flash count (12 solid, 13 flashing). video is 0 when there is
 * none.
 */
public class Fault {
    public Integer faultCodeId;
    public String module;
    public Integer unitType;
    public String description;
    public String troubleshoot;
    public Integer video;
    public Integer stepId;

    public Fault(JSONObject json) throws JSONException {
        faultCodeId = json.getInt("faultCodeId");
        module = json.getString("module");
        unitType = json.getInt("unitType");
        description = json.getString("description");
        troubleshoot = json.getString("troubleshoot");
        video = json.getInt("video");
        stepId = json.getInt("stepId");
    }
}
