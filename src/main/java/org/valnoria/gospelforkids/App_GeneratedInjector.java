/*
 * Empty injector interface for App, implemented by SingletonC.
 */
package org.valnoria.gospelforkids;

public interface App_GeneratedInjector {
}
