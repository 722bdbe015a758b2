// Stand-in for the offers-wall ad service's listener of its Activity's life.
package com.beltavex.aa.listener;

import android.content.Context;

public interface Interface_ActivityListener {
	void onActivityDestroy(Context context);
}
