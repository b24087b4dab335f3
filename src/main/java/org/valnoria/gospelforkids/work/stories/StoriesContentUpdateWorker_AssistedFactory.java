/*
 * Ties the story content update worker to Hilt's WorkerAssistedFactory contract and adds no
 * members of its own.
 */
package org.valnoria.gospelforkids.work.stories;

import androidx.hilt.work.WorkerAssistedFactory;

public abstract interface StoriesContentUpdateWorker_AssistedFactory
    extends WorkerAssistedFactory {}
