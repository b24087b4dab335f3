/*
 * Empty interface in the work package that declares no members.
 */
package org.valnoria.gospelforkids.work;

public interface AnalyticsSyncWorker_HiltModule {
}
