/*
 * Declares an empty interface with no methods, named as the Hilt module for the story content
 * update worker.
 */
package org.valnoria.gospelforkids.work.stories;

public abstract interface StoriesContentUpdateWorker_HiltModule {}
