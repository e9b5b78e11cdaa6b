/*
 * Sends fixed-name Firebase Analytics events for user actions such as going home, choosing a
 * module, entering a fault code or opening module info. Every method follows the same steps: take
 * the application context cast to App, build a Bundle holding at most one string parameter, fetch
 * the FirebaseAnalytics instance for that context and log the event. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.meldarex.faultfinder.repository;

import android.os.Bundle;

import com.meldarex.faultfinder.Base.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    /**
     * Events without arguments send an empty Bundle, so only the event name tells them apart.
     */
    public static void logHomeClicked () {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_clicked_home", params);
    }
    public static void logModuleSelected(String module) {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        params.putString("module", module);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_module_selected", params);
    }
    public static void logDontHaveModuleClicked () {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_clicked_dont_have_module", params);
    }
    public static void logTroubleshootClicked () {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_clicked_troubleshoot", params);
    }
    /**
     * The argument is stored under the key faultCode. FaultRepository.findFaultCode passes the
     * module name joined to the entered code with ":Code:".
     */
    public static void logFaultCodeEntered(String module){
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        params.putString("faultCode", module);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_entered_fault_code", params);
    }

    public static void logModuleInfoSelected(String module) {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        params.putString("module", module);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_module_info_selected", params);
    }

    /**
     * The caller's label is logged under the key button.
     */
    public static void logModuleInfoTabSelected(String button) {
        App app = (App) App.getAppContext();
        Bundle params = new Bundle();
        params.putString("button", button);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
        mFirebaseAnalytics.logEvent("ff_module_info_tab_selected", params);
    }
}
