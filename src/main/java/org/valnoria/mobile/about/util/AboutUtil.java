/*
 * Holds the Application passed in at construction in a public final field for callers to read.
 */
package org.valnoria.mobile.about.util;

import android.app.Application;

public final class AboutUtil {
    public final Application application;

    public AboutUtil(Application application) {
        this.application = application;
    }
}
