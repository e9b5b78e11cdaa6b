/*
 * Static helpers that read the app's label, version code and version name through the package
 * manager, and that place and dim popup windows. Both version methods share one package lookup,
 * and a failed lookup gives 0 or an empty string rather than an exception. decoratePopup casts its
 * root view's layout params to window params, so the popup must already be attached to a window.
 */
package com.meldarex.faultfinder.Utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.io.File;

/**
 * The app's name and version as the package manager gives them, and the look of its popups.
 */
public class AppInfo {
    private static File cacheDir;

    public static void setCacheDir(File dir) {
        cacheDir = dir;
    }

    public static int getVersionNumber(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * A popup opens 8 dp below its anchor.
     */
    public static int getPopupOffsetY() {
        // Converts dp to pixels with the system display density: a density of 2.0 gives 16 px, and
        // 1.5 gives 12.
        return Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Dims what lies behind a popup that is showing.
     */
    public static void decoratePopup(PopupWindow popupWindow, Context context) {
        View container = popupWindow.getContentView().getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        // OR-ing keeps the window's other flags; the 0.3 below sits on the 0 to 1 scale of
        // dimming.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(container, params);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
