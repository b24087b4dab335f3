@file:JvmName("Platform")

package io.ktor.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.DefaultHttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import okhttp3.MediaType
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.interceptor.KtorLocalHttpClientCall
import org.valnoria.ldsaccount.interceptor.LocalHttpResponse
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.screens.Autofill
import org.valnoria.ldsaccount.ux.okta.screens.SignInBox
import org.valnoria.ldsaccount.ux.okta.screens.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ux.okta.screens.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.screens.SignInTopHeader
import org.valnoria.ldsaccount.ux.okta.screens.SigninBottomButtons
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialog
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialog
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialog
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialog
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Hack because function is internal
 */
@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <DeserializedBase : Any> AbstractPolymorphicSerializer<DeserializedBase>.findPolymorphicSerializer(
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<DeserializedBase> {
    // Never returns null: an unregistered subtype name throws instead.
    return findPolymorphicSerializerOrNull(decoder, klassName)
        ?: throwSubtypeNotRegistered(klassName, baseClass)
}

/**
 * Hack because function is internal
 */
@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <SerializedBase : Any> AbstractPolymorphicSerializer<SerializedBase>.findPolymorphicSerializer(
    encoder: Encoder,
    value: SerializedBase,
): SerializationStrategy<SerializedBase> {
    // Anonymous and local classes have no simpleName, so their toString() is used in the error.
    return findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)
}

fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

@Composable
fun HandleDialogUiState(
    dialogUiStateFlow: StateFlow<DialogUiState?>,
    dialog: @Composable (DialogUiState) -> Unit = { LibraryDialogs(it) },
) {
    val dialogUiState by dialogUiStateFlow.collectAsStateWithLifecycle()
    // A null state means no dialog is shown.
    dialogUiState?.let {
        dialog(it)
    }
}

@Composable
fun LibraryDialogs(dialogUiState: DialogUiState) {
    // Any other DialogUiState type renders nothing.
    when (dialogUiState) {
        is MessageDialogUiState -> MessageDialog(dialogUiState)

        is InputDialogUiState -> InputDialog(dialogUiState)

        is RadioDialogUiState -> RadioDialog(dialogUiState)

        is MenuOptionsDialogUiState -> MenuOptionsDialog(dialogUiState)

        else -> {}
    }
}

@Composable
fun SignInMfaTotpScreen(
    navController: NavController,
    viewModel: SignInViewModel,
    factorType: OktaAuthNFactorType,
) {
    // Remembered lambdas keep their identity across recompositions and are rebuilt only when
    // viewModel or factorType changes.
    SigninMfaTotpContent(
        legalTextFlow = viewModel.legalTextFlow,
        onBack = remember(viewModel) { { viewModel.onBack() } },
        onSubmitPassword = remember(viewModel, factorType) { { code -> viewModel.onSubmit(code, factorType) } },
        onHelp = remember(viewModel) { { viewModel.onHelp() } },
        onTryAnother = remember(viewModel) { { viewModel.onTryAnother() } },
        inProgressFlow = viewModel.twoStepInProgressFlow,
        supportingTextFlow = viewModel.twoStepSupportingTextFlow,
        factorType = factorType,
    )
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
    SignInHandleNavigation(viewModel, navController)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SigninMfaTotpContent(
    legalTextFlow: StateFlow<Boolean>,
    onBack: () -> Unit,
    onSubmitPassword: (String) -> Unit,
    onHelp: () -> Unit,
    onTryAnother: () -> Unit,
    inProgressFlow: StateFlow<Boolean>,
    supportingTextFlow: StateFlow<String>,
    factorType: OktaAuthNFactorType,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Saveable, so a partly typed code survives configuration changes.
    val code = rememberSaveable { mutableStateOf("") }
    val inProgress by inProgressFlow.collectAsState()
    val supportingText by supportingTextFlow.collectAsState()

    val focusManager = LocalFocusManager.current

    val firstFocus = remember { FocusRequester() }

    val autofill = LocalAutofill.current

    // only codes sent by SMS or e-mail can be autofilled
    val autofillTypes = buildList {
        // Only SMS and EMAIL factors get SmsOtpCode; every other factor gets an empty list.
        when (factorType) {
            OktaAuthNFactorType.SMS,
            OktaAuthNFactorType.EMAIL,
            -> {
                add(AutofillType.SmsOtpCode)
            }

            else -> {
                // no autofill
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        //region Header
        SignInTopHeader(
            inProgress = inProgress,
        )
        //endregion Header

        //region Content
        Text(stringResource(R.string.enter_authentication_code), style = MaterialTheme.typography.headlineSmall)

        Autofill(
            autofillTypes,
            { code.value = it },
        ) { autofillNode ->
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(firstFocus)
                    .onFocusChanged { focusState ->
                        autofill?.run {
                            // Autofill is requested only while the field has focus and cancelled
                            // when it loses focus. With no autofill service nothing happens.
                            if (focusState.isFocused) {
                                requestAutofillForNode(autofillNode)
                            } else {
                                cancelAutofillForNode(autofillNode)
                            }
                        }
                    },
                enabled = !inProgress,
                supportingText = { Text(supportingText) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        softwareKeyboardController?.hide()
                        focusManager.clearFocus()
                        onSubmitPassword(code.value)
                    },
                ),
            )
        }

        TextButton(
            onClick = onTryAnother,
            modifier = Modifier.testTag("TryAnotherButton"),
            enabled = !inProgress,
        ) {
            Text(stringResource(R.string.enter_code_or_link))
        }

        // Takes the remaining height so the bottom buttons sit below the content.
        Spacer(modifier = Modifier.fillMaxSize().weight(1f, fill = true))

        SigninBottomButtons(
            legalTextFlow,
            onBack,
            { onSubmitPassword(code.value) },
            onHelp,
            inProgress,
        )
        //endregion Content
    }

    // firstFocus is remembered, so this runs once when the screen enters composition, after the
    // requester is attached to the field.
    LaunchedEffect(firstFocus) {
        firstFocus.requestFocus()
        softwareKeyboardController?.show()
    }
}

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) {
    try {
        // The producer coroutine is itself the scope's Job, so this check fails with
        // IllegalStateException when called from any other coroutine, including a child launched
        // inside the producer.
        if (currentCoroutineContext()[Job] !== this) error("awaitClose() can only be invoked from the producer context")
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs in finally, so the cleanup block runs both when the channel closes normally and
        // when the waiting coroutine is cancelled.
        block()
    }
}

/**
 * A null receiver does nothing. With no cause, an exception from close() propagates to the caller.
 */
fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The close failure is attached as suppressed to the original cause, so the first
            // error is never replaced by the close error.
            cause.addSuppressed(closeException)
        }
}

fun createFailedResponse(client: HttpClient, requestBuilder: HttpRequestBuilder, code: HttpStatusCode): KtorLocalHttpClientCall {
    Logger.i { "No Token $code" }

    // A fresh SupervisorJob, not tied to the caller's job, so this response's context is
    // independent of the calling coroutine.
    val callContext = Dispatchers.Unconfined + SupervisorJob()
    val ktorHttpRequestData = requestBuilder.build()
    val call = KtorLocalHttpClientCall(client)
    call.request = DefaultHttpRequest(
        call,
        ktorHttpRequestData.url,
        ktorHttpRequestData.method,
        ktorHttpRequestData.headers,
        ktorHttpRequestData.body,
        ktorHttpRequestData.attributes,
    )

    // The response has an empty body and uses the current time for both timestamps.
    call.response = LocalHttpResponse(
        call,
        ByteReadChannel.Empty,
        GMTDate(),
        GMTDate(),
        code,
        HttpProtocolVersion.HTTP_1_1,
        callContext,
    )

    return call
}

fun dismissDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) {
    dialogUiStateFlow.value = null
}

/**
 * Together with the file's JvmName, Java callers see this as Platform.get(String).
 */
@JvmName("get")
fun String.toMediaType(): MediaType {
    // lookingAt only anchors at the start, so trailing text is left for the parameter loop to
    // check.
    val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(this)
    if (!typeSubtype.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    // Only type and subtype are lowercased; parameter names and values keep their case. For
    // "Text/HTML; charset=UTF-8" this gives "text", "html" and the pair ["charset", "UTF-8"].
    // Locale.US keeps lowercasing independent of the device locale.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = mutableListOf<String>()
    val parameter = MediaType.PARAMETER.matcher(this)
    // Scans from the end of the type/subtype match, one parameter match at a time, until the whole
    // string is consumed.
    var s = typeSubtype.end()
    while (s < this.length) {
        parameter.region(s, this.length)
        // Any leftover text that is not a parameter rejects the whole string and reports the
        // unparsed tail.
        if (!parameter.lookingAt()) {
            val ch = this.substring(s)
            throw IllegalArgumentException("Parameter is not formatted correctly: \"$ch\" for: \"$this\"")
        }

        val name = parameter.group(1)
        // A match without a name group records nothing and only advances past the match.
        if (name == null) {
            s = parameter.end()
            continue
        }

        var token = parameter.group(2)
        if (token == null) {
            // Value is "double-quoted". That's valid and our regex group already strips the quotes.
            token = parameter.group(3)
        } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
            // If the token is 'single-quoted' it's invalid! But we're lenient and strip the quotes.
            token = token.substring(1, token.length - 1)
        }
        // Names and values alternate in one flat list, so the array always has an even length.
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(token)

        s = parameter.end()
    }

    return MediaType(this, type, subtype, parameterNamesAndValues.toTypedArray())
}

fun showMessageDialog(
    dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    title: (@Composable () -> String)?,
    text: (@Composable () -> String)? = null,
    confirmButtonText: @Composable () -> String = { stringResource(android.R.string.ok) },
    dismissButtonText: @Composable () -> String = { stringResource(android.R.string.cancel) },
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = { dismissDialog(dialogUiStateFlow) },
) {
    dialogUiStateFlow.value = MessageDialogUiState(
        title = title,
        text = text,
        confirmButtonText = confirmButtonText,
        dismissButtonText = dismissButtonText,
        onConfirm = if (onConfirm != null) {
            {
                // The caller's action runs first and the dialog is cleared after it, so a dialog
                // state set inside onConfirm is cleared as well.
                onConfirm()
                dismissDialog(dialogUiStateFlow)
            }
        } else {
            // A null action stays null rather than being wrapped.
            null
        },
        onDismiss = if (onDismiss != null) {
            {
                // Same order as onConfirm: the action runs, then the dialog is cleared.
                onDismiss()
                dismissDialog(dialogUiStateFlow)
            }
        } else {
            null
        },
        onDismissRequest = { onDismissRequest() },
    )
}
