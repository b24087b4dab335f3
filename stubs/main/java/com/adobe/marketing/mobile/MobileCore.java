/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile:core),
 * which no registry here serves. Written for this project, it answers the calls the app makes and sends
 * nothing anywhere: each call is logged at debug level through services.Log, as the real SDK's debug
 * logging does.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import com.adobe.marketing.mobile.services.Log;
import java.util.Map;

public final class MobileCore {
    private static final String EXTENSION = "MobileCore";

    private MobileCore() {
    }

    public static void setApplication(Application application) {
        Log.debug(EXTENSION, EXTENSION, "setApplication - %s", application.getPackageName());
    }

    public static void configureWithAppID(String appId) {
        Log.debug(EXTENSION, EXTENSION, "configureWithAppID - %s", appId);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Log.debug(EXTENSION, EXTENSION, "trackAction - %s %s", action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        Log.debug(EXTENSION, EXTENSION, "trackState - %s %s", state, contextData);
    }

    public static void dispatchEvent(Event event) {
        Log.debug(EXTENSION, EXTENSION, "dispatchEvent - %s %s %s %s", event.getName(), event.getType(), event.getSource(), event.getEventData());
    }
}
