/*
 * Empty interface for the dot-to-dot update worker with no members.
 */
package org.valnoria.gospelforkids.work.dottodots;

public interface DotToDotsContentUpdateWorker_HiltModule {
}
