package org.valnoria.mobile.about.util

import java.io.File
import org.valnoria.gospelforkids.model.data.ApplicationInformation

/**
 * What a feedback form needs: the app it is about, where feedback goes, the categories, optional
 * prefilled category, description and attached files, and the FileProvider authority that shares
 * the attachments.
 */
data class FeedbackDetail(
    val applicationInformation: ApplicationInformation,
    val feedbackEmail: String,
    val categories: Categories,
    val category: String? = null,
    val description: String? = null,
    val attachments: List<File>? = null,
    val authority: String? = null,
)
