/*
 * Supplies a CoroutineScope on the dispatcher its provider gives. The SupervisorJob means one
 * child's failure cancels neither the scope nor its other children.
 */
package org.valnoria.gospelforkids.inject

import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutinesModule_ProvidesCoroutineScopeFactory : Provider<CoroutineScope>
    {
  private lateinit var dispatcherProvider: Provider<*>

  constructor(dispatcherProvider: Provider<*>) {
    this.dispatcherProvider = dispatcherProvider
  }

  public override fun get(): CoroutineScope {
    val dispatcher = dispatcherProvider.get() as CoroutineDispatcher
    return CoroutineScope(SupervisorJob() + dispatcher)
  }
}
