package org.valnoria.gospelforkids.ux.coloring.detail

// Receives a float value and intentionally does nothing with it.
internal val ignoreFloatValue: suspend (Float) -> Unit = {}
