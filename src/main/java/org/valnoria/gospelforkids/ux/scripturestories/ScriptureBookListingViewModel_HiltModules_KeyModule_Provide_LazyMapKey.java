/*
 * Holds the view model's full class name as a string key; keepFieldType refers to the class type.
 */
package org.valnoria.gospelforkids.ux.scripturestories;

public final class ScriptureBookListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ScriptureBookListingViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingViewModel";
}
