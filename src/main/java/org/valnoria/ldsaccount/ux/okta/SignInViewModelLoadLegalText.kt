/*
 * Builds the underlined terms-and-privacy notice for the sign-in screen and publishes it to
 * _legalTextFlow. It first requests the documents' dates through an OkHttp client that logs basic
 * request and response details. If that request throws an IOException, an empty LegalDataDto is
 * used instead. Each label gets its date appended only when the date is non-blank. Both labels go
 * into a template string, which is then scanned to find and underline them.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import co.touchlab.kermit.Logger
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.gospelforkids.model.webservice.serverUrl
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.util.LegalDataDto
import org.valnoria.ldsaccount.util.requestLegalData

internal fun SignInViewModel.loadLegalTextBody() {
    // First, get the legal document dates from the CDN
    val request = Request.Builder()
        .url(serverUrl("https://legal-config.example/mobile/config/legal/dates.json"))
        .build()

    // Set up client to log basic request/response info
    val logger = HttpLoggingInterceptor()
    logger.level = HttpLoggingInterceptor.Level.BASIC
    val client = OkHttpClient.Builder().apply {
        interceptors().add(logger)
    }.build()

    // Only IOException is caught here, so any other exception from requestLegalData leaves this
    // function before _legalTextFlow is set.
    val dates = try {
        client.requestLegalData(request)
    } catch (e: IOException) {
        Logger.e("Failed to get legal dates", e)
        LegalDataDto()
    }

    val application: Context = getApplication<Application>()

    // Each document label is followed by its date when one is known
    val termsDate = if (!dates.terms.isBlank()) application.getString(R.string.signin_legal_date, dates.terms) else ""
    val termsText = if (!termsDate.isBlank()) {
        application.getString(R.string.signin_legal_label_with_date, application.getString(R.string.legal_link), termsDate)
    } else {
        application.getString(R.string.legal_link)
    }

    val privacyDate = if (!dates.privacy.isBlank()) application.getString(R.string.signin_legal_date, dates.privacy) else ""
    val privacyText = if (!privacyDate.isBlank()) {
        application.getString(R.string.signin_legal_label_with_date, application.getString(R.string.privacy_policy), privacyDate)
    } else {
        application.getString(R.string.privacy_policy)
    }

    val legalText = application.getString(R.string.signin_legal_text, termsText, privacyText)
    // The label offsets are found by searching the final string, because the template decides
    // where each label lands. For example, in "Agree to Terms and Privacy" with termsText "Terms",
    // termsStart is 9 and termsEnd is 14.
    val termsStart = legalText.indexOf(termsText)
    val termsEnd = termsStart + termsText.length
    // indexOf returns the first match, so the privacy range comes from the earliest occurrence of
    // privacyText.
    val privacyStart = legalText.indexOf(privacyText)
    val privacyEnd = privacyStart + privacyText.length

    // Underline both document labels
    val legalTextAnnotation = buildAnnotatedString {
        append(legalText)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), termsStart, termsEnd)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), privacyStart, privacyEnd)
    }

    // Assigning the value publishes the finished notice to whoever collects _legalTextFlow.
    _legalTextFlow.value = legalTextAnnotation
}
