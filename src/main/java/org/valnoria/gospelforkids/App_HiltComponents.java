package org.valnoria.gospelforkids;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import org.valnoria.gospelforkids.startup.AppUpgradeInitializer;
import org.valnoria.gospelforkids.startup.DevModeInitializer;
import org.valnoria.gospelforkids.startup.LoggingInitializer;
import org.valnoria.gospelforkids.startup.RemoteConfigInitializer;
import org.valnoria.gospelforkids.startup.WorkManagerInitializer;
import org.valnoria.gospelforkids.ux.main.MainActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.media.video.VideoActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.signin.SignInActivity_GeneratedInjector;

/**
 * Holder of the component hierarchy; each nested component implements GeneratedComponent.
 */
public final class App_HiltComponents {
   /**
    * Singleton-scope component. It implements App's injector and each startup initializer's
    * injector interface, so those entry points resolve from this component.
    */
   public abstract static class SingletonC implements App_GeneratedInjector,
                                               HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                                               DevModeInitializer.DevModeInitializerInjector,
                                               LoggingInitializer.LoggingInitializerInjector,
                                               AppUpgradeInitializer.Injector,
                                               RemoteConfigInitializer.RemoteConfigInitializerInjector,
                                               WorkManagerInitializer.WorkManagerInitializerInjector,
                                               GeneratedComponent {
   }

   /**
    * Survives configuration changes as an ActivityRetainedComponent, and through its builder entry
    * point creates activity components.
    */
   public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                                                      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                                                      ActivityRetainedComponent,
                                                      GeneratedComponent {
      public interface Builder extends ActivityRetainedComponentBuilder {
      }
   }

   /**
    * ServiceC, FragmentC, ViewC and ViewWithFragmentC expose nothing beyond GeneratedComponent,
    * and their builders declare no methods.
    */
   public abstract static class ServiceC implements GeneratedComponent {
      public interface Builder {
      }
   }

   /**
    * Activity component with injectors for MainActivity, VideoActivity and SignInActivity only; an
    * activity whose injector is not listed here is not covered.
    */
   public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
                                              HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                                              MainActivity_GeneratedInjector,
                                              VideoActivity_GeneratedInjector,
                                              SignInActivity_GeneratedInjector,
                                              ActivityComponent,
                                              GeneratedComponent {
      public interface Builder extends ActivityComponentBuilder {
      }
   }

   public abstract static class FragmentC implements GeneratedComponent {
      public interface Builder {
      }
   }

   /**
    * The builder modules here declare no members.
    */
   public interface ServiceCBuilderModule {
   }

   public interface ViewModelCBuilderModule {
   }

   /**
    * Provides the entry point HiltViewModelFactory uses to reach view model factories.
    */
   public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                                               ViewModelComponent,
                                               GeneratedComponent {
      public interface Builder extends ViewModelComponentBuilder {
      }
   }

   public interface ActivityCBuilderModule {
   }

   public interface FragmentCBuilderModule {
   }

   public interface ViewCBuilderModule {
   }

   public interface ActivityRetainedCBuilderModule {
   }

   public abstract static class ViewC implements GeneratedComponent {
      public interface Builder {
      }
   }

   public abstract static class ViewWithFragmentC implements GeneratedComponent {
      public interface Builder {
      }
   }

   public interface ViewWithFragmentCBuilderModule {
   }
}
