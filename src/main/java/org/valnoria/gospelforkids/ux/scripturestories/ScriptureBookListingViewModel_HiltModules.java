/*
 * Empty holder for the two nested module markers, KeyModule and BindsModule.
 */
package org.valnoria.gospelforkids.ux.scripturestories;

public final class ScriptureBookListingViewModel_HiltModules {
    public static final class KeyModule {
    }

    public abstract static class BindsModule {
    }
}
