/*
 * Defines a closed set of settings entries on top of Setting, split into an additional-info group
 * and a developer group. Each entry is a singleton that passes a label string resource and an
 * optional secondary text resource up to Setting. Because every level is sealed, a `when` over
 * these types can be exhaustive without an else branch.
 */
package org.valnoria.gospelforkids.ux.settings

import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R
import org.valnoria.mobile.ui.settings.Setting

/**
 * The secondary text resource defaults to null, so entries give only a label unless they pass a
 * second id.
 */
sealed class GospelKidsSettings constructor(@StringRes label: Int, @StringRes secondaryTextId: Int? = null) :
    Setting(label, secondaryTextId) {

    sealed class AdditionalInfo constructor(@StringRes label: Int, @StringRes secondaryTextId: Int? = null) :
        GospelKidsSettings(label, secondaryTextId) {

        object FeaturedApps : AdditionalInfo(R.string.about_featured_apps)
        object SendFeedback : AdditionalInfo(R.string.about_send_feedback)
        object About : AdditionalInfo(R.string.about_title)
    }

    sealed class Developer constructor(@StringRes label: Int, @StringRes secondaryTextId: Int? = null) :
        GospelKidsSettings(label, secondaryTextId) {

        /**
         * This is the only entry that passes a secondary text resource; all the others leave it
         * null.
         */
        object WorkManagerMinInterval :
            Developer(R.string.dev_work_manager_min_interval_title, R.string.dev_work_manager_min_interval_message)

        object WorkManagerMonitor : Developer(R.string.dev_work_manager_monitor)
        object DataStoreValues : Developer(R.string.dev_view_all_datastore_values_title)
    }
}
