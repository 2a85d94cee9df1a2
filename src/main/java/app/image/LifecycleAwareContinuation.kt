@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import androidx.lifecycle.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.y_2

/**
 * Continuation state of the suspending [resolveSize] call.
 */
class LifecycleAwareContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var lifecycleOwner: q_2? = null

    /** The value the coroutine was last resumed with. */
    var result: Any? = null

    var ref: y_2? = null

    /**
     * Suspension step index; the sign bit is set on resume.
     */
    var label: Int = 0

    /**
     * Stores the resume value, marks the continuation as resumed and re-enters [resolveSize].
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells resolveSize this is a resumption rather than a fresh call, while the
        // low bits keep the suspension step.
        this.label = this.label or Int.MIN_VALUE
        return resolveSize(null, this)
    }
}
