/*
 * Marker type that the activity's component is cast to during injection.
 */
package org.valnoria.gospelforkids.ux.signin;

public interface SignInActivity_GeneratedInjector {
}
