/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's services.Log (com.adobe.marketing.mobile:core),
 * which no registry here serves. Written for this project: debug messages go to android.util.Log under
 * the tag "<extension>/<source>".
 */
package com.adobe.marketing.mobile.services;

public final class Log {
    private Log() {
    }

    public static void debug(String extension, String source, String format, Object... params) {
        android.util.Log.d(extension + "/" + source, params.length == 0 ? format : String.format(format, params));
    }
}
