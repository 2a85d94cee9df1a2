/*
 * Draws an Android Drawable through the interface it extends. a() attaches the callback, makes the
 * drawable visible and starts any animation, and d(), also reached through b(), undoes these steps
 * in reverse. DrawableCallback bumps invalidateCount and refreshes intrinsicSize; i() reads the
 * counter while drawing, and h() reports the size.
 */
package app.drawable

import a0.k_2
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.LayoutDirection
import androidx.compose.runtime.C_2
import androidx.compose.runtime.U0
import androidx.compose.ui.graphics.A_2
import androidx.compose.ui.node.L_2
import d0.b_2
import F0.t_2
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : b_2(), U0 {
    val invalidateCount = C_2.r(0)
    val intrinsicSize = C_2.r(drawable.intrinsicSize)
    /**
     * Held in a field, so the same callback instance stays referenced for as long as it is
     * attached.
     */
    val callback by lazy { DrawableCallback(this) }
    override fun a() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun b() = d()

    override fun c(alpha: Float): Boolean {
        // Maps alpha from 0..1 onto 0..255, for example 0.5 becomes 127.5 and rounds to 128; any
        // value out of range is clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun d() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops later invalidations from reaching this painter once it is
        // released.
        drawable.callback = null
    }

    override fun e(colorFilter: A_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun f(layoutDirection: t_2) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> LayoutDirection.LTR
                1 -> LayoutDirection.RTL
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }

    override fun h(): Long = intrinsicSize.value.a

    override fun i(scope: androidx.compose.ui.graphics.drawscope.c_2) {
        val drawScope = (scope as L_2).A
        val canvas = drawScope.B.B()
        // Reading the counter makes this draw observe invalidations.
        invalidateCount.value
        // The bounds are reset from drawScope.f() on every draw, and each side is rounded to whole
        // pixels.
        drawable.setBounds(0, 0, k_2.d(drawScope.f()).roundToInt(), k_2.b(drawScope.f()).roundToInt())
        // The finally block makes canvas.k() run after canvas.n() even if draw throws, so the two
        // calls stay paired.
        try {
            canvas.n()
            drawable.draw(androidx.compose.ui.graphics.c_2.a(canvas))
        } finally {
            canvas.k()
        }
    }

    init {
        // Drawables without a fixed size report -1 here, so their bounds stay unset until the
        // first draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }
}
