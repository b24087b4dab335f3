/*
 * Helpers for serializer lookup, coroutine start-up, Result failure handling, StringValues
 * iteration, protocol-name parsing and KClass/Class conversion. For generic types,
 * serializersForParameters resolves one serializer per type argument, and
 * parametrizedSerializerOrNull combines them into a serializer for the container class.
 * startCoroutineCancellable sends anything thrown during start-up to dispatcherFailure.
 * dispatcherFailure first fails the given completion and then rethrows the same exception.
 */
@file:JvmName("ResultKt")

package kotlin

import com.google.crypto.tink.`Registry$1`
import io.ktor.util.StringValues
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumsKt
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.PrimitivesKt
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.Protocol

/**
 * Tries EnumsKt construction first and falls back to the BUILTIN_SERIALIZERS map; the result is
 * null only when both miss.
 */
internal fun KClass<*>.serializerOrNull(): KSerializer<*>? =
    EnumsKt.constructSerializerForGivenTypeArgs(this) ?: PrimitivesKt.BUILTIN_SERIALIZERS[this]

/**
 * Same lookup, but a miss returns whatever serializerNotRegistered gives for this class.
 */
internal fun KClass<*>.serializer(): KSerializer<*> =
    serializerOrNull() ?: EnumsKt.serializerNotRegistered(this)

/**
 * Passes false as the last flag, whereas the strict branch of serializersForParameters passes
 * true.
 */
public fun `Registry$1`.serializerOrNull(type: KType): KSerializer<*>? {
    return UnsignedKt.`serializerByKTypeImpl$SerializersKt__SerializersKt`(this, type, false)
}

fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

fun dispatcherFailure(completion: Continuation<*>, e: Throwable) {
    // A DispatchException is unwrapped to its cause, so the completion and the caller both receive
    // the underlying error.
    val reportException = if (e is DispatchException) e.cause else e
    completion.resumeWith(Result.failure(reportException))
    throw reportException
}

/**
 * Calls body once per name, with all values stored under that name.
 */
fun StringValues.forEach(body: (String, List<String>) -> Unit) {
    for ((name, values) in entries()) {
        body(name, values)
    }
}

/**
 * Matching is exact and case-sensitive, so "HTTP/1.1" fails with IOException while "http/1.1"
 * gives HTTP_1_1.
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
 * The cast requires the KClass implementation to be a ClassBasedDeclarationContainer; any other
 * implementation causes ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> =
    (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass
    // Only primitive classes are boxed. For example, Int::class has jClass name "int" and yields
    // java.lang.Integer.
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
    // Non-primitive classes, and any primitive name not listed above, return the class unchanged.
    return thisJClass as Class<T>
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.getKotlinClass(): KClass<T> =
    Reflection.getOrCreateKotlinClass(this) as KClass<T>

/**
 * Reads serializers by position: collections and sets use index 0, maps and pairs use 0 and 1, and
 * Triple uses 0 to 2. A shorter list throws IndexOutOfBoundsException.
 */
@Suppress("UNCHECKED_CAST")
fun KClass<Any>.parametrizedSerializerOrNull(
    serializers: ArrayList<KSerializer<*>>,
    elementClassifierIfArray: () -> Any?,
): KSerializer<*>? {
    // The trailing argument selects the collection kind handled by the shared serializer class
    val serializer: KSerializer<*>? = when (this) {
        // For example, List<String> gives HashSetSerializer(serializers[0], 1).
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
            // elementClassifierIfArray is invoked only on this array branch.
            ReferenceArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    // Unmatched classes fall back to EnumsKt construction, with all argument serializers passed
    // in.
    return serializer ?: EnumsKt.constructSerializerForGivenTypeArgs(this, *serializers.toTypedArray())
}

/**
 * Returns one serializer per type argument, in order. An empty typeArguments list gives an empty
 * list.
 */
fun `Registry$1`.serializersForParameters(
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean,
): ArrayList<KSerializer<*>>? {
    if (failOnMissingTypeArgSerializer) {
        val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
        for (type in typeArguments) {
            // In strict mode, each argument without a serializer goes to serializerNotRegistered
            // with that type's class.
            val serializer = UnsignedKt.`serializerByKTypeImpl$SerializersKt__SerializersKt`(this, type, true)
                ?: EnumsKt.serializerNotRegistered(EnumsKt.kclass(type))
            serializers.add(serializer)
        }
        return serializers
    }
    val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
    for (type in typeArguments) {
        // In lenient mode, the first type without a serializer makes the whole result null.
        serializers.add(serializerOrNull(type) ?: return null)
    }
    return serializers
}

fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: AbstractCoroutine<*>) {
    try {
        // Any exception from interception or dispatch is caught and reported through
        // fatalCompletion.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        dispatcherFailure(fatalCompletion, e)
    }
}

fun throwOnFailure(value: Any?) {
    // Values that are not Result.Failure are ignored.
    if (value is Result.Failure) throw value.exception
}
