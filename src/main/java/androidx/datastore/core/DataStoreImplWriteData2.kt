/*
 * Runs the write step of a data store update: it takes a new version from the coordinator, writes
 * the data through the given scope and, if asked, offers that data and version to the in-memory
 * cache. The version is kept in the shared IntRef, so it stays visible to whoever holds the same
 * reference.
 */
package androidx.datastore.core

import kotlin.jvm.internal.Ref.IntRef

/** Write step: takes the next shared version, writes [`$newData`] and, if asked, caches it. */
class `DataStoreImpl$writeData$2`<T>(
  @JvmField val `$newVersion`: IntRef,
  @JvmField val `this$0`: DataStoreImpl<T>,
  @JvmField val `$newData`: T,
  @JvmField val `$updateCache`: Boolean,
) : suspend (WriteScope<T>) -> Unit {
  override suspend fun invoke(scope: WriteScope<T>) {
    val newVersion = `$newVersion`
    val newData = `$newData`
    val impl = `this$0`
    // The version is taken before writing, so a write that throws still uses up a version.
    newVersion.element = impl.coordinator.incrementAndGetVersion()
    scope.writeData(newData)
    if (`$updateCache`) {
      // Null data is cached with hash 0.
      impl.inMemoryCache.tryUpdate(
        Data(
          value = newData,
          hashCode = newData?.hashCode() ?: 0,
          version = newVersion.element,
        ),
      )
    }
  }
}
