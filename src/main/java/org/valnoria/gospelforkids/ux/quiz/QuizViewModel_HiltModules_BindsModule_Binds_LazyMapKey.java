/*
 * Holds the view model's full class name as a string key; keepFieldType refers to the class type.
 */
package org.valnoria.gospelforkids.ux.quiz;

public final class QuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static QuizViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.quiz.QuizViewModel";
}
