/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package org.valnoria.gospelforkids.model.value;

public final class Iso3LocaleKt {
}
