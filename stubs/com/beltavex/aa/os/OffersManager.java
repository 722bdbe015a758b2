// Stand-in for the offers-wall ad service: no offers wall is shown here.
package com.beltavex.aa.os;

import android.content.Context;

import com.beltavex.aa.listener.Interface_ActivityListener;

public class OffersManager {
	private static OffersManager instance;

	public static synchronized OffersManager getInstance(Context context) {
		if (instance == null) {
			instance = new OffersManager();
		}
		return instance;
	}

	public void onAppLaunch() {
	}

	public void showOffersWall(Interface_ActivityListener listener) {
	}
}
