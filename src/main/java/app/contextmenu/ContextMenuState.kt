/*
 * Equality and hashing follow the current status value. Two states are equal whenever their
 * statuses match, and the hash changes each time status is written, which makes these objects
 * unstable as hashed keys.
 */
package app.contextmenu

import androidx.compose.runtime.mutableStateOf

internal class ContextMenuState {
    val status = mutableStateOf<ContextMenuStatus>(ClosedContextMenuStatus)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ContextMenuState) {
            return false
        }

        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${status.value})"
    }
}
