package org.valnoria.gospelforkids.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares a member-less annotation that reflection can read at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MainDispatcher {
}
