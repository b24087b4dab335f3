/*
 * Collects standalone helpers: adding a suppressed exception, with a reflective path below SDK 19;
 * decoding UTF-8 bytes with replacement characters; duplicating one byte channel into two;
 * building validated headers; and rendering a stack trace as text. The header builder trims every
 * entry, then runs checkName and checkValue on each name/value pair before constructing Headers.
 * Both channel helpers read the entire source into memory, write it to the first target and then
 * the second, and close both with the job's completion cause.
 */
@file:JvmName("ExceptionsKt")

package kotlin

import androidx.compose.foundation.layout.size
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.PlatformImplementations
import kotlin.internal.jdk7.JDK7PlatformImplementations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Throwable.addSuppressed(exception: Throwable) {
    // Self-suppression is skipped because java.lang.Throwable.addSuppressed throws
    // IllegalArgumentException when given itself.
    if (this !== exception) {
        // A null version falls through to the direct call.
        val sdkVersion = JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion
        // Below SDK 19 the method is invoked through reflection
        if (sdkVersion != null && sdkVersion < 19) {
            // The safe call means nothing is recorded if the reflected method could not be found.
            PlatformImplementations.ReflectThrowable.addSuppressed?.invoke(this, exception)
        } else {
            (this as java.lang.Throwable).addSuppressed(exception)
        }
    }
}

private fun checkName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        // Names must be printable ASCII from '!' to '~', so space, tab, control and non-ASCII
        // characters fail; "Content Type" fails at index 7.
        require(c in '\u0021'..'\u007e') {
            format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

private fun checkValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Values also accept tab and space, and the value text is left out of the message for
        // sensitive headers.
        require(c == '\t' || c in '\u0020'..'\u007e') {
            format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                (if (isSensitiveHeader(name)) "" else ": $value")
        }
    }
}

// Decodes UTF-8, writing U+FFFD for each malformed or truncated sequence
fun ByteArray.commonToUtf8String(beginIndex: Int, endIndex: Int): String {
    if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }
    // Every sequence emits no more chars than the bytes it consumes, so the input length is
    // enough.
    val chars = CharArray(endIndex - beginIndex)
    var length = 0
    var index = beginIndex
    while (index < endIndex) {
        val b0 = this[index].toInt()
        if (b0 >= 0) {
            // Runs of single-byte characters are copied directly
            chars[length++] = b0.toChar()
            index++
            while (index < endIndex && this[index] >= 0) {
                chars[length++] = this[index++].toInt().toChar()
            }
        } else if (b0 shr 5 == -2) {
            // Two-byte sequence
            if (endIndex <= index + 1) {
                chars[length++] = '\ufffd'
                index += 1
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    // The constant cancels the sign bits and marker bits: C3 A9 gives (0xFFFFF0C0)
                    // xor (0xFFFFF029) = 0xE9, 'é'.
                    val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                    // Overlong forms such as C0 80 decode below 0x80 and are replaced.
                    chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                    index += 2
                }
            }
        } else if (b0 shr 4 == -2) {
            // Three-byte sequence
            if (endIndex <= index + 2) {
                chars[length++] = '\ufffd'
                // The lead byte and one valid continuation byte are consumed, so the next pass
                // does not emit a second replacement for that continuation byte.
                index += if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80) 1 else 2
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) == 0x80) {
                        val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                        // Overlong values and UTF-16 surrogate code points are both replaced.
                        chars[length++] = if (codePoint < 0x800) {
                            '\ufffd'
                        } else if (codePoint in 0xd800 until 0xe000) {
                            '\ufffd'
                        } else {
                            codePoint.toChar()
                        }
                        index += 3
                    } else {
                        chars[length++] = '\ufffd'
                        // The bad third byte is not consumed, so it is decoded again as the start
                        // of the next sequence.
                        index += 2
                    }
                }
            }
        } else if (b0 shr 3 == -2) {
            // Four-byte sequence, written as a surrogate pair
            if (endIndex <= index + 3) {
                chars[length++] = '\ufffd'
                index += if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80) {
                    1
                } else if (endIndex <= index + 2 || (this[index + 2].toInt() and 0xc0) != 0x80) {
                    2
                } else {
                    3
                }
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) != 0x80) {
                        chars[length++] = '\ufffd'
                        index += 2
                    } else {
                        val b3 = this[index + 3].toInt()
                        if ((b3 and 0xc0) == 0x80) {
                            val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                            if (codePoint > 0x10ffff) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint in 0xd800 until 0xe000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint < 0x10000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint != 0xfffd) {
                                // Adding 0xD7C0 equals 0xD800 after subtracting 0x10000; U+1F600
                                // gives 0x7D + 0xD7C0 = 0xD83D, and its low half is 0x200 + 0xDC00
                                // = 0xDE00.
                                chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                            } else {
                                chars[length++] = '\ufffd'
                            }
                            index += 4
                        } else {
                            chars[length++] = '\ufffd'
                            index += 3
                        }
                    }
                }
            }
        } else {
            // Stray continuation bytes and lead bytes 0xF8 and above land here.
            chars[length++] = '\ufffd'
            index++
        }
    }
    // Only the filled prefix is used, because replacements and surrogate pairs make length differ
    // from the array size.
    return chars.concatToString(0, length)
}

fun ByteReadChannel.copyToBoth(first: ByteChannel, second: ByteChannel) {
    // The job runs in GlobalScope, so nothing cancels it when the caller's scope ends, and the
    // second channel gets nothing until the first has accepted every byte.
    GlobalScope.launch(Dispatchers.Default) {
        val bytes = this@copyToBoth.toByteArray()
        first.writeFully(bytes)
        second.writeFully(bytes)
    }.invokeOnCompletion { cause ->
        first.close(cause)
        second.close(cause)
    }
}

fun of(vararg namesAndValues: String): Headers {
    // An odd count would leave a name without a value.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val cleaned = namesAndValues.clone() as Array<String>
    for (i in cleaned.indices) {
        // The element is typed nullable because callers outside Kotlin can still pass null.
        val value: String? = cleaned[i]
        require(value != null) { "Headers cannot be null" }
        // Trimming happens before validation, so leading and trailing whitespace never fails the
        // checks.
        cleaned[i] = value.trim()
    }
    for (i in cleaned.indices step 2) {
        val name = cleaned[i]
        val value = cleaned[i + 1]
        checkName(name)
        checkValue(value, name)
    }
    return Headers(cleaned)
}

fun ByteReadChannel.split(coroutineScope: CoroutineScope): Pair<ByteReadChannel, ByteReadChannel> {
    // autoFlush makes each write visible to readers without an explicit flush.
    val first = ByteChannel(autoFlush = true)
    val second = ByteChannel(autoFlush = true)
    coroutineScope.launch {
        val bytes = this@split.toByteArray()
        first.writeFully(bytes)
        second.writeFully(bytes)
    }.invokeOnCompletion { cause ->
        first.close(cause)
        second.close(cause)
    }
    // The pair is returned at once while the copy runs in the given scope; cancelling that scope
    // closes both channels with the cancellation cause.
    return Pair(first, second)
}

fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // The flush pushes any buffered output into the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
