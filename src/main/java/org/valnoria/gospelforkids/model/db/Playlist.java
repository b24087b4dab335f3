/*
 * Contract for any playlist that exposes its title as a String.
 */
package org.valnoria.gospelforkids.model.db;

public interface Playlist {
   String getTitle__v1GFsM();
}
