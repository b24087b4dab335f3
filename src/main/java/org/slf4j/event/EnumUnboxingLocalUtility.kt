/*
 * Static helpers for enum values unboxed to Int codes, where 0 means null: some throw
 * NullPointerException on a 0 code, and others map a code to a name or a byte count. The rest wrap
 * single calls on a Compose composer, a navigation graph, datastore keys, a Room column map or a
 * StringBuilder. Nothing here holds state, and the composer helpers depend on whatever group is
 * already open in the ComposerImpl passed in.
 */
package org.slf4j.event

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.room.util.TableInfo
import coil.util._Collections
import coil.util._FileSystems
import io.ktor.http.composable
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KType
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ux.NavTypeMaps

object EnumUnboxingLocalUtility {
    @JvmStatic
    fun hashCombine(stateFlow: StateFlow<*>, hashCode: Int, multiplier: Int): Int {
        return (stateFlow.hashCode() + hashCode) * multiplier
    }

    @JvmStatic
    fun getBundleString(bundle: Bundle, value: String, otherValueName: String, otherValue: String, key: String): String? {
        return bundle.getString(key)
    }

    @JvmStatic
    fun preferencesKey(prefix: String, suffix: String): Preferences.Key<String> {
        return _Collections.stringKey(prefix + suffix)
    }

    @JvmStatic
    fun rememberCachedValue(key: Int, composerImpl: ComposerImpl, isNode: Boolean): Any? {
        composerImpl.end(isNode);
        composerImpl.startReplaceGroup(key);
        return composerImpl.rememberedValue();
    }

    @JvmStatic
    fun composeStringResource(composerImpl: ComposerImpl, key: Int, resId: Int, composer: ComposerImpl, isNode: Boolean): String {
        composerImpl.startReplaceGroup(key);
        val stringResource: String = _FileSystems.stringResource(resId, composer);
        composerImpl.end(isNode);
        return stringResource;
    }

    @JvmStatic
    fun appendLazyText(sb: StringBuilder, lazyContent: Function0<*>, suffix: String): String {
        sb.append(lazyContent);
        sb.append(suffix);
        return sb.toString();
    }

    @JvmStatic
    fun <T> putColumn(map: LinkedHashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column): LinkedHashSet<T> {
        map.put(name, column);
        return LinkedHashSet();
    }

    @JvmStatic
    fun addComposableRoute(cls: Class<*>, navGraphBuilder: NavGraphBuilder, map: Map<KType, NavType<*>>, content: ComposableLambdaImpl): Map<KType, NavType<*>> {
        navGraphBuilder.composable(cls.kotlin, map, content);
        return NavTypeMaps.getTypeMap();
    }

    @JvmStatic
    fun checkNavArguments(number: Number, scope: AnimatedContentScopeImpl, scopeName: String, navBackStackEntry: NavBackStackEntry, entryName: String) {
        number.toInt();
    }

    @JvmStatic
    fun appendFlowPair(sb: StringBuilder, stateFlow: StateFlow<*>, separator: String, otherFlow: StateFlow<*>, suffix: String) {
        sb.append(stateFlow);
        sb.append(separator);
        sb.append(otherFlow);
        sb.append(suffix);
    }

    // An unboxed enum value of 0 stands for null.
    @JvmStatic
    fun throwIfNull(value: Int, message: String) {
        if (value == 0) {
            throw NullPointerException(message);
        }
    }

    @JvmStatic
    fun throwNullParameter(value: Int) {
        if (value == 0) {
            val exception = NullPointerException();
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name);
            throw exception;
        }
    }

    // Byte count of a size unit, from 1 (largest) to 5 (single bytes).
    @JvmStatic
    fun getNumBytes(i: Int): Long {
        if (i == 1) {
            return 1099511627776L;
        }
        if (i == 2) {
            return 1073741824L;
        }
        if (i == 3) {
            return 1048576L;
        }
        if (i == 4) {
            return 1024L;
        }
        if (i != 5) {
            throw NullPointerException();
        }
        return 1L;
    }

    @JvmStatic
    fun throwParameterIsNull(value: Int, parameterName: String) {
        if (value == 0) {
            val exception = NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(parameterName));
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name);
            throw exception;
        }
    }

    @JvmStatic
    fun throwMustNotBeNull(value: Int, name: String) {
        if (value == 0) {
            // With a name of "id", the message is "id must not be null".
            val exception = NullPointerException(name + " must not be null");
            Intrinsics.sanitizeStackTrace(exception, Intrinsics::class.java.name);
            throw exception;
        }
    }

    @JvmStatic
    fun stringValueOf(i: Int): String {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i != 9) {
            return if (i != 10) "null" else "END_DOCUMENT";
        }
        return "NULL";
    }

    @JvmStatic
    fun stringValueOfProtocol(i: Int): String {
        if (i != 1) {
            return if (i != 2) "null" else "PLAINTEXT";
        }
        return "TLS";
    }

    @JvmStatic
    fun stringValueOfDirection(i: Int): String {
        if (i != 1) {
            return if (i != 2) "null" else "OUTBOUND";
        }
        return "INBOUND";
    }
}
