/*
 * Bundles many unrelated one-argument callbacks into one Function1 class: the integer
 * [`$r8$classId`] set at construction picks a branch of invoke, and that branch casts the stored
 * receiver [`this$0`] and the argument to the types it needs. Callers choose a behaviour by
 * pairing an id with a matching receiver. A mismatched pair is not detected at construction and
 * fails only when a cast inside the branch runs. The branches cover data store shutdown, snapshot
 * read tracking, graphics-layer property copying, drag-and-drop and alignment-line traversal,
 * input connection cleanup, font resolution and orientation locking. Most branches return Unit,
 * while some return a value the caller uses, such as a traversal action, a state, a Boolean or an
 * effect result.
 */
package androidx.datastore.core

import android.adservices.measurement.MeasurementManager
import android.app.Activity
import android.content.Context
import android.os.CancellationSignal

import androidx.activity.compose.`BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`
import androidx.collection.MutableObjectIntMap
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.animation.core.ArcSpline
import androidx.compose.foundation.layout.`FlowLayoutKt$breakDownItems$1$1`
import androidx.compose.foundation.lazy.layout.`LazyLayoutSemanticsModifierNode$applySemantics$2`
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.LookaheadAlignmentLines
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.WeakReference
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.NullableInputConnectionWrapperApi25
import androidx.compose.ui.unit.Density
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerApi31Ext9Impl

import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.adobe.marketing.mobile.assurance.internal.ui.pin.`PinScreenKt$PinScreen$1$invoke$$inlined$onDispose$1`
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonPresentable
import com.caverock.androidsvg.SVG
import com.google.android.gms.cast.zzw
import com.google.common.util.concurrent.ListenableFuture

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure.PropertyWithDefault

/** Shared one-argument lambda; [`$r8$classId`] selects which body runs on [`this$0`]. */
class `DataStoreImpl$writeActor$1`(
  @JvmField val `$r8$classId`: Int,
  @JvmField val `this$0`: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  constructor(o: `FlowLayoutKt$breakDownItems$1$1`, list: ArrayList<*>) : this(27, o)

  /**
   * The branch depends only on `$r8$classId` and never on o. Ids 0 through 28 have their own
   * branches, and any other id falls into the else branch.
   */
  override operator fun invoke(o: Any?): Any? {
    when (`$r8$classId`) {
      0 -> {
        // A null Throwable leaves the cache untouched. A non-null one is wrapped in Final and
        // offered to the cache through tryUpdate.
        val e = o as Throwable?
        val impl = `this$0` as DataStoreImpl<Any?>
        if (e != null) {
          impl.inMemoryCache.tryUpdate(Final<Any?>(e))
        }

        // Checking isInitialized first means a connection that was never opened is not created
        // just to be closed.
        if (impl.storageConnectionDelegate.isInitialized()) {
          (impl.storageConnectionDelegate.value as StorageConnection<*>).close()
        }
        return Unit
      }
      1 -> {
        (`this$0` as CompositionImpl).recordReadOf(o)
        return Unit
      }
      2 -> {
        // Only snapshot-backed states can be rebuilt with their policy. Any other MutableState,
        // and null, fails with IllegalArgumentException.
        val state = o as MutableState<*>?
        if (state !is SnapshotMutableState<*>) {
          throw IllegalArgumentException("Failed requirement.")
        } else {
          val o1: Any?
          if (state.value != null) {
            val value = state.value!!
            o1 = ((`this$0` as zzw).zzc as Function1<Any?, Any?>).invoke(value)
          } else {
            o1 = null
          }
          // The new state reuses the old state's mutation policy. A null policy ends in
          // NullPointerException.
          val policy = state.policy as SnapshotMutationPolicy<Any?>?
            ?: throw NullPointerException("null cannot be cast to non-null type androidx.compose.runtime.SnapshotMutationPolicy<T of androidx.compose.runtime.saveable.RememberSaveableKt.mutableStateSaver?>")

          return ParcelableSnapshotMutableState(o1, policy)
        }
      }
      3 -> {
        val parentSaveableStateRegistry = (`this$0` as SaveableStateHolderImpl).parentSaveableStateRegistry
        // With no parent registry every value counts as saveable. Otherwise the parent's answer is
        // returned.
        return if (parentSaveableStateRegistry != null) parentSaveableStateRegistry.canBeSaved(o) else true
      }
      4 -> {
        val observer = `this$0` as SnapshotStateObserver
        // Taking observedScopeMapsLock serializes this read recording with any other code that
        // holds the same lock.
        synchronized(observer.observedScopeMapsLock) {
          // An active observation is required here: a null currentMap or currentScope throws
          // NullPointerException.
          val currentMap = observer.currentMap!!
          val currentScope = currentMap.currentScope!!
          val currentToken = currentMap.currentToken
          var currentScopeReads = currentMap.currentScopeReads
          // The per-scope read table is created lazily on the first read in a scope. It is stored
          // both as the current table and in scopeToValues, so later reads in the same scope reuse
          // it.
          if (currentScopeReads == null) {
            currentScopeReads = MutableObjectIntMap<Any>()
            currentMap.currentScopeReads = currentScopeReads
            currentMap.scopeToValues.set(currentScope, currentScopeReads)
          }
          currentMap.recordRead(o, currentToken, currentScope, currentScopeReads)
        }

        return Unit
      }
      5 -> {
        val node = o as DragAndDropNode
        val action: TraverseDescendantsAction
        // A detached node is skipped together with its whole subtree.
        if (!node.node.isAttached) {
          action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        } else {
          val thisDragAndDropTarget = node.thisDragAndDropTarget
          if (thisDragAndDropTarget != null) {
            val spline = `this$0` as ArcSpline
            // A fresh instance with the same id 5 and receiver recurses into the remembered
            // target. It handles that target first, and the target's descendants are visited with
            // the same callback only if that call returns ContinueTraversal.
            val o1 = `DataStoreImpl$writeActor$1`(5, spline)
            if (o1.invoke(thisDragAndDropTarget) == TraverseDescendantsAction.ContinueTraversal) {
              thisDragAndDropTarget.traverseDescendants(o1 as (DragAndDropNode) -> TraverseDescendantsAction)
            }
          }

          // Both links are cleared after the remembered subtree is handled, so an attached node
          // ends with no current target, and traversal then moves on past it.
          node.thisDragAndDropTarget = null
          node.lastChildDragAndDropModifierNode = null
          action = TraverseDescendantsAction.ContinueTraversal
        }

        return action
      }
      6 -> {
        val scope = o as LayoutNodeDrawScope
        (`this$0` as `Latch$await$2$2`).invoke(scope)
        scope.drawContent()
        return Unit
      }
      7 -> {
        val scope = o as ReusableGraphicsLayerScope
        val element = `this$0` as ShadowGraphicsLayerElement
        val elevation = element.elevation
        // Elevation is scaled by density. For example, an elevation of 4 at density 2.5 gives a
        // shadowElevation of 10.
        scope.shadowElevation = scope.density * elevation
        scope.shape = element.shape
        scope.clip = element.clip
        scope.ambientShadowColor = element.ambientColor
        scope.spotShadowColor = element.spotColor
        return Unit
      }
      8 -> {
        val scope = o as ReusableGraphicsLayerScope
        val modifier = `this$0` as SimpleGraphicsLayerModifier
        scope.scaleX = modifier.scaleX
        scope.scaleY = modifier.scaleY
        scope.alpha = modifier.alpha
        scope.translationX = modifier.translationX
        scope.translationY = modifier.translationY
        scope.shadowElevation = modifier.shadowElevation
        val rotationZ = modifier.rotationZ
        // rotationZ and cameraDistance set their flag bits only when the value actually changes.
        // For example, changing only rotationZ ORs 0x400 into mutatedFields and leaves 0x800
        // unset.
        if (scope.rotationZ != rotationZ) {
          scope.mutatedFields = scope.mutatedFields or 0x400
          scope.rotationZ = rotationZ
        }
        val cameraDistance = modifier.cameraDistance
        if (scope.cameraDistance != cameraDistance) {
          scope.mutatedFields = scope.mutatedFields or 0x800
          scope.cameraDistance = cameraDistance
        }
        scope.transformOrigin = modifier.transformOrigin
        scope.shape = modifier.shape
        scope.clip = modifier.clip
        scope.ambientShadowColor = modifier.ambientShadowColor
        scope.spotShadowColor = modifier.spotShadowColor
        return Unit
      }
      9 -> {
        val scope = o as DrawScope
        val layer = `this$0` as GraphicsLayer
        val outlinePath = layer.outlinePath
        // The layer clips by path only when path clipping and clip are both on and an outline path
        // exists. Otherwise it draws without that clip.
        if (layer.usePathForClip && layer.clip && outlinePath != null) {
          val drawContext = scope.drawContext
          val size = drawContext.size
          // The canvas is saved before clipping. The finally block makes the closing call on
          // drawContext and size run even if drawing throws.
          drawContext.canvas.save()

          try {
            ((drawContext.rootElement as ArcSpline).arcs as SVG).canvas.clipPath(outlinePath)
            layer.drawWithChildTracking(scope)
          } finally {
            `Scale$$ExternalSyntheticOutline0`.m(drawContext, size)
          }
        } else {
          layer.drawWithChildTracking(scope)
        }

        return Unit
      }
      10 -> {
        val scope = o as DrawScope
        (`this$0` as Painter).onDraw(scope)
        return Unit
      }
      11 -> {
        val node = o as VNode
        val component = `this$0` as GroupComponent
        // If a listener is set, it is notified only after markTintForVNode has run on the node.
        component.markTintForVNode(node)
        val invalidateListener = component.invalidateListener
        if (invalidateListener != null) {
          (invalidateListener as Function1<Any?, Any?>).invoke(node)
        }

        return Unit
      }
      12 -> {
        val e = o as Throwable?
        val coroutine = `this$0` as PointerEventHandlerCoroutine
        val pointerAwaiter = coroutine.pointerAwaiter
        // A pending pointer wait is cancelled with the given cause, which may be null. The field
        // is then cleared whether or not a wait was pending.
        if (pointerAwaiter != null) {
          pointerAwaiter.cancel(e)
        }

        coroutine.pointerAwaiter = null
        return Unit
      }
      13 -> {
        val owner = o as AlignmentLinesOwner
        // Owners that are not placed contribute no lines.
        if (owner.isPlaced) {
          // Dirty alignment lines are recomputed by laying out the children before the map is
          // read.
          if (owner.alignmentLines.dirty) {
            owner.layoutChildren()
          }

          val iterator = owner.alignmentLines.alignmentLineMap.entries.iterator()
          val lines = `this$0` as LookaheadAlignmentLines
          while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            LookaheadAlignmentLines.`_access$addAlignmentLine`(
              lines,
              entry.key as HorizontalAlignmentLine,
              (entry.value as Number).toInt(),
              owner.innerCoordinator,
            )
          }

          // Also collect the lines of every coordinator between this owner and the lines' owner.
          var wrappedBy: NodeCoordinator = owner.innerCoordinator.wrappedBy!!
          // The walk goes outward through wrappedBy until it reaches the inner coordinator of the
          // lines' owner. Each line's position is recomputed for its coordinator. A null wrappedBy
          // before that point throws NullPointerException.
          while (wrappedBy != (lines.alignmentLinesOwner as AlignmentLinesOwner).innerCoordinator) {
            for (line in lines.getAlignmentLinesMap(wrappedBy).keys as Set<HorizontalAlignmentLine>) {
              LookaheadAlignmentLines.`_access$addAlignmentLine`(
                lines,
                line,
                lines.getPositionFor(wrappedBy, line),
                wrappedBy,
              )
            }
            wrappedBy = wrappedBy.wrappedBy!!
          }
        }

        return Unit
      }
      14 -> {
        val scope = o as DisposableEffectScope
        // The scope is not used. A new object with id 8, wrapping the registry, is returned as the
        // effect's result.
        return `BackHandlerKt$BackHandler$2$1$invoke$$inlined$onDispose$1`(
           8,
           `this$0` as DisposableSaveableStateRegistry,
        )
      }
      15 -> {
        // compareAndSet lets only the first caller that finds sent false post to the channel.
        // Later calls return without sending until sent is false again.
        val compareAndSet = GlobalSnapshotManager.sent.compareAndSet(false, true)
        val unit = Unit
        if (compareAndSet) {
          (`this$0` as BufferedChannel<Any?>).trySend(unit)
        }

        return unit
      }
      16 -> {
        val scope = o as DrawScope
        val canvas = scope.drawContext.canvas
        val drawBlock = (`this$0` as GraphicsLayerOwnerLayer).drawBlock
        // When there is no draw block, nothing is drawn.
        if (drawBlock != null) {
          drawBlock.invoke(canvas, scope.drawContext.cssRules as GraphicsLayer?)
        }

        return Unit
      }
      17 -> {
        val api = o as NullableInputConnectionWrapperApi25
        val delegate = api.delegate
        // The wrapped connection is closed and dropped at most once. A wrapper whose delegate is
        // already null skips this step.
        if (delegate != null) {
          api.closeDelegate(delegate)
          api.delegate = null
        }
        val session = `this$0` as InputMethodSession
        val connections = session.connections
        val content = connections.content
        val size = connections.size
        var index = 0

        // This is a linear search for the entry whose weak reference still points to this wrapper.
        // An index of -1 means no match, which includes a reference that has been cleared. For
        // example, with 3 entries and a match at index 1, the loop stops at 1 and that entry is
        // removed.
        while (true) {
          if (index >= size) {
            index = -1
            break
          }

          val connection: Any? = (content[index] as WeakReference<*>?)?.get()
          if (connection == api) {
            break
          }

          index++
        }

        val connections1 = session.connections
        if (index >= 0) {
          connections1.removeAt(index)
        }

        // The all-closed callback runs whenever the list ends up empty, even if this call removed
        // nothing.
        if (connections1.size == 0) {
          session.onAllConnectionsClosed.invoke()
        }

        return Unit
      }
      18 -> {
        // Only a non-null cause cancels the signal. Normal completion leaves it alone.
        if ((o as Throwable?) != null) {
          (`this$0` as CancellationSignal).cancel()
        }

        return Unit
      }
      19 -> {
        (o as SemanticsConfiguration).role = `this$0` as Role
        return Unit
      }
      20 -> {
        (o as MutableList<Any?>)
          .add((`this$0` as `LazyLayoutSemanticsModifierNode$applySemantics$2`).invoke() as Float)
        // The receiver's current value is appended as a Float, and true is returned.
        return true
      }
      21 -> {
        val request = o as TypefaceRequest
        val fontWeight = request.fontWeight
        val fontSynthesis = request.fontSynthesis
        val resourceLoaderCacheKey = request.resourceLoaderCacheKey
        val fontStyle = request.fontStyle
        // The request is rebuilt with a null font family while keeping weight, style, synthesis
        // and cache key. The resolver therefore resolves it without a family.
        val request1 = TypefaceRequest(
           null,
           fontWeight,
           fontStyle,
           fontSynthesis,
           resourceLoaderCacheKey,
        )
        return (`this$0` as FontFamilyResolverImpl).resolve(request1).value
      }
      22 -> {
        val density = o as Density
        (`this$0` as LayoutNode).setDensity(density)
        return Unit
      }
      23 -> {
        (`this$0` as ListenableFuture<*>).cancel(false)
        return Unit
      }
      24 -> {
        // The argument is only type-checked. The manager is obtained from the captured context.
        o as Context
        val context = `this$0` as Context
        val manager: MeasurementManager = MeasurementManager.get(context)
        return MeasurementManagerApi31Ext9Impl(manager)
      }
      25 -> {
        val scope = o as DisposableEffectScope
        val activity: Activity = `this$0` as AssuranceActivity
        val requestedOrientation = activity.requestedOrientation
        // Orientation is forced to portrait (1), and the previous value is captured in the
        // returned object. Branches 25 and 26 differ only in the receiver's cast type and in the
        // id they pass, 1 versus 0.
        activity.requestedOrientation = 1
        return `PinScreenKt$PinScreen$1$invoke$$inlined$onDispose$1`(activity, requestedOrientation, 1)
      }
      26 -> {
        val scope = o as DisposableEffectScope
        val activity = `this$0` as Activity
        val requestedOrientation = activity.requestedOrientation
        activity.requestedOrientation = 1
        return `PinScreenKt$PinScreen$1$invoke$$inlined$onDispose$1`(
           activity,
           requestedOrientation,
           0,
        )
      }
      27 -> {
        // The wrapped lambda never completes normally here.
        (`this$0` as `FlowLayoutKt$breakDownItems$1$1`).invoke(o)
        throw NullPointerException()
      }
      28 -> {
        // The tap position is unused; the listener is only checked for null.
        o as Offset
        (`this$0` as FloatingButtonPresentable).floatingButton.eventListener.javaClass
        return Unit
      }
      else -> {
        // Each field's default value is applied to o through its accessor, in list order.
        for (pwd in (`this$0` as OptionalFormatStructure<*>).fields as ArrayList<PropertyWithDefault<Any?, Any?>>) {
          pwd.accessor.trySetWithoutReassigning(o, pwd.defaultValue)
        }

        return Unit
      }
    }
  }
}
