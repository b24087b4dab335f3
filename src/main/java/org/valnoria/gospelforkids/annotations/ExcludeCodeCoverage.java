package org.valnoria.gospelforkids.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code that should be left out of code coverage reports.
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ExcludeCodeCoverage {
}
