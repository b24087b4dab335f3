package org.valnoria.gospelforkids.ux.media.video;

/**
 * Declares no members; the activity component is only cast to this type.
 */
public interface VideoActivity_GeneratedInjector {
}
