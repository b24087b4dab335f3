/*
 * Holds two empty nested classes, BindsModule and KeyModule, with no members.
 */
package org.valnoria.gospelforkids.ux.playalong.detail;

public final class PlayAlongViewModel_HiltModules {

    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
