/*
 * Declares the Hilt component tree as abstract classes, one per scope: singleton,
 * activity-retained, service, activity, fragment, view-model, view and view-with-fragment. Each
 * class lists as supertypes the injector and entry-point interfaces it must satisfy. So an
 * implementation must provide every method those interfaces declare. The builder entry points link
 * the scopes into a chain: SingletonC yields activity-retained and service builders,
 * ActivityRetainedC yields activity builders, and ActivityC yields fragment builders. A child
 * component can only be created from its parent.
 */
package org.valnoria.gospelforkids;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import org.valnoria.gospelforkids.media.data.StoryMediaItem;
import org.valnoria.gospelforkids.media.service.MediaService_GeneratedInjector;
import org.valnoria.gospelforkids.startup.AppUpgradeInitializer;
import org.valnoria.gospelforkids.startup.DevModeInitializer;
import org.valnoria.gospelforkids.startup.LoggingInitializer;
import org.valnoria.gospelforkids.startup.RemoteConfigInitializer;
import org.valnoria.gospelforkids.startup.WorkManagerInitializer;
import org.valnoria.gospelforkids.ux.browse.BrowseActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.browse.BrowseFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.coloring.ColoringActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.coloring.ColoringFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.main.MainActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.media.video.VideoActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerMonitorActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.signin.SignInActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.singalong.SingAlongActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.singalong.SingAlongFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.startup.StartupActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.stories.StoriesActivity_GeneratedInjector;
import org.valnoria.gospelforkids.ux.stories.StoriesFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment_GeneratedInjector;
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageFragment_GeneratedInjector;

/**
 * Only a namespace; it holds no state, and each nested type stands for one scope of the tree.
 */
public final class App_HiltComponents {
   /**
    * Singleton-scope component. It implements App's injector, each startup initializer's
    * injector interface and StoryMediaItem's, so those entry points resolve from this component.
    */
   public abstract static class SingletonC implements App_GeneratedInjector,
                                               HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                                               DevModeInitializer.DevModeInitializerInjector,
                                               LoggingInitializer.LoggingInitializerInjector,
                                               AppUpgradeInitializer.Injector,
                                               RemoteConfigInitializer.RemoteConfigInitializerInjector,
                                               WorkManagerInitializer.WorkManagerInitializerInjector,
                                               StoryMediaItem.StoryMediaItemInjector,
                                               ServiceComponentManager.ServiceComponentBuilderEntryPoint,
                                               GeneratedComponent {
   }

   /**
    * Component tied to an activity's retained lifetime. It implements
    * ActivityComponentBuilderEntryPoint, so activity components are built from it, and its
    * lifecycle entry point exposes the retained lifecycle.
    */
   public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                                                      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                                                      ActivityRetainedComponent,
                                                      GeneratedComponent {
      /**
       * Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint; it adds nothing
       * to ActivityRetainedComponentBuilder.
       */
      public interface Builder extends ActivityRetainedComponentBuilder {
      }
   }

   /**
    * Service component with the injector for MediaService.
    */
   public abstract static class ServiceC implements ServiceComponent,
                                             GeneratedComponent,
                                             MediaService_GeneratedInjector {
      /**
       * Reached through SingletonC's ServiceComponentBuilderEntryPoint, so service components are
       * children of the singleton component.
       */
      public interface Builder extends ServiceComponentBuilder {
      }
   }

   /**
    * Activity component with injectors for the listed activities only; an activity whose
    * injector is not listed here is not covered. Through its builder entry point it creates
    * fragment components.
    */
   public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
                                              HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                                              MainActivity_GeneratedInjector,
                                              VideoActivity_GeneratedInjector,
                                              SignInActivity_GeneratedInjector,
                                              ColoringActivity_GeneratedInjector,
                                              SingAlongActivity_GeneratedInjector,
                                              WorkManagerMonitorActivity_GeneratedInjector,
                                              BrowseActivity_GeneratedInjector,
                                              StoriesActivity_GeneratedInjector,
                                              StartupActivity_GeneratedInjector,
                                              FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                                              ActivityComponent,
                                              GeneratedComponent {
      /**
       * Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so each activity
       * component is built under an activity-retained one.
       */
      public interface Builder extends ActivityComponentBuilder {
      }
   }

   /**
    * Fragment component with injectors for the listed fragments only.
    */
   public abstract static class FragmentC implements FragmentComponent,
                                              DefaultViewModelFactories.FragmentEntryPoint,
                                              GeneratedComponent,
                                              ColoringFragment_GeneratedInjector,
                                              SingAlongFragment_GeneratedInjector,
                                              DataStoreValuesDevFragment_GeneratedInjector,
                                              BrowseFragment_GeneratedInjector,
                                              StoriesFragment_GeneratedInjector,
                                              StoryChaptersFragment_GeneratedInjector,
                                              StoryChapterPageFragment_GeneratedInjector {
      /**
       * Reached through ActivityC's FragmentComponentBuilderEntryPoint, so a fragment component is
       * built from the activity component of its host.
       */
      public interface Builder extends FragmentComponentBuilder {
      }
   }

   /**
    * ViewC and ViewWithFragmentC expose nothing beyond GeneratedComponent, and their builders
    * declare no methods.
    */

   public interface ServiceCBuilderModule {
   }

   /**
    * Empty marker. None of the BuilderModule interfaces in this class declares a member.
    */
   public interface ViewModelCBuilderModule {
   }

   /**
    * View-model component. HiltViewModelFactory reads view-model providers through its
    * ViewModelFactoriesEntryPoint, while ActivityC and FragmentC supply default factories through
    * their DefaultViewModelFactories entry points.
    */
   public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                                               ViewModelComponent,
                                               GeneratedComponent {
      /**
       * Adds nothing to ViewModelComponentBuilder.
       */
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

   /**
    * Unlike the other builders here, its Builder extends no Hilt builder interface.
    */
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
