/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package org.valnoria.gospelforkids.model.webservice.music;

public final class SongsDtoKt {}
