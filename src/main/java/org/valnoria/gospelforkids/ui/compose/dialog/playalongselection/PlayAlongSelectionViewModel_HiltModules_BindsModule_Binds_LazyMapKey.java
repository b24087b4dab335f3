/*
 * Keeps the fully qualified PlayAlongSelectionViewModel class name as a string key.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

public final class PlayAlongSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PlayAlongSelectionViewModel keepFieldType;
    /**
     * This literal is not tied to the class, so moving or renaming PlayAlongSelectionViewModel
     * leaves it stale.
     */
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionViewModel";
}
