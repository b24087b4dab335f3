/*
 * Declares an empty final class with no fields or methods.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures;

public final class ScriptureStoryEntityKt {
}
