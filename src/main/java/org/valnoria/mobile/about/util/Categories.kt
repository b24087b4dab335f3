package org.valnoria.mobile.about.util

/**
 * The feedback categories a user can pick from, in the order shown.
 */
data class Categories(val categories: List<String>)
