package org.valnoria.gospelforkids.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares a member-less annotation retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IoDispatcher {
}
