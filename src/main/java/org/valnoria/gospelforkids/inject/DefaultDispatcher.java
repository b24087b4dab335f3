package org.valnoria.gospelforkids.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares a member-less annotation kept for runtime reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultDispatcher {
}
