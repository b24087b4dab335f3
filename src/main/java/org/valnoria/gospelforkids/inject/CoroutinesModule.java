/*
 * Holds one shared stateless instance that the dispatcher factories touch before supplying a
 * dispatcher.
 */
package org.valnoria.gospelforkids.inject;

/**
 * A [Module] for Coroutines
 */
public final class CoroutinesModule {
   public static final int $stable = 0;
   public static final CoroutinesModule INSTANCE = new CoroutinesModule();
}
