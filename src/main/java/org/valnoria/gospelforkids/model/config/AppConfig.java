/*
 * Holds process-wide state flows: a route flow that starts at null and a quiz flow that starts
 * with a quiz over an empty list.
 */
package org.valnoria.gospelforkids.model.config;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.valnoria.gospelforkids.ux.quiz.Quiz;

/**
 * Our simplest form of App Configuration
 */
public final class AppConfig {
   public static final AppConfig INSTANCE = new AppConfig();
   private static final MutableStateFlow currentRouteFlow;
   private static final MutableStateFlow quizFlow;
   public static final int $stable;

   /**
    * Returns the shared flow itself, so a value one caller writes reaches every collector.
    */
   public static MutableStateFlow getQuizFlow() {
      return quizFlow;
   }

   static {
      currentRouteFlow = FlowKt.MutableStateFlow(null);
      quizFlow = FlowKt.MutableStateFlow(new Quiz(EmptyList.INSTANCE));
      $stable = 8;
   }
}
