/*
 * Sets up process-wide services when the app starts. attachBaseContext installs MultiDex, and
 * onCreate then enables Firebase Analytics and Crashlytics collection, initializes Iconics with
 * FontAwesome, and stores the application context statically. It also hands the cache directory to
 * AppInfo and records the current version number in the "prefs" preferences. On API 16 to 19 it
 * finishes by installing an updated security provider. getAppContext returns null until onCreate
 * has run.
 */
package com.meldarex.faultfinder.Base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.meldarex.faultfinder.Utility.AppInfo;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public class App extends Application
{
	SharedPreferences preferences;
	/**
	 * Null until onCreate assigns it, so getAppContext must not be relied on before then.
	 */
	private static Context appContext;

	public static Context getAppContext() {
		return App.appContext;
	}

	@Override
	protected void attachBaseContext(final Context context) {
		super.attachBaseContext(context);
		// MultiDex has to be installed here, before classes from secondary dex files are loaded.
		MultiDex.install(this);
	}

	@Override
	@SuppressLint({ "MissingPermission" })
	public void onCreate() {
		super.onCreate();
		// Obtain the FirebaseAnalytics instance.
		FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

		// Enable Crashlytics collection
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

		Iconics.init(this.getApplicationContext());
		Iconics.registerFont(FontAwesome.INSTANCE);
		// Set before AppInfo.setCacheDir and ProviderInstaller, which both read it.
		App.appContext = this.getApplicationContext();
		AppInfo.setCacheDir(App.appContext.getCacheDir());
		preferences=getSharedPreferences("prefs",MODE_PRIVATE);
		final int versionNumber = AppInfo.getVersionNumber(this);
		// A stored 0 means no version has been recorded yet, which is the first run.
		int i = preferences.getInt("appVersionNumber", 0);
		// Both branches store the current version, so the write is skipped only when the stored
		// number already matches.
		if (i == 0){
			SharedPreferences.Editor preference=preferences.edit();
			preference.putInt("appVersionNumber",versionNumber);
			// commit writes synchronously, so the stored value is on disk before startup
			// continues.
			preference.commit();
		}
		else if (i!=versionNumber){   // new version or update.
			SharedPreferences.Editor preference=preferences.edit();
			preference.putInt("appVersionNumber",versionNumber);
			preference.commit();
		}
		// Only on API 16 to 19. A repairable failure passes its status code on; an unavailable one returns
		// quietly, which skips nothing since this is the last step.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
			try {
				ProviderInstaller.installIfNeeded(App.appContext);
			} catch (GooglePlayServicesRepairableException e) {
				GoogleApiAvailability.getInstance().showErrorNotification(App.appContext, e.getConnectionStatusCode());
			} catch (GooglePlayServicesNotAvailableException ignored) {
				return;
			}
		}
	}
}
