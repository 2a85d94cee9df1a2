/*
 * Packs many two-argument bodies into one Function2 type. The constructor fixes a case number and
 * one captured object, and each invoke branches on that number to decide how to cast both
 * arguments and the capture. Most cases treat the first argument as a composer and the second as
 * an int flag word, then either skip or call composable content reached through captured. Other
 * cases handle pointer sizes, fling velocities, modifier elements, content-capture ids or pairs of
 * animation states. Neither field is reassigned, so an instance always runs the same branch.
 */
package app.compose

import I.F1_2
import I.J2
import I.M2_2
import I.N2_2
import I.T1_2
import androidx.compose.ui.draw.clip

// Two-argument lambda whose body is chosen by switchCase; captured is the value it closes over.
class ContentLambda(switchCase: Int, captured: Any?) : kotlin.jvm.internal.n_2<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Cast to a different type in each branch, so switchCase and the type of captured must agree
     * or invoke throws ClassCastException.
     */
    @JvmField
    val captured = captured
    @JvmField
    val switchCase = switchCase

    /**
     * Drops its first argument and forwards the other two, giving the same object as the
     * two-argument form.
     */
    constructor(ignored: Int, switchCase: Int, captured: Any?) : this(switchCase, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Every branch returns from inside the when. Most yield Unit, case 10 yields true, case 12
        // yields a combined modifier and case 16 yields a Boolean.
        when (switchCase) {
        0 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            // The changed value passed on is computed from the constant 1 through C_2.z rather
            // than from p1.
            val changed = androidx.compose.runtime.C_2.z(1)
            BookingRepository.e(captured as androidx.compose.foundation.text.selection.S_2, composer, changed)
            return Unit
        }
        1 -> {
            val w = p0 as androidx.compose.ui.input.pointer.w_2
            val size = (p1 as a0.e_2).a
            (captured as PointerOffsetHandler).e(size)
            return Unit
        }
        2 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            r3.b_2.b(captured as B1.p_2, composer, changed)
            return Unit
        }
        3 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            // Skip test: when the low two bits of the flag word equal 2 (flags 6 give 6 and 3 = 2)
            // and composer.D() is true, V() runs instead of the captured content. Flags 7 give 3,
            // so the content always runs.
            if ((scope.toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).D()) {
                (composer as androidx.compose.runtime.u_2).V()
            } else {
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.Y_2.a, composer, 0)
            }
            return Unit
        }
        4 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            if ((scope.toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).D()) {
                composer.V()
            } else {
                J2.a((captured as M2_2).j, S3.b_2.b, composer, 0)
            }
            return Unit
        }
        5 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            if ((scope.toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).D()) {
                composer.V()
            } else {
                val scope2 = androidx.compose.ui.t_2.a_4
                // The chain is built in order: layout id "indicatorRipple", then a clip with the
                // shape from T1_2.a. Y_2.a then combines it with the captured value and the
                // provider from F1_2.a.
                val mergedModifier = androidx.compose.ui.layout.F.l(scope2, "indicatorRipple").clip(T1_2.a(composer, L.p_2.b))
                val imageProvider = F1_2.a(false, 0.0f, 0L, composer, 0, 7)
                val content = androidx.compose.foundation.Y_2.a(mergedModifier, captured as J.f_2, imageProvider)
                androidx.compose.foundation.layout.q_2.a(content, composer, 0)
            }
            return Unit
        }
        6 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            if ((scope.toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).D()) {
                composer.V()
            } else {
                val t_e = L.t_2.e
                // Z_2.a derives the style from the one N2_2.a returns, with centre text alignment
                // among the arguments it is given.
                val style = androidx.compose.ui.text.Z_2.a(N2_2.a(composer, t_e), 0L, 0L, null, null, 0L, androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk(), 0L, null, null, 16744447)
                J2.a(style, captured as Function2<Any?, Any?, Any?>, composer, 0)
            }
            return Unit
        }
        7 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            // Unlike cases 3 to 6, the skip choice is left to composer2.S. It gets the lowest flag
            // bit and whether the low two bits differ from 2, so flags 2 pass 0 and false.
            val shouldMeasureAndLayout = (scope.toInt() and 3) != 2
            val route = scope.toInt() and 1
            val composer2 = composer as androidx.compose.runtime.u_2
            if (composer2.S(route, shouldMeasureAndLayout)) {
                val scope2 = androidx.compose.ui.t_2.a_4
                // On the first run P() returns the Empty marker, so I0.c_2.B is stored with l0.
                // Later recompositions read the stored value back instead.
                var key = composer2.P()
                if (key === androidx.compose.runtime.p_2.a_4.getEmpty()) {
                    key = I0.c_2.B
                    composer2.l0(key)
                }
                val content = u0.q_2.a(scope2, false, key as Function1<Any?, Any?>)
                // captured is read as a state holder on each call, so the content drawn is
                // whatever its value holds at that moment.
                B2.a_2.d(content, (captured as androidx.compose.runtime.j0_2).value as Function2<Any?, Any?, Any?>, composer2, 0)
            } else {
                composer2.V()
            }
            return Unit
        }
        8 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            (captured as I0.v_2).a(composer, changed)
            return Unit
        }
        9 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            (captured as I0.C_2).a(composer, changed)
            return Unit
        }
        10 -> {
            // Here both arguments are numbers, not a composer. They are packed with scope into
            // j0_2 and handed to C6.H.y together with scope.A0(), and true is returned whatever
            // that call does.
            val size = (p0 as Number).toFloat()
            val velocity = (p1 as Number).toFloat()
            val scope = captured as androidx.compose.foundation.gestures.l0_2
            C6.H.y(scope.A0(), null, androidx.compose.foundation.gestures.j0_2(scope, size, velocity, null), 3)
            return true
        }
        11 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            androidx.compose.foundation.layout.q_2.a(captured as androidx.compose.ui.t_2, composer, changed)
            return Unit
        }
        12 -> {
            val type = p0 as androidx.compose.ui.t_2
            // Only an m_2 element is replaced: its factory c is invoked with the captured composer
            // and the result goes through a_2.b. Any other element is appended unchanged with
            // then.
            var route: androidx.compose.ui.t_2 = p1 as androidx.compose.ui.r_2
            if (route is androidx.compose.ui.m_2) {
                val nextModifier = (route as androidx.compose.ui.m_2).c
                val scope2 = androidx.compose.ui.t_2.a_4
                val composer = captured as androidx.compose.runtime.p_2
                route = androidx.compose.ui.a_2.b(composer, (nextModifier as Function3<Any?, Any?, Any?, Any?>).invoke(scope2, composer, 0) as androidx.compose.ui.t_2)
            }
            return type.then(route)
        }
        13 -> {
            // The integer id and the s_2 value are forwarded unchanged to captured's i method.
            val id = (p0 as Number).toInt()
            val info = p1 as u0.s_2
            (captured as androidx.compose.ui.contentcapture.d_2).i(id, info)
            return Unit
        }
        14 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val scope = p1 as Number
            // Same delegated skip test as case 7, but the content is the captured a_2 called with
            // changed 0.
            val boolean = (scope.toInt() and 3) != 2
            val handle_service_i = scope.toInt() and 1
            val composer2 = composer as androidx.compose.runtime.u_2
            if (composer2.S(handle_service_i, boolean)) {
                (captured as androidx.compose.ui.platform.a_2).a(composer2, 0)
            } else {
                composer2.V()
            }
            return Unit
        }
        15 -> {
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            (captured as androidx.compose.ui.platform.w0_2).a(composer, changed)
            return Unit
        }
        16 -> {
            // True only when both states equal PostExit and the captured object's d.c flag is
            // false. A pair where only one state is PostExit gives false.
            val previousState = p0 as r.y_2
            val currentState = p1 as r.y_2
            val visible = r.y_2.PostExit
            val shouldDispose = previousState == visible && currentState == visible && !((captured as r.L_2) as r.M_2).d.c
            return shouldDispose
        }
        else -> {
            // Any switchCase not matched above, negatives included, lands here and treats captured
            // as s.O_2.
            val composer = p0 as androidx.compose.runtime.p_2
            val i = (p1 as Number).toInt()
            val changed = androidx.compose.runtime.C_2.z(1)
            (captured as s.O_2).a(composer, changed)
            return Unit
        }
    }
    }
}
