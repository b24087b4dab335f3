/*
 * Marks the story download worker's factory as a Hilt WorkerAssistedFactory and adds no members of
 * its own.
 */
package org.valnoria.gospelforkids.work.stories;

import androidx.hilt.work.WorkerAssistedFactory;

public abstract interface StoryDownloadWorker_AssistedFactory
    extends WorkerAssistedFactory {}
