package app.data.mapping

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** Merged push-data builders; kind 1 puts the conversation id of a new message. */
class PushDataBuilder(val value: String, val kind: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        if (kind == 1) builder.put("conversation_id", value)
    }
}
