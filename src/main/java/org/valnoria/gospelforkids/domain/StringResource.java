/*
 * Declares one lookup: a string for an integer resource id, formatted with optional arguments.
 */
package org.valnoria.gospelforkids.domain;

public interface StringResource {

    String getString(int resId, Object... formatArgs);
}
