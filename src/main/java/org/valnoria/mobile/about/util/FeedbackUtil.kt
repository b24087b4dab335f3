/*
 * Helpers behind the feedback form. getImageName names a content URI, and sendFeedback assembles
 * the message body, subject and attachment list into an ACTION_SEND_MULTIPLE intent and opens a
 * chooser for it. Both work from the Application rather than an activity.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import org.valnoria.mobile.about.ux.feedback.FeedbackViewModel.AttachmentItem

class FeedbackUtil(private val application: Application) {

    /**
     * The display name the content provider gives, else the last path segment of the URI.
     */
    fun getImageName(uri: Uri): String =
        application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: uri.toString()

    /**
     * Hands the feedback to an e-mail app, addressed to the feedback address, with the attachments
     * and the app and device information.
     */
    fun sendFeedback(
        feedbackDetail: FeedbackDetail,
        senderName: String,
        senderEmail: String,
        category: String,
        description: String,
        attachmentList: List<AttachmentItem>?,
        files: List<AttachmentItem>?,
    ) {
        val info = feedbackDetail.applicationInformation
        // trimMargin removes everything up to and including each leading bar and drops the blank
        // first and last lines. The body therefore starts with the description, followed by a
        // blank line and then the name, e-mail, category, app and device lines.
        val text = """
            |$description
            |
            |Name: $senderName
            |E-mail: $senderEmail
            |Category: $category
            |App: ${info.name} ${info.versionName} (${info.versionCode}), built ${info.buildTime}, ${info.packageName}
            |Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}
        """.trimMargin()
        // Attachment items come first, then files; a null list counts as empty. An ArrayList is
        // built because putParcelableArrayListExtra requires one.
        val uris = ArrayList(attachmentList.orEmpty().map { it.uri } + files.orEmpty().map { it.uri })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackDetail.feedbackEmail))
            .putExtra(Intent.EXTRA_SUBJECT, "${info.name} feedback: $category")
            .putExtra(Intent.EXTRA_TEXT, text)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the Application
        // context, which has no task of its own. The read-URI grant on the inner intent lets the
        // chosen app open the attachment URIs.
        application.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
