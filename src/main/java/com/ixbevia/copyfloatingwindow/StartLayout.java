/*
 * An empty Activity that the main screen's bn1 opens before finishing itself.
 */
package com.ixbevia.copyfloatingwindow;

import android.app.Activity;

public class StartLayout extends Activity {
}
