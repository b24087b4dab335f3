package org.valnoria.mobile.about.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object FeaturedAppsUtil {
    private const val FEATURED_APPS_URL = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"

    /**
     * Opens the publisher's store page, which lists its other apps.
     */
    fun getFeaturedAppsIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(FEATURED_APPS_URL))
}
