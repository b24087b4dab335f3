/*
 * Supplies a new Json on each call that skips unknown keys instead of failing to decode.
 */
package org.valnoria.gospelforkids.inject

import dagger.internal.Provider
import kotlinx.serialization.json.Json

class AppModule_ProvideJsonFactory : Provider<Json> {
  private lateinit var module: AppModule

  public override fun get(): Json = Json { ignoreUnknownKeys = true }
}
