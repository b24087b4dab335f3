/*
 * Stand-in for Google Cast's SessionProvider (com.google.android.gms:play-services-cast-framework), written
 * for this project: the type OptionsProvider names for extra session kinds; the app adds none.
 */
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
