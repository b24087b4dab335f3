/*
 * Declares a public final class with no fields, methods or constructors written.
 */
package org.valnoria.gospelforkids.ui.ext;

public final class LongExtKt {}
