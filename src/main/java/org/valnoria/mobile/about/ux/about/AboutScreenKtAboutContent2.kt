/*
 * Acts as a three-argument function in which classId picks one of four bodies. Each body gets a
 * Composer in the second argument and an Int of changed flags in the third. The single captured
 * value, showInfoDialog, is cast to a different type in each branch. Branch 0 builds an icon
 * button that sets a Boolean MutableState to true. Branch 1 forwards PaddingValues to a
 * ComposableLambda, branch 2 forwards a RowScope to an optional content function, and any other
 * classId lays out AcknowledgementWebview inside the padding.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
public class AboutScreenKtAboutContent2(
    public val classId: Int,
    public val showInfoDialog: Any?,
) : (Any?, Any?, Any?) -> Any? {
    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips the body and keeps the earlier result only when the masked flags equal 16
                // and the composer reports it may skip. For example, changed = 16 gives 16 and
                // 0x11 = 16, so it skips, while 17 gives 17 and composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    // Keeps the click handler in the composer inside the replace group, so the
                    // same lambda instance is reused on recomposition. Composer.Empty marks the
                    // first pass, before anything has been stored.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = { (showInfoDialog as MutableState<Boolean>).value = true }
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    IconButton(
                        onClick,
                        null,
                        false,
                        null,
                        `ComposableSingletons$AboutScreenKt`.`_lambda$_1104386244`,
                        composer,
                        196614,
                        30
                    )
                }
                return Unit
            }

            1 -> {
                val values = p0 as PaddingValues
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When bits 2 and 4 are both clear, the caller has not said whether values
                // changed. The composer is asked, and the answer is folded in as 4 when changed or
                // 2 when equal; for example, changed = 0 with equal values becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                // Skips only when the result masked with 0x13 is 18: 18 skips, 20 gives 16 and
                // composes. Otherwise the lambda receives only changed and 0xe, the bits set by
                // the check above; for example, 22 and 0xe = 6.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (showInfoDialog as ComposableLambda).invoke(values, composer, changed and 0xe)
                }
                return Unit
            }

            2 -> {
                val scope = p0 as RowScope
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast allows null, and the call below uses ?., so a null content draws
                    // nothing instead of failing.
                    val content = showInfoDialog as Function3<RowScope, Composer, Int, Unit>?
                    content?.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }

            else -> {
                val values = p0 as PaddingValues
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Applies the scaffold padding as a Modifier and passes the String flow
                    // through as is, with zero flags and zero defaults.
                    val padded: Modifier = Modifier.padding(values)
                    AcknowledgementWebview(showInfoDialog as StateFlow<String>, padded, composer, 0, 0)
                }
                return Unit
            }
        }
    }
}
