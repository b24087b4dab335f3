/*
 * Supplies a FileLoggingTree for injection. get takes the Application from its provider and calls
 * the module's provideFileLoggingTree through the static helper. Dagger's
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package org.valnoria.gospelforkids.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.log.FileLoggingTree;

public final class AppModule_ProvideFileLoggingTreeFactory implements Factory<FileLoggingTree> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFileLoggingTreeFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileLoggingTree get() {
    // No instance is kept here; repeated get calls each invoke the module method with the provided
    // Application.
    return provideFileLoggingTree(module, applicationProvider.get());
  }

  public static AppModule_ProvideFileLoggingTreeFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFileLoggingTreeFactory(module, applicationProvider);
  }

  /**
   * Static so the module call and its null check can be reused without a factory object.
   */
  public static FileLoggingTree provideFileLoggingTree(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileLoggingTree(application));
  }
}
