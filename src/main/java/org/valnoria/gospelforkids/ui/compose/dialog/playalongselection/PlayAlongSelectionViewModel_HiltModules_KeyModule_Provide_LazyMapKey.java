/*
 * Keeps the fully qualified PlayAlongSelectionViewModel class name as a string key.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

public final class PlayAlongSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PlayAlongSelectionViewModel keepFieldType;
    /**
     * This is plain text, so it must be edited by hand if that class moves or is renamed.
     */
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionViewModel";
}
