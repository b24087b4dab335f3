/*
 * Deletes a database and its -journal, -shm, -wal and .lck files, returning whether the main file
 * is gone.
 */
package org.valnoria.gospelforkids.util

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

fun FileSystem.deleteDatabaseFiles(path: Path): Boolean {
    delete(path)
    delete("$path-journal".toPath())
    delete("$path-shm".toPath())
    delete("$path-wal".toPath())
    delete("$path.lck".toPath())
    return !exists(path)
}
