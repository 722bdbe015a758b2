/*
 * Holds the app's custom permission name as a string constant for code.
 */
package com.ixbevia.copyfloatingwindow;

public final class Manifest {
    public static final class permission {
        public static final String copyfloatingwindow = "getui.permission.GetuiService.com.black.copyfloatingwindow";
    }
}
