@file:JvmName("ResultKt")

package kotlin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.AsyncImage
import com.google.crypto.tink.`Registry$1`
import io.ktor.util.StringValues
import java.io.IOException
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumsKt
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.PrimitivesKt
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetInterceptor
import org.valnoria.mobile.image.ImageAssetSize
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState

/**
 * Tries construction from type arguments first, then the built-in table. Returns null if neither
 * has an entry.
 */
internal fun KClass<*>.serializerOrNull(): KSerializer<*>? =
    EnumsKt.constructSerializerForGivenTypeArgs(this) ?: PrimitivesKt.BUILTIN_SERIALIZERS[this]

internal fun KClass<*>.serializer(): KSerializer<*> =
    serializerOrNull() ?: EnumsKt.serializerNotRegistered(this)

public fun `Registry$1`.serializerOrNull(type: KType): KSerializer<*>? {
    return UnsignedKt.`serializerByKTypeImpl$SerializersKt__SerializersKt`(this, type, false)
}

@Composable
fun InputDialog(dialogUiState: InputDialogUiState) {
    InputDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        supportingText = null,
        textFieldLabel = dialogUiState.textFieldLabel(),
        initialTextFieldText = dialogUiState.initialTextFieldText(),
        confirmButtonText = dialogUiState.confirmButtonText(),
        onConfirm = dialogUiState.onConfirm,
        dismissButtonText = dialogUiState.dismissButtonText(),
        onDismiss = dialogUiState.onDismiss,
        keyboardOptions = KeyboardOptions.Default,
        maxLines = dialogUiState.maxLines,
        minLength = 1,
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
        containerColor = MaterialTheme.colorScheme.surface,
        buttonTextColor = MaterialTheme.colorScheme.primary,
    )
}

@Composable
fun InputDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    supportingText: String?,
    textFieldLabel: String?,
    initialTextFieldText: String,
    confirmButtonText: String,
    onConfirm: (String) -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
    minLength: Int,
    dialogProperties: DialogProperties,
    containerColor: Color,
    buttonTextColor: Color,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // TextFieldValue.Saver keeps the text and selection across recreation. initialTextFieldText is
    // read only on first composition, so a later change to it does not reset the field.
    val textFieldValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialTextFieldText))
    }
    val focusRequester = remember { FocusRequester() }
    // The dark theme keeps the default field colors. The light theme paints the field containers
    // with the surface color so they blend with the dialog.
    val textFieldColors = if (isSystemInDarkTheme()) {
        TextFieldDefaults.colors()
    } else {
        TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        )
    }

    Dialog(onDismissRequest = onDismissRequest, properties = dialogProperties) {
        Surface(
            shape = AlertDialogDefaults.shape,
            color = containerColor,
            tonalElevation = tonalElevation,
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                title?.let { Text(text = it, style = MaterialTheme.typography.headlineSmall) }
                supportingText?.let { Text(text = it) }
                TextField(
                    value = textFieldValueState.value,
                    onValueChange = { textFieldValueState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    label = textFieldLabel?.let { label -> { Text(label) } },
                    keyboardOptions = keyboardOptions,
                    maxLines = maxLines,
                    colors = textFieldColors,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = dismissButtonText, color = buttonTextColor)
                    }
                    TextButton(
                        onClick = { onConfirm(textFieldValueState.value.text) },
                        // Confirming needs at least the minimum number of characters
                        enabled = textFieldValueState.value.text.length >= minLength,
                    ) {
                        Text(text = confirmButtonText, color = buttonTextColor)
                    }
                }
            }
        }
        // Runs once when the dialog content enters composition. By then the focusRequester
        // modifier is attached, so the field takes focus and the keyboard can open.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun LegalText(
    legalTextFlow: ReadonlyStateFlow<AnnotatedString?>,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Nothing is drawn while the flow holds null.
    legalTextFlow.collectAsState().value?.also { legalText ->
        Text(
            text = legalText,
            modifier = modifier.clickable { onClick() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun SignInTopHeader(showProgress: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        if (showProgress) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        Spacer(Modifier.height(32.dp))
        val context = LocalContext.current
        // Built once per composition and kept across recompositions. The 2.5 s connect and read
        // timeouts bound how long a slow network delays the switch to the bundled logo.
        val imageLoader = remember {
            ImageLoader.Builder(context)
                .okHttpClient(
                    OkHttpClient().newBuilder()
                        .connectTimeout(Duration.ofMillis(2500L))
                        .readTimeout(Duration.ofMillis(2500L))
                        .build()
                )
                .respectCacheHeaders(false)
                .components {
                    add(ImageAssetInterceptor())
                }
                .build()
        }
        // Theme-specific logo image URL
        val logoUrl = stringResource(if (isSystemInDarkTheme()) 2131951793 else 2131951794)
        // The bundled drawable follows the same theme as the URL so the error and fallback images
        // match the expected logo.
        val logoResId = if (isSystemInDarkTheme()) {
            R.drawable.accessibility_logo_dark
        } else {
            R.drawable.accessibility_logo
        }
        AsyncImage(
            model = ImageAsset(logoUrl, size = ImageAssetSize.confinedWidthHeight),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .width(150.dp)
                .aspectRatio(2f)
                .align(Alignment.CenterHorizontally),
            error = painterResource(logoResId),
            fallback = painterResource(logoResId),
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun SigninBottomButtons(
    legalTextFlow: ReadonlyStateFlow<AnnotatedString?>,
    onLegalClick: () -> Unit,
    onNextClick: (() -> Unit)?,
    onCancelClick: () -> Unit,
    inProgress: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TextButton(
                onClick = { onCancelClick() },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .testTag("CancelButton"),
                enabled = !inProgress,
            ) {
                Text(text = stringResource(R.string.cancel))
            }
            // The Next button exists only when onNextClick is non-null. Both buttons are disabled
            // while inProgress is true.
            onNextClick?.also { onNext ->
                Button(
                    onClick = { onNext() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("NextButton"),
                    enabled = !inProgress
                ) {
                    Text(text = stringResource(R.string.next))
                }
            }
        }
        Spacer(Modifier.height(16.dp))

        LegalText(
            legalTextFlow = legalTextFlow,
            onClick = onLegalClick,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Attempts sign-in only when the app isn't already signed in. Returns null when neither condition
 * holds.
 */
private suspend fun AuthenticationManager.getClientToken(): String? =
    if (isAppSignedIn() || runBlocking { signInSuccess() }) {
        getClientToken()?.value
    } else {
        null
    }

fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

/**
 * Unwraps DispatchException so the completion and the caller see the underlying cause. The
 * completion is resumed with the failure first, and then the same throwable is rethrown, so both
 * the coroutine and the caller that dispatched it observe it.
 */
fun dispatcherFailure(completion: Continuation<*>, e: Throwable) {
    val reportException = if (e is DispatchException) e.cause else e
    completion.resumeWith(Result.failure(reportException))
    throw reportException
}

/**
 * Calls body once per name, passing all values for that name together.
 */
fun StringValues.forEach(body: (String, List<String>) -> Unit) {
    for ((name, values) in entries()) {
        body(name, values)
    }
}

/**
 * Matching is exact and case-sensitive. Any other identifier, "HTTP/1.1" for example, throws
 * IOException.
 */
@Throws(IOException::class)
fun get(protocol: String): Protocol = when (protocol) {
    "http/1.0" -> Protocol.HTTP_1_0
    "http/1.1" -> Protocol.HTTP_1_1
    "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
    "h2" -> Protocol.HTTP_2
    "spdy/3.1" -> Protocol.SPDY_3
    "quic" -> Protocol.QUIC
    else -> throw IOException("Unexpected protocol: $protocol")
}

/**
 * The receiver must be a ClassBasedDeclarationContainer, otherwise the cast throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> =
    (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Maps a primitive class to its boxed wrapper, so Int::class (jClass name "int") yields
 * java.lang.Integer. Non-primitive classes are returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass
    if (thisJClass.isPrimitive) {
        when (thisJClass.name) {
            "double" -> return java.lang.Double::class.java as Class<T>
            "int" -> return java.lang.Integer::class.java as Class<T>
            "byte" -> return java.lang.Byte::class.java as Class<T>
            "char" -> return java.lang.Character::class.java as Class<T>
            "long" -> return java.lang.Long::class.java as Class<T>
            "void" -> return java.lang.Void::class.java as Class<T>
            "boolean" -> return java.lang.Boolean::class.java as Class<T>
            "float" -> return java.lang.Float::class.java as Class<T>
            "short" -> return java.lang.Short::class.java as Class<T>
        }
    }
    return thisJClass as Class<T>
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.getKotlinClass(): KClass<T> =
    Reflection.getOrCreateKotlinClass(this) as KClass<T>

/**
 * serializers must be in type-parameter order with at least as many entries as the indexes used.
 * For example, Map<String, Int> needs [String serializer, Int serializer] and gets
 * HashMapSerializer(..., 1).
 */
@Suppress("UNCHECKED_CAST")
fun KClass<Any>.parametrizedSerializerOrNull(
    serializers: ArrayList<KSerializer<*>>,
    elementClassifierIfArray: () -> Any?,
): KSerializer<*>? {
    // The trailing argument selects the collection kind handled by the shared serializer class
    val serializer: KSerializer<*>? = when (this) {
        Collection::class, List::class, MutableList::class, ArrayList::class ->
            HashSetSerializer(serializers[0], 1)
        HashSet::class -> HashSetSerializer(serializers[0], 0)
        Set::class, MutableSet::class, LinkedHashSet::class -> HashSetSerializer(serializers[0], 2)
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1], 0)
        Map::class, MutableMap::class, LinkedHashMap::class ->
            HashMapSerializer(serializers[0], serializers[1], 1)
        Map.Entry::class -> PairSerializer(serializers[0], serializers[1], 1)
        Pair::class -> PairSerializer(serializers[0], serializers[1], 0)
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (getJavaClass().isArray) {
            ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    // Classes without a built-in match fall back to construction from the given type-argument
    // serializers.
    return serializer ?: EnumsKt.constructSerializerForGivenTypeArgs(this, *serializers.toTypedArray())
}

fun `Registry$1`.serializersForParameters(
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean,
): ArrayList<KSerializer<*>>? {
    // In strict mode, every type argument must resolve to a serializer, and the first one that
    // doesn't goes to serializerNotRegistered. In lenient mode, a single missing serializer makes
    // the whole result null.
    if (failOnMissingTypeArgSerializer) {
        val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
        for (type in typeArguments) {
            val serializer = UnsignedKt.`serializerByKTypeImpl$SerializersKt__SerializersKt`(this, type, true)
                ?: EnumsKt.serializerNotRegistered(EnumsKt.kclass(type))
            serializers.add(serializer)
        }
        return serializers
    }
    val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
    for (type in typeArguments) {
        // This `return null` leaves the function, so a partial list is never returned.
        serializers.add(serializerOrNull(type) ?: return null)
    }
    return serializers
}

/**
 * Any throwable from intercepting or from the first cancellable resume goes to fatalCompletion,
 * which also rethrows it to this caller.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: AbstractCoroutine<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        dispatcherFailure(fatalCompletion, e)
    }
}

/**
 * Rethrows the stored exception for a failure. Any other value, including null, passes through.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
