/*
 * Groups two empty nested classes, the abstract BindsModule and the final KeyModule.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

public final class PlayAlongSelectionViewModel_HiltModules {

    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
