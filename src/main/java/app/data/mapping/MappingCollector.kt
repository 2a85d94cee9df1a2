/*
 * Turns each upstream value into at most one downstream emission, and the fixed kind number given
 * at construction picks the conversion. Kinds 0 and 1 turn Compose draw sizes or layout
 * constraints into Coil sizes. Kinds 2 and 6 decode realtime Postgres inserts into app models.
 * Kinds 3 to 5 reduce auth status or change events to a Boolean or Unit signal, kind 7 drops
 * nulls, and any other kind counts unread notifications. Casts are unchecked per kind, so a value
 * of the wrong type throws ClassCastException.
 */
package app.data.mapping

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.model.Message
import app.model.Notification
import coil.size.Dimension
import com.fentaren.provider.data.remote.dto.MessageDto
import com.fentaren.provider.data.repository.SupportMsgAdminDto
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.realtime.PostgresAction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import kotlin.reflect.typeOf
import coil.size.Size as CoilSize

class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Draw sizes below half a pixel produce nothing.
                val size = value as Size
                // Unspecified maps to ORIGINAL, and an infinite side becomes Undefined: for
                // example, 120.6 by infinite height gives Pixels(121) by Undefined.
                val coilSize = if (size == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    CoilSize(
                        if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined
                    )
                } else {
                    null
                }
                // A null result, such as from 0.3 by 200, is skipped rather than forwarded.
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }

            1 -> {
                val constraints = value as Constraints
                // Zero constraints are dropped, and unbounded axes become Undefined: maxWidth 300
                // with unbounded height gives Pixels(300) by Undefined.
                if (!constraints.isZero) {
                    downstream.emit(
                        CoilSize(
                            if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                            if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
                        )
                    )
                }
            }

            2 -> {
                val insert = value as PostgresAction.Insert
                // The record JSON is turned back into a string and decoded with the insert's own
                // serializer, so a malformed record throws out of emit.
                val dto = insert.serializer.decode<SupportMsgAdminDto>(
                    typeOf<SupportMsgAdminDto>(),
                    insert.record.toString()
                )
                downstream.emit(dto.toSupportMessage())
            }

            // Only Authenticated yields true, and every other status yields false.
            3 -> (downstream.emit((value as SessionStatus) is SessionStatus.Authenticated))
            4 -> {
                // The cast only checks the event type, and the payload is discarded so that Unit
                // signals a change.
                value as PostgresAction.Insert
                downstream.emit(Unit)
            }

            5 -> {
                value as PostgresAction.Update
                downstream.emit(Unit)
            }

            6 -> {
                val insert = value as PostgresAction.Insert
                val dto = insert.serializer.decode<MessageDto>(
                    typeOf<MessageDto>(),
                    insert.record.toString()
                )
                downstream.emit(Message(dto.id, dto.conversationId, dto.senderId, dto.content, dto.createdAt))
            }

            // Non-null values pass through unchanged; any other kind number falls to the last
            // branch, which emits how many notifications have isRead false.
            7 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }

            else -> (downstream.emit((value as List<Notification>).count { !it.isRead }))
        }
    }
}
