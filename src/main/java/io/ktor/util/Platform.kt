/*
 * Gathers standalone platform helpers. There are polymorphic serializer lookups that throw when no
 * subtype is registered, and thin wrappers over Kotlin's lazy. There is also a producer-scope
 * awaitClose, a close that keeps an earlier failure primary, and a media-type parser. The parser
 * matches type/subtype at the start of the string, then matches parameters one after another from
 * where the last match ended. No state is shared between functions.
 */
@file:JvmName("Platform")

package io.ktor.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import okhttp3.MediaType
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
    // A null lookup becomes a thrown not-registered error; klassName itself may be null.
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
    // Classes with no simple name, such as anonymous ones, fall back to the KClass's toString.
    return findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class.simpleName ?: value::class.toString(), baseClass)
}

fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) {
    try {
        // Only the producer's own Job passes this check; any other context throws before
        // suspending.
        if (currentCoroutineContext()[Job] !== this) error("awaitClose() can only be invoked from the producer context")
        // Resumes once the channel closes; on cancellation the finally block still runs block.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}

fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no earlier cause, an exception from close propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The close failure is attached to cause and nothing is rethrown here.
            cause.addSuppressed(closeException)
        }
}

@JvmName("get")
fun String.toMediaType(): MediaType {
    val typeSubtype = MediaType.TYPE_SUBTYPE.matcher(this)
    // lookingAt anchors at the start but leaves trailing text for the parameter loop.
    if (!typeSubtype.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$this\"")
    }
    // Locale.US keeps lowercasing independent of the default locale.
    val type = typeSubtype.group(1).lowercase(Locale.US)
    val subtype = typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = mutableListOf<String>()
    val parameter = MediaType.PARAMETER.matcher(this)
    // For "text/plain; charset=utf-8", s starts at 10 and then jumps to the end after one
    // parameter match.
    var s = typeSubtype.end()
    while (s < this.length) {
        parameter.region(s, this.length)
        if (!parameter.lookingAt()) {
            val ch = this.substring(s)
            throw IllegalArgumentException("Parameter is not formatted correctly: \"$ch\" for: \"$this\"")
        }

        val name = parameter.group(1)
        // A match with no name still advances s, so the loop cannot stall.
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
        // Names and values alternate, so names sit at even indexes.
        parameterNamesAndValues.add(name)
        parameterNamesAndValues.add(token)

        s = parameter.end()
    }

    return MediaType(this, type, subtype, parameterNamesAndValues.toTypedArray())
}
