/*
 * Declares an empty interface in this worker's package with no members.
 */
package org.valnoria.gospelforkids.work.matchinggames;

public interface MatchingGamesUpdateWorker_HiltModule {
}
