// Stand-in for the online-parameters, feedback and update service: there are no online
// parameters here, so each one is its default; feedback and update checks do nothing.
package com.ixbevia.copyfloatingwindow;

import android.content.Context;

public class AppConnect {
	private static AppConnect instance;

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public String getConfig(String key, String defaultValue) {
		return defaultValue;
	}

	public void showFeedback(Context context) {
	}

	public void checkUpdate(Context context) {
	}

	public void close() {
	}
}
