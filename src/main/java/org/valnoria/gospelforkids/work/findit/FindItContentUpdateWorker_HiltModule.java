/*
 * Declares an empty interface in this worker's package with no members.
 */
package org.valnoria.gospelforkids.work.findit;

public interface FindItContentUpdateWorker_HiltModule {
}
