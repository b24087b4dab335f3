/*
 * Builds the FeedbackDetail for the feedback screen and hands it to GKFeedbackFragment as a
 * one-shot event. Work starts in init on a background dispatcher. It combines fixed application
 * information, the feedback email from remote config and localized category labels, then sends
 * ShowSendFeedbackView on the event channel.
 */
package org.valnoria.gospelforkids.ux.settings.feedback

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.ApplicationInformation
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.mobile.about.util.Categories
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class GKFeedbackViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig,
) : ViewModel() {

    companion object {
        /**
         * Makes formatDateTime render the build timestamp with time, date and year.
         */
        private const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    }

    sealed class Event {
        data class ShowSendFeedbackView(val feedbackDetail: FeedbackDetail) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Exposed only as a ReceiveChannel, so callers can consume events but not send them.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    init {
        // Runs once per view model instance, so a view model reused after a configuration change
        // does not prepare or send the detail again.
        prepareFeedbackDetail()
    }

    /**
     * Runs on Dispatchers.Default, off the main thread. The returned Job is not kept by init.
     */
    private fun prepareFeedbackDetail(): Job = viewModelScope.launch(Dispatchers.Default) {
        val feedbackDetail = FeedbackDetail(
            getFeedbackApplicationInformation(),
            remoteConfig.feedbackEmail(),
            getFeedbackCategories(),
            null,
            null,
            null,
            context.getString(R.string.file_provider)
        )

        // An empty or whitespace-only email throws IllegalStateException here, before any event is
        // sent, so no feedback view is shown.
        check(!feedbackDetail.feedbackEmail.isBlank()) { "Feedback email must be a valid email address" }

        _eventChannel.sendAsync(Event.ShowSendFeedbackView(feedbackDetail))
    }

    private fun getFeedbackApplicationInformation(): ApplicationInformation {
        // Build timestamp in milliseconds
        val compileTimestamp = 1623771061493L
        // The version name, version code and package name are literals, so they do not follow the
        // build and must be edited here.
        return ApplicationInformation(
            context.getString(R.string.app_name),
            "1.0.1 (1072.4)",
            1072,
            DateUtils.formatDateTime(context, compileTimestamp, DATE_FORMAT_FLAGS),
            "org.valnoria.gospelforkids",
        )
    }

    private fun getFeedbackCategories(): Categories {
        // Labels are read through the application context, so they use the locale in effect at
        // preparation time. Their order here is the order handed to Categories.
        val categories = arrayListOf<String>(
            context.getString(R.string.feedback_category_how_do_i),
            context.getString(R.string.feedback_category_compliment),
            context.getString(R.string.feedback_category_feature_request),
            context.getString(R.string.feedback_category_issue_bug),
            context.getString(R.string.feedback_category_issue_content),
            context.getString(R.string.feedback_category_other),
        )
        return Categories(categories)
    }
}
