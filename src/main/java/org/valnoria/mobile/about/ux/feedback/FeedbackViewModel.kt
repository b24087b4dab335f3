/*
 * Backs a feedback form. It keeps the user's chosen attachments in LiveData, and on submit it
 * passes the sender fields to FeedbackUtil.sendFeedback. Along with them go those attachments and
 * the files in feedbackDetail, each turned into a FileProvider content URI that the target package
 * may read. On construction it launches a remote-config sync in viewModelScope. feedbackDetail is
 * lateinit, so it must be assigned before submitFeedback or getFileUri runs.
 */
package org.valnoria.mobile.about.ux.feedback

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.util.FeedbackUtil

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val feedbackRemoteConfig = FeedbackRemoteConfigSync(application)

    val attachmentListLiveData = MutableLiveData<List<AttachmentItem>>()
    val onFeedbackSuccessEvent = MutableLiveData<Boolean>()
    lateinit var feedbackDetail: FeedbackDetail
    private val feedbackUtil = FeedbackUtil(application)

    init {
        viewModelScope.launch {
            feedbackRemoteConfig.syncFeedbackIfExpired()
        }
    }

    fun submitFeedback(senderName: String, senderEmail: String, category: String, description: String) {
        val attachmentList = attachmentListLiveData.value
        // When feedbackDetail.attachments is null, files is null and is passed on unchanged.
        val files = (feedbackDetail.attachments)?.map {
            AttachmentItem(it.name, getFileUri(it))
        }
        feedbackUtil.sendFeedback(
            feedbackDetail,
            senderName,
            senderEmail,
            category,
            description,
            attachmentList,
            files
        )
        // This is set right after sendFeedback returns. It does not depend on any result from that
        // call.
        onFeedbackSuccessEvent.value = true
    }

    private fun getFileUri(file: File): Uri {
        val context = getApplication<Application>()
        // getUriForFile needs the authority, so a null authority throws IllegalStateException with
        // "Missing authority" before any URI is built.
        val uri = FileProvider.getUriForFile(
            context,
            checkNotNull(feedbackDetail.authority) { "Missing authority" },
            file
        )

        // Grant access via the FileProvider
        context.grantUriPermission(feedbackDetail.applicationInformation.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return uri
    }

    fun addAttachment(uri: Uri) {
        val imageName = feedbackUtil.getImageName(uri)
        // The current list is copied and a new list is assigned, so observers are notified and the
        // previous value is not changed in place.
        val attachmentList = attachmentListLiveData.value?.toMutableList() ?: mutableListOf()
        // AttachmentItem is a data class, so an entry is a duplicate only when both its name and
        // its URI match an existing entry.
        if (attachmentList.contains(AttachmentItem(imageName, uri))) {
            return
        }
        attachmentList.add(AttachmentItem(imageName, uri))
        attachmentListLiveData.value = attachmentList
    }

    /**
     * Every entry with the given name is removed, not just the first one. If the list was never
     * set, nothing happens.
     */
    fun removeAttachment(name: String) {
        val attachmentList = attachmentListLiveData.value?.toMutableList()
        if (attachmentList != null) {
            val iterator = attachmentList.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next()
                if (value.name == name) {
                    iterator.remove()
                }
            }
            attachmentListLiveData.value = attachmentList
        }
    }

    data class AttachmentItem(
        val name: String,
        val uri: Uri
    )
}
