/*
 * Empty holder for the two nested module markers, KeyModule and BindsModule.
 */
package org.valnoria.gospelforkids.ux.quiz;

public final class QuizViewModel_HiltModules {
    public static final class KeyModule {
    }

    public abstract static class BindsModule {
    }
}
