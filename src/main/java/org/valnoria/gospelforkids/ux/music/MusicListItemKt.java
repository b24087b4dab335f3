/*
 * Declares an empty final class with no members.
 */
package org.valnoria.gospelforkids.ux.music;

public final class MusicListItemKt {
}
