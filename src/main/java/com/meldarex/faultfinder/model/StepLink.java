package com.meldarex.faultfinder.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offers an option in a section, at a place in its list, and names the section it leads to.
 */
public class StepLink {
    public Integer sectionId;
    public Integer optionId;
    public Integer nextStepId;
    public int order;

    public StepLink(JSONObject json) throws JSONException {
        sectionId = json.getInt("sectionId");
        optionId = json.getInt("optionId");
        nextStepId = json.getInt("nextStepId");
        order = json.getInt("order");
    }
}
