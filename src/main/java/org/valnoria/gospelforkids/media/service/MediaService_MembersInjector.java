/*
 * Copies one PlaylistManager and one CastManager from their providers into a MediaService.
 * injectMembers calls get() on each provider on every call, then hands the values to the static
 * setters; those setters can also be called directly with values already on hand.
 */
package org.valnoria.gospelforkids.media.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.valnoria.gospelforkids.media.manager.PlaylistManager;
import org.valnoria.mobile.media.cast.CastManager;

/**
 * Sets MediaService's two injected fields.
 */
public final class MediaService_MembersInjector implements MembersInjector<MediaService> {
  private final Provider<PlaylistManager> playlistManagerProvider;

  private final Provider<CastManager> castManagerProvider;

  public MediaService_MembersInjector(Provider<PlaylistManager> playlistManagerProvider,
      Provider<CastManager> castManagerProvider) {
    this.playlistManagerProvider = playlistManagerProvider;
    this.castManagerProvider = castManagerProvider;
  }

  public static MembersInjector<MediaService> create(Provider<PlaylistManager> playlistManagerProvider,
      Provider<CastManager> castManagerProvider) {
    return new MediaService_MembersInjector(playlistManagerProvider, castManagerProvider);
  }

  @Override
  public void injectMembers(MediaService instance) {
    // The playlist manager is set before the cast manager; whether get() builds a new instance or
    // returns a shared one depends on each provider's binding.
    injectPlaylistManager(instance, playlistManagerProvider.get());
    injectCastManager(instance, castManagerProvider.get());
  }

  public static void injectPlaylistManager(MediaService instance, PlaylistManager playlistManager) {
    // This plain field assignment needs the field to be visible from this package.
    instance.playlistManager = playlistManager;
  }

  public static void injectCastManager(MediaService instance, CastManager castManager) {
    instance.castManager = castManager;
  }
}
