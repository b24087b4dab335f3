// Stand-in for dbtools-room's DatabaseViewQuery (org.dbtools:dbtools-room 7.x, not served here):
// the name and SELECT of a database view.
package org.dbtools.android.room

data class DatabaseViewQuery(val viewName: String, val viewQuery: String)
