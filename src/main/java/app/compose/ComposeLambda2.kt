/*
 * A two-argument function object whose body is picked by caseId. The public constructors fix that
 * choice: the one taking a selection value, a Modifier and a flags Int builds case 0, and the one
 * taking a layout value and a Function3 builds case 1. Case 0 calls h_2.a. Case 1 reads a
 * TextStyle from the composition and passes it to i5.a_2.a together with wrapped content. Both
 * expect p1 to be a Composer and p2 to be a Number.
 */
package app.compose

import A.h_2
import I.M2_2
import I.N2_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.y1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda

class ComposeLambda2 private constructor(
    @JvmField val caseId: Int,
    @JvmField val argLong: Long,
    @JvmField val argFirst: Any?,
    @JvmField val argSecond: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Case 0 reads the incoming p2 number but forwards the value from C_2.z(1) as the flags
        // argument instead.
        when (this.caseId) {
            0 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags: Int = androidx.compose.runtime.C_2.z(1)
                h_2.a(
                    argFirst as androidx.compose.foundation.text.selection.l_2,
                    argSecond as Modifier,
                    argLong,
                    composer,
                    changedFlags
                )
            }
            else -> {
                val composer: Composer = p1 as Composer
                // The body is skipped only when the low two bits of p2 equal 2 and the composer
                // reports skipping. For example, p2 = 6 gives 6 and 3 = 2, so it may skip, while
                // p2 = 3 always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val localStyles: y1_2 = N2_2.a
                    // The current value of N2_2.a is read from the composition, and its m field is
                    // used as the style.
                    val textStyle: TextStyle = ((composer as ComposerImpl).consume(localStyles) as M2_2).m
                    // The captured layout value and Function3 are combined by B1.l_2 and then
                    // wrapped by T.m_2.d into a ComposableLambda.
                    val content: ComposableLambda = T.m_2.d(
                        1327513942,
                        B1.l_2(argFirst as androidx.compose.foundation.layout.Q_2, 5, argSecond as Function3<*, *, *, *>),
                        composer
                    )
                    // The captured Long, the style read above and the wrapped content all go into
                    // a single call.
                    i5.a_2.a(argLong, textStyle, content, composer, 384)
                }
            }
        }
        return Unit
    }

    constructor(
        longValue: Long,
        layoutValue: androidx.compose.foundation.layout.Q_2,
        content: Function3<*, *, *, *>
    ) : this (
        1,
        longValue,
        layoutValue,
        content
    )

    constructor(
        selection: androidx.compose.foundation.text.selection.l_2,
        modifier: Modifier,
        longValue: Long,
        flags: Int
    ) : this (
        0,
        longValue,
        selection,
        modifier
    )
}
