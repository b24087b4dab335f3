package org.valnoria.gospelforkids.media.service;

/**
 * Entry point that fills the injected fields of a MediaService.
 */
public interface MediaService_GeneratedInjector {
  void injectMediaService(MediaService mediaService);
}
