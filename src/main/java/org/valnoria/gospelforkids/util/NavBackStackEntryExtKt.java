/*
 * Declares no members, so it holds no state or behaviour.
 */
package org.valnoria.gospelforkids.util;

public final class NavBackStackEntryExtKt {
}
