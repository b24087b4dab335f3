@file:JvmName("ExceptionsKt")

package kotlin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.PlatformImplementations
import kotlin.internal.jdk7.JDK7PlatformImplementations
import kotlin.text.SignInHandleDialogUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.Cache.Companion.SignInHandleNavigation
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.screens.SignInBox
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem

@Composable
fun AppBarIcon(menuItem: AppBarMenuItem.Icon) {
    AppBarIcon(vector = menuItem.imageVector, contentDescription = menuItem.text(), action = menuItem.action)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarIcon(
    vector: ImageVector?,
    contentDescription: String,
    action: () -> Unit,
) {

    val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()

    TooltipBox(
        positionProvider = tooltipPositionProvider,
        tooltip = {
            PlainTooltip {
                Text(contentDescription)
            }
        },
        state = rememberTooltipState()
    ) {
        IconButton(
            onClick = action,
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
        ) {
            // A null vector still leaves a clickable button, but with nothing drawn.
            if (vector != null) {
                Icon(vector, contentDescription)
            }
        }
    }
}

@Composable
fun AppBarMenu(menuItems: List<AppBarMenuItem>) {
    // Every item that is not an overflow item must be an Icon; any other type makes composition
    // fail with error().
    val menuIcons = menuItems.filter { !it.isOverFlowItem() }
    val overflow = menuItems.filter { it.isOverFlowItem() }

    for (icon in menuIcons) {
        when (icon) {
            is AppBarMenuItem.Icon -> AppBarIcon(icon)
            else -> error("Unexpected item (filter failed)")
        }
    }

    AppBarOverflowMenu(overflow)
}

@Composable
private fun AppBarOverflowMenu(overflow: List<AppBarMenuItem>) {
    // With no overflow items, neither the overflow button nor the menu is composed.
    if (overflow.isEmpty()) return

    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = {
        expanded = true
    },) {
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        offset = DpOffset((-40).dp,(-40).dp)
        ) {

        for (item in overflow) {
            // The menu is closed first, then the item's action runs.
            val action = {
                expanded = false
                item.action()
            }

            when (item) {
                is AppBarMenuItem.Text -> {
                    DropdownMenuItem(
                        text = { Text(item.text()) },
                        onClick = action,
                    )
                }
                is AppBarMenuItem.Dropdown -> {
                    DropdownMenuItem(
                        text = { item.text() },
                        onClick = action,
                    )
                }
                is AppBarMenuItem.Icon -> {
                    DropdownMenuItem(
                        leadingIcon = { item.imageVector?.let { Icon(it, item.text()) } },
                        text = { Text(item.text()) },
                        onClick = action,
                    )
                }
            }
        }
    }
}


@Composable
private fun InstructionStep(number: Int, text: String) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is a 40dp primary-coloured circle with the step number centred inside it.
        Box(modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "$number",
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = text, modifier = Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
private fun SignInMfaPushContent(
    legalTextFlow: StateFlow<String>,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTryAnotherClick: () -> Unit,
    supportingTextFlow: StateFlow<String>,
) {
    val supportingText by supportingTextFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = SignInBox.horizontalPadding, top = 16.dp, end = SignInBox.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SignInTopHeader(false)
        Text(
            text = stringResource(2131952497),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = supportingText,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        InstructionStep(1, stringResource(2131952486))
        InstructionStep(2, stringResource(2131952487))
        TextButton(onClick = onTryAnotherClick, modifier = Modifier.testTag("TryAnotherButton")) {}
        Spacer(modifier = Modifier.fillMaxSize().weight(1f))
        SigninBottomButtons(
            legalTextFlow = legalTextFlow,
            onPrimaryClick = onPrimaryClick,
            null,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

@Composable
fun SignInMfaPushScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    SignInMfaPushContent(
        legalTextFlow = viewModel.legalTextFlow,
        onPrimaryClick = remember(viewModel) {
            { viewModel.onNext() }
        },
        onSecondaryClick = remember(viewModel) {
            { viewModel.onFinish() }
        },
        onTryAnotherClick = remember(viewModel) {
            { viewModel.onMfaPushTryAnother() }
        },
        supportingTextFlow = viewModel.twoStepSupportingTextFlow
    )
    // The dialog and navigation handlers are composed next to the content so that they react to
    // the view model's flows while this screen is shown.
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow, null)
    SignInHandleNavigation(viewModel, navController)
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Throwable.addSuppressed(exception: Throwable) {
    // Java's addSuppressed throws when a throwable suppresses itself, so that case is ignored.
    if (this !== exception) {
        val sdkVersion = JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion
        // Below SDK 19 the method is invoked through reflection
        if (sdkVersion != null && sdkVersion < 19) {
            // If the reflective method could not be found, the suppressed exception is dropped
            // without an error.
            PlatformImplementations.ReflectThrowable.addSuppressed?.invoke(this, exception)
        } else {
            (this as java.lang.Throwable).addSuppressed(exception)
        }
    }
}

private fun checkName(name: String) {
    // Names must be non-empty, visible ASCII from 0x21 to 0x7E, so spaces and control chars are
    // rejected. The message shows the char as hex, for example a newline as 0x0a.
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        require(c in '\u0021'..'\u007e') {
            format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

private fun checkValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Values allow tab and printable ASCII, including space.
        require(c == '\t' || c in '\u0020'..'\u007e') {
            // For sensitive headers the value is left out of the message, so it cannot leak into
            // logs.
            format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                (if (isSensitiveHeader(name)) "" else ": $value")
        }
    }
}

// Decodes UTF-8, writing U+FFFD for each malformed or truncated sequence
fun ByteArray.commonToUtf8String(beginIndex: Int, endIndex: Int): String {
    // An empty range is allowed and yields an empty string. Any range outside the array, or one
    // whose begin is after its end, is rejected before decoding starts.
    if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }
    // Each input byte makes at most one char, and a four-byte sequence makes two, so this buffer
    // can never overflow. The unused tail is dropped by concatToString.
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
                    // XOR with the constant cancels both the sign extension and the marker bits.
                    // For example, C3 A9 gives 0xFFFFF0C0 xor 0xFFFFF029 = 0xE9, which is 'é'.
                    val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                    // Overlong forms such as C0 80 decode below 0x80 and are replaced rather than
                    // accepted.
                    chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                    index += 2
                }
            }
        } else if (b0 shr 4 == -2) {
            // Three-byte sequence
            if (endIndex <= index + 2) {
                chars[length++] = '\ufffd'
                // Only the bytes that belong to the broken sequence are skipped, so a following
                // valid lead byte is still decoded.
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
                        // Overlong forms below 0x800 and lone surrogates D800–DFFF are never
                        // emitted as chars.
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
                            // Values above 0x10FFFF, surrogates, and overlong forms below 0x10000
                            // are all replaced.
                            if (codePoint > 0x10ffff) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint in 0xd800 until 0xe000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint < 0x10000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint != 0xfffd) {
                                // Worked example: U+1F600 becomes (0x7D + 0xD7C0) = 0xD83D and
                                // (0x200 + 0xDC00) = 0xDE00.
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
            // A stray continuation byte (10xxxxxx), or a lead byte of 0xF8 or above, counts as one
            // malformed byte.
            chars[length++] = '\ufffd'
            index++
        }
    }
    return chars.concatToString(0, length)
}

fun ByteReadChannel.copyToBoth(first: ByteChannel, second: ByteChannel) {
    GlobalScope.launch(Dispatchers.Default) {
        // The whole source is read into memory before either output receives any bytes.
        val bytes = this@copyToBoth.toByteArray()
        first.writeFully(bytes)
        second.writeFully(bytes)
    }.invokeOnCompletion { cause ->
        first.close(cause)
        second.close(cause)
    }
}

fun FileSystem.deleteDatabaseFiles(path: Path): Boolean {
    // The journal, shared-memory, write-ahead-log and lock companions are removed as well. The
    // result reports only whether the main file is gone.
    delete(path)
    delete("$path-journal".toPath())
    delete("$path-shm".toPath())
    delete("$path-wal".toPath())
    delete("$path.lck".toPath())
    return !exists(path)
}

fun of(vararg namesAndValues: String): Headers {
    // An odd count means a name has no value, so it fails with IllegalArgumentException.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val cleaned = namesAndValues.clone() as Array<String>
    for (i in cleaned.indices) {
        val value: String? = cleaned[i]
        // This check exists for Java callers, which can pass nulls despite the non-null type.
        require(value != null) { "Headers cannot be null" }
        cleaned[i] = value.trim()
    }
    for (i in cleaned.indices step 2) {
        val name = cleaned[i]
        val value = cleaned[i + 1]
        // Validation runs after trimming, so surrounding whitespace is never rejected.
        checkName(name)
        checkValue(value, name)
    }
    return Headers(cleaned)
}

fun ByteReadChannel.split(coroutineScope: CoroutineScope): Pair<ByteReadChannel, ByteReadChannel> {
    val first = ByteChannel(autoFlush = true)
    val second = ByteChannel(autoFlush = true)
    // Completion is tied to the given scope, so cancelling that scope closes both returned
    // channels with the cancellation cause.
    coroutineScope.launch {
        val bytes = this@split.toByteArray()
        first.writeFully(bytes)
        second.writeFully(bytes)
    }.invokeOnCompletion { cause ->
        first.close(cause)
        second.close(cause)
    }
    return Pair(first, second)
}

fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushing ensures that everything printed has reached the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
