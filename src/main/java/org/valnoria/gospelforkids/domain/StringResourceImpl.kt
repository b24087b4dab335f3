/*
 * Resolves string resources, with optional format arguments, through the Resources taken from the
 * Application at construction.
 */
package org.valnoria.gospelforkids.domain

import android.app.Application

class StringResourceImpl(application: Application) : StringResource {
    private val resources = application.resources
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        resources.getString(resId, *formatArgs)
}
