/*
 * Relays a drawable's redraw and animation requests: each invalidation bumps the painter's counter
 * and refreshes its stored intrinsic size, while scheduled frames go to the shared main-thread
 * handler.
 */
package app.drawable

import android.graphics.drawable.Drawable

/**
 * A [Drawable.Callback] that proxies [invalidateDrawable] to [DrawablePainter.invalidateCount].
 */
class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        painter.invalidateCount.value++
        painter.intrinsicSize.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        mainHandler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.value.removeCallbacks(what)
    }
}
