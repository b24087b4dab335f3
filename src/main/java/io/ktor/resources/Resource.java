/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package io.ktor.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Resource {
}
