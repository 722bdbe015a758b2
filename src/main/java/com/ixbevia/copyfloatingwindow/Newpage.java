/*
 * An empty Activity that the main screen's link button starts.
 */
package com.ixbevia.copyfloatingwindow;

import android.app.Activity;

public class Newpage extends Activity {
}
