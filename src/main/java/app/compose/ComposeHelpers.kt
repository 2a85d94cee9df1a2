/*
 * Helpers for closing several kinds of resources, small float arithmetic, hash-combining steps and
 * string building, plus three functions that update a node's measure policy and composition locals
 * and then return its composite-key-hash setter. The functions share no state, so they can be
 * called in any order. The three update functions have the same body and differ only in the
 * measure-policy type they accept.
 */
package app.compose

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.foundation.layout.X_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.u_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.j_2

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.p_2

import n5.l_2

fun startKeyedGroup(
  key: Int,
  `$composer`: u_2,
  hash: Int,
  applier: Function2<*, *, *>,
) {
  // l0 with the key is called before b with the hash and applier, both on the same composer.
  `$composer`.l0(key)
  `$composer`.b(hash, applier)
}

// Closes, shuts down, recycles or releases the given resource, depending on its type.
@Throws(Exception::class)
fun closeResource(closeable: AutoCloseable?) {
  // A null argument matches no branch and ends in the IllegalArgumentException at the bottom.
  if (closeable is AutoCloseable) {
    closeable.close()
  } else if (closeable is ExecutorService) {
    // The common pool is skipped entirely; only other executors are shut down and awaited.
    if (closeable != ForkJoinPool.commonPool()) {
      var terminated = closeable.isTerminated
      if (!terminated) {
        closeable.shutdown()
        var interrupted = false
        // Waits in one-day slices until termination; an interrupt does not end the wait, it only
        // triggers shutdownNow the first time.
        while (!terminated) {
          try {
            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
          } catch (e: InterruptedException) {
            if (!interrupted) {
              closeable.shutdownNow()
              interrupted = true
            }
          }
        }
        // Restores the interrupt that was swallowed above so callers can still see it.
        if (interrupted) {
          Thread.currentThread().interrupt()
        }
      }
    }
  } else if (closeable is TypedArray) {
    closeable.recycle()
  } else if (closeable is MediaMetadataRetriever) {
    closeable.release()
  } else if (closeable is MediaDrm) {
    closeable.release()
  } else {
    throw IllegalArgumentException()
  }
}

fun Float.shiftScaleAdd(
  stop: Float,
  fraction: Float,
  offset: Float,
): Float {
  // Example: 5f.shiftScaleAdd(2f, 0.5f, 1f) = (5 - 2) * 0.5 + 1 = 2.5.
  return ((this - stop) * fraction) + offset
}

fun requireNullValue(value: Any?) {
  if (value != null) {
    throw ClassCastException()
  }
}

fun Float.combineFloatHash(
  offset: Int,
  it: Int,
): Int {
  // Float.hashCode uses the bit pattern, so 0f and -0f hash differently; the sum and product wrap
  // on Int overflow.
  return ((this.hashCode() + offset) * it)
}

fun combineLongHash(
  offset: Int,
  it: Int,
  value: Long,
): Int {
  return ((value.hashCode() + offset) * it)
}

fun combineBooleanHash(
  offset: Int,
  it: Int,
  value: Boolean,
): Int {
  // true hashes to 1231, so with offset 0 and it 31 the result is 38161.
  return ((value.hashCode() + offset) * it)
}

fun updateMeasurePolicyNode(`$this$update`: j_2, `$composer`: u_2, measurePolicy: v_2, locals: u_2, localsSet: A0_2): Function2<*, *, *> {
  C_2.w(`$composer`, `$this$update`.setMeasurePolicy, measurePolicy)
  C_2.w(locals, `$this$update`.setResolvedCompositionLocals, localsSet)
  // Hands back the setter uninvoked, leaving the caller to apply the key hash after the two
  // updates above.
  return `$this$update`.setCompositeKeyHash
}

fun updateRowMeasureNode(`$this$update`: j_2, `$composer`: u_2, measurePolicy: X_2, locals: u_2, localsSet: A0_2): Function2<*, *, *> {
  C_2.w(`$composer`, `$this$update`.setMeasurePolicy, measurePolicy)
  C_2.w(locals, `$this$update`.setResolvedCompositionLocals, localsSet)
  return `$this$update`.setCompositeKeyHash
}

fun updateBoxMeasureNode(`$this$update`: j_2, `$composer`: u_2, measurePolicy: MeasurePolicy, locals: u_2, localsSet: A0_2): Function2<*, *, *> {
  C_2.w(`$composer`, `$this$update`.setMeasurePolicy, measurePolicy)
  C_2.w(locals, `$this$update`.setResolvedCompositionLocals, localsSet)
  return `$this$update`.setCompositeKeyHash
}

fun appendLong(value: Long, prefix: String): String {
  return StringBuilder(prefix).append(value).toString()
}

fun StringBuilder.appendFloatAndChar(value: Float, other: Char): String {
  // Mutates the receiver and returns all its contents: a builder holding "w=" with 1.5f and 'x'
  // gives "w=1.5x".
  append(value)
  append(other)
  return toString()
}

fun createPropertyReference(klass: Class<*>, name: String, signature: String, flags: Int, factory: A_2): l_2 {
  return factory.f(p_2(klass, name, signature, flags))
}

fun getOriginKindName(origin: Int): String {
  // Only 1 to 4 map to a kind name; any other value returns the string "null", not a null
  // reference.
  return if (origin == 1)
    "DECLARATION"
else if (origin == 2)
    "FAKE_OVERRIDE"
else if (origin == 3)
    "DELEGATION"
else if (origin == 4)
    "SYNTHESIZED"
else
    "null"
}
