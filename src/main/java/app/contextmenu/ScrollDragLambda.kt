/*
 * Small factories that each capture one object and return a callback. They open the menu at a
 * press offset, cancel a signal on failure, apply a held property, save and restore scroll state,
 * consume scroll deltas and build dispose callbacks. Scrolling stages each delta in
 * scrollToBeConsumed and consumes only whole pixels.
 */
package app.contextmenu

import android.os.CancellationSignal
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import app.common.DisposeCallback
import app.components.DisposableComponent
import app.components.DisposableController
import app.lazylist.LazyScrollState
import app.lazylist.PrefetchStrategy
import app.properties.PropertyHolder
import app.properties.PropertyReceiver
import app.properties.applyProperty
import kotlin.math.abs

internal fun openContextMenuAt(menuState: ContextMenuState): (Offset) -> Unit =
    { offset ->
        menuState.status.value = OpenContextMenuStatus(offset)
    }

/**
 * A null cause means normal completion, so the signal is cancelled only when a Throwable is
 * reported.
 */
internal fun cancelOnFailure(signal: CancellationSignal): (Throwable?) -> Unit =
    { cause ->
        if (cause != null) {
            signal.cancel()
        }
    }

internal fun applyPropertyFrom(holder: PropertyHolder): (PropertyReceiver) -> Unit =
    { receiver ->
        applyProperty(receiver, holder.value)
    }

/**
 * Appends the current value, then always returns true.
 */
internal fun saveFloatValue(valueProvider: () -> Float): (MutableList<Any?>) -> Boolean =
    { list ->
        list.add(valueProvider())
        true
    }

/**
 * The first two entries must be numbers and become the two integer arguments. A shorter list or a
 * non-number entry throws.
 */
internal fun restoreScrollState(prefetchStrategy: PrefetchStrategy): (List<Any?>) -> LazyScrollState =
    { list ->
        LazyScrollState((list[0] as Number).toInt(), (list[1] as Number).toInt(), prefetchStrategy)
    }

// Scroll callback: returns how much of the requested distance the list consumed.
internal fun ScrollDragLambda(state: LazyScrollState): (Float) -> Float =
    { delta ->
        var distance = -delta
        if (distance < 0f && !state.canScrollForward || distance > 0f && !state.canScrollBackward) {
            // The delta's sign is flipped first, so a negative distance means forward. Moving
            // toward an end the list cannot reach consumes nothing.
            distance = 0f
        } else {
            check(abs(state.scrollToBeConsumed) <= 0.5f) {
                "entered drag with non-zero pending scroll: " + state.scrollToBeConsumed
            }
            // Leftovers of up to half a pixel are tolerated, because only rounded whole pixels
            // reach layout. For example, a pending 2.3 becomes an intDelta of 2.
            state.scrollToBeConsumed += distance
            if (abs(state.scrollToBeConsumed) > 0.5f) {
                val layoutInfo = state.layoutInfoState.value
                val preScrollToBeConsumed = state.scrollToBeConsumed
                val intDelta = Math.round(preScrollToBeConsumed)
                val approachLayoutInfo = state.approachLayoutInfo
                val scrolled = layoutInfo.tryScrollWithoutRemeasure(intDelta, !state.hasLookaheadOccurred)
                // Apply the scroll directly when no remeasure is needed, otherwise request one.
                if (if (scrolled && approachLayoutInfo != null) approachLayoutInfo.tryScrollWithoutRemeasure(intDelta, true) else scrolled) {
                    state.applyMeasureResult(layoutInfo, state.hasLookaheadOccurred, true)
                    state.placementScopeInvalidator.value = Unit
                    // The pending amount before minus after tells prefetch how much scroll was
                    // applied.
                    state.notifyPrefetchOnScroll(preScrollToBeConsumed - state.scrollToBeConsumed, layoutInfo)
                } else {
                    state.remeasurement?.k()
                    state.notifyPrefetchOnScroll(preScrollToBeConsumed - state.scrollToBeConsumed, state.layoutInfo)
                }
            }
            // Pending scroll above half a pixel counts as unconsumed. For example, a distance of
            // 10 with 3 pending reports 7, and the pending amount resets to zero.
            if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                distance -= state.scrollToBeConsumed
                state.scrollToBeConsumed = 0f
            }
        }
        -distance
    }

internal fun disposeComponent(component: DisposableComponent): (DisposableEffectScope) -> DisposeCallback =
    { _ ->
        DisposeCallback(6, component)
    }

internal fun disposeController(controller: DisposableController): (DisposableEffectScope) -> DisposeCallback =
    { _ ->
        DisposeCallback(8, controller)
    }
