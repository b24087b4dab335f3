/*
 * Builds a per-service Hilt component on first use and uses it to fill MediaService's injected
 * fields at the start of onCreate. componentManager() creates one ServiceComponentManager with
 * double-checked locking. generatedComponent() asks that manager for the component, and inject()
 * casts the component to MediaService_GeneratedInjector to set the fields.
 */
package org.valnoria.gospelforkids.media.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnoria.gospelforkids.media.data.MediaItem;
import org.valnoria.gospelforkids.media.manager.PlaylistManager;
import org.valnoria.mobile.media.playlistcore.service.BasePlaylistService;

/**
 * Hilt base of MediaService: injects its fields from the service component before onCreate.
 */
public abstract class Hilt_MediaService extends BasePlaylistService<MediaItem, PlaylistManager> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first null check in componentManager() sees a fully built manager
   * that another thread assigned.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MediaService() {
    super();
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so the base service's onCreate already finds them
    // set.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is raised before injecting, so a second inject() call, for example from a subclass,
    // does nothing.
    if (!injected) {
      injected = true;
      ((MediaService_GeneratedInjector) this.generatedComponent()).injectMediaService((MediaService) this);
    }
  }
}
