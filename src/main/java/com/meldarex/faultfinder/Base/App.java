package com.meldarex.faultfinder.Base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.meldarex.faultfinder.Utility.AppInfo;
import com.google.android.gms.common.e_2;
import com.google.android.gms.common.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.g_2;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

public class App extends Application
{
	SharedPreferences preferences;
	private static Context appContext;

	public static Context getAppContext() {
		return App.appContext;
	}

	@Override
	protected void attachBaseContext(final Context context) {
		super.attachBaseContext(context);
		// Runs right after the base context is attached, before onCreate.
		d.i.a.k(this);
	}

	@Override
	@SuppressLint({ "MissingPermission" })
	public void onCreate() {
		super.onCreate();
		// Obtain the FirebaseAnalytics instance.
		FirebaseAnalytics.getInstance(this).b(true);

		final Boolean enabled = true;
		// Enable Crashlytics collection
		g_2.a().c(enabled);

		final Context applicationContext = this.getApplicationContext();
		com.mikepenz.iconics.a.f(applicationContext);
		com.mikepenz.iconics.a.h(FontAwesome.INSTANCE);
		// Application context, so it outlives any activity; null until onCreate has run.
		App.appContext = this.getApplicationContext();
		AppInfo.setCacheDir(App.appContext.getCacheDir());
		preferences=getSharedPreferences("prefs",0);
		final int versionNumber = AppInfo.getVersionNumber(this);
		// 0 means no version stored yet. Both branches store the current version, so afterwards
		// the stored value equals versionNumber; commit writes synchronously.
		int i = preferences.getInt("appVersionNumber", 0);
		if (i == 0){
			SharedPreferences.Editor preference=preferences.edit();
			preference.putInt("appVersionNumber",versionNumber);
			preference.commit();
		}
		else if (i!=versionNumber){   // new version or update.
			SharedPreferences.Editor preference=preferences.edit();
			preference.putInt("appVersionNumber",versionNumber);
			preference.commit();
		}
		// Only on API 16 to 19. An h_2 failure passes its code e.a() on; a g_2 failure returns
		// quietly, which skips nothing since this is the last step.
		if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
			try {
				e.a.a.c.d.a.a(App.appContext);
			} catch (h_2 e) {
				e_2.n().p(App.appContext, e.a());
			} catch (com.google.android.gms.common.g_2 ignored) {
				return;
			}
		}
	}
}
