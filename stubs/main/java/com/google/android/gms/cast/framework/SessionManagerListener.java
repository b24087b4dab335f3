/*
 * Stand-in for Google Cast's SessionManagerListener (com.google.android.gms:play-services-cast-framework),
 * written for this project: told when a session starts and when it ends.
 */
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionEnded(T session, int error);
}
