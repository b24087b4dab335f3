/*
 * Empty marker class with no members or behaviour of its own.
 */
package org.valnoria.gospelforkids;

public final class App_ComponentTreeDeps {
}
