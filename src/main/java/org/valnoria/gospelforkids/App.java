/*
 * App class whose behaviour is inherited entirely from Hilt_App.
 */
package org.valnoria.gospelforkids;

public final class App extends Hilt_App {
   public static final int $stable = 8;
}
