/*
 * Declares the single method through which a GKFeedbackFragment receives its injected
 * dependencies.
 */
package org.valnoria.gospelforkids.ux.settings.feedback;

public interface GKFeedbackFragment_GeneratedInjector {
  void injectGKFeedbackFragment(
      GKFeedbackFragment gKFeedbackFragment);
}
