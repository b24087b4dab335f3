/*
 * Draws one slot of the filter field's decoration, with the variant chosen by kind at
 * construction. The icon variants wrap their content in a layout node measured like a Box aligned
 * top-start and shifted horizontally by the icon offset. The text variant draws a Material Text
 * with end padding instead. Every branch skips its work when the flags report no change and the
 * composer allows skipping. FilterTextFieldInnerTextField builds kind 0 for the leading icon and
 * kind 2 for the trailing icon.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier_jvmKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Slot content of the filter text field. [kind] selects what is drawn:
 * 0 = content shifted right by the offset, 1 = text padded at the end by the offset,
 * 2 = composable lambda shifted left by the offset.
 */
class FilterTextFieldIconSlot : Function2<ComposerImpl, Int, Unit> {
    private val kind: Int
    private val searchBarIconOffsetX: Float
    /**
     * This holds a String for kind 1 and a composable lambda for the other kinds, and invoke casts
     * it according to kind, so content and kind must agree.
     */
    private val content: Any

    /**
     * Used for the icon slots; kind is stored as given, and any value other than 0 or 1 falls
     * through to the trailing-icon branch.
     */
    constructor(searchBarIconOffsetX: Float, content: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        this.searchBarIconOffsetX = searchBarIconOffsetX
        this.content = content
    }

    /**
     * Always sets kind 1, so content is the String that branch casts it to.
     */
    constructor(text: String, searchBarIconOffsetX: Float) {
        this.kind = 1
        this.content = text
        this.searchBarIconOffsetX = searchBarIconOffsetX
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: ComposerImpl, p2: Int): Unit {
        when (kind) {
            0 -> {
                // When the flags show no change and skipping is allowed, the earlier output is
                // reused and the whole group is skipped.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // A positive offset moves the leading icon toward the end: an offset of 4
                    // shifts it by 4, while the trailing branch uses −4.
                    val modifier = OffsetKt.`offset_VpY3zN4$default`(Modifier, searchBarIconOffsetX, 0.0f, 2)
                    // Children are placed at the top start and minimum constraints are not passed
                    // on, the same measuring a plain Box uses.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalScope()
                    val materialized = Modifier_jvmKt.materializeModifier(p1, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node is created on first insertion and reused on later compositions, so
                    // the properties below are applied on both paths.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    AnchoredGroupPath.set_impl(p1, policy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored hash differs,
                    // which saves an update on unchanged nodes.
                    if (p1.inserting || p1.rememberedValue() != compoundKeyHash) {
                        `Scale$$ExternalSyntheticOutline0`.m(compoundKeyHash, p1, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(p1, materialized, ComposeUiNode.SetModifier)
                    (content as Function2<ComposerImpl, Int, Any?>).invoke(p1, 0)
                    p1.end(true)
                }
            }
            1 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Only the end padding is set, which keeps the text clear of the trailing edge
                    // by the offset.
                    val modifier = OffsetKt.`padding_qDBjuR0$default`(Modifier, 0.0f, 0.0f, searchBarIconOffsetX, 0.0f, 11)
                    TextKt.Text__4IGK_g(
                        content as String, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, p1, 0, 0, 131068
                    )
                }
            }
            else -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The offset is negated so the trailing icon moves back toward the start by
                    // the same amount the leading icon moves forward.
                    val modifier = OffsetKt.`offset_VpY3zN4$default`(Modifier, -searchBarIconOffsetX, 0.0f, 2)
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalScope()
                    val materialized = Modifier_jvmKt.materializeModifier(p1, modifier)
                    val constructor = ComposeUiNode.Constructor
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    AnchoredGroupPath.set_impl(p1, policy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != compoundKeyHash) {
                        `Scale$$ExternalSyntheticOutline0`.m(compoundKeyHash, p1, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(p1, materialized, ComposeUiNode.SetModifier)
                    (content as ComposableLambdaImpl).invoke(p1, 0)
                    p1.end(true)
                }
            }
        }
    }
}
