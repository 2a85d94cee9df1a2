// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): Realtime at /realtime/v1/websocket, the Phoenix channel protocol as supabase-kt's
// realtime-kt speaks it (phx_join with postgres_changes, replies, system "subscribed", heartbeats,
// access_token, phx_leave), pushing each row change to the channels whose table and filter match.
package stubs.supabase

import io.ktor.server.routing.Route
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Each websocket connection gets a Socket whose unlimited outgoing queue is drained by a writer
 * coroutine, so replies from the read loop and pushes from publish all go through that queue.
 * Joined channels are kept per socket by topic, and each holds subscriptions whose ids come from
 * one counter shared by all sockets. publish walks every open socket and joined channel and sends
 * one message that lists all matching subscription ids. On disconnect the socket is removed and
 * its queue closed, then the writer is awaited.
 */
internal class RealtimeService(private val standIn: SupabaseStandIn) {
    /** One postgres_changes subscription of a joined channel: the config the client sent, with the id the server gave it. */
    private class Sub(val id: Int, val table: String?, val event: String, val cond: Cond)
    private class Joined(val topic: String, val subs: List<Sub>)
    private class Socket(val out: Channel<String>, val channels: MutableMap<String, Joined> = ConcurrentHashMap())

    private val sockets = CopyOnWriteArrayList<Socket>()
    private val ids = AtomicInteger(1)

    private fun message(topic: String, event: String, payload: JsonObject, ref: JsonElement?) =
        buildJsonObject { put("topic", topic); put("event", event); put("payload", payload); put("ref", ref ?: JsonNull) }.toString()

    private fun reply(topic: String, ref: JsonElement?, response: JsonObject, status: String = "ok") =
        message(topic, "phx_reply", buildJsonObject { put("status", status); put("response", response) }, ref)

    fun routes(root: Route) = root.webSocket("/realtime/v1/websocket") {
        val socket = Socket(Channel(Channel.UNLIMITED))
        sockets += socket
        val writer = launch { for (text in socket.out) send(Frame.Text(text)) }
        try {
            for (frame in incoming) {
                if (frame !is Frame.Text) continue
                val msg = runCatching { Json.parseToJsonElement(frame.readText()).jsonObject }.getOrNull() ?: continue
                val topic = text(msg["topic"]) ?: continue
                val ref = msg["ref"]
                val payload = msg["payload"] as? JsonObject ?: JsonObject(emptyMap())
                when (text(msg["event"])) {
                    "heartbeat" -> socket.out.trySend(reply(topic, ref, JsonObject(emptyMap())))
                    "phx_join" -> socket.out.trySend(join(socket, topic, ref, payload))
                    "phx_leave" -> {
                        socket.channels.remove(topic)
                        socket.out.trySend(reply(topic, ref, JsonObject(emptyMap())))
                        socket.out.trySend(message(topic, "phx_close", JsonObject(emptyMap()), ref))
                    }
                    "access_token" -> if (text(payload["access_token"])?.let { standIn.jwt.verify(it) } == null)
                        socket.out.trySend(message(topic, "system", buildJsonObject {
                            put("extension", "system"); put("status", "error"); put("message", "Invalid access token")
                        }, null))
                    else -> socket.out.trySend(reply(topic, ref, JsonObject(emptyMap())))
                }
            }
        } finally {
            sockets -= socket
            socket.out.close()
            writer.join()
        }
    }

    /** Joins a channel: each postgres_changes config gets an id, echoed back in the reply, then the "subscribed" system message. */
    private fun join(socket: Socket, topic: String, ref: JsonElement?, payload: JsonObject): String {
        val token = text(payload["access_token"])
        if (token != null && standIn.jwt.verify(token) == null)
            return reply(topic, ref, buildJsonObject { put("reason", "Invalid token") }, "error")
        val configs = (payload["config"] as? JsonObject)?.get("postgres_changes")?.jsonArray.orEmpty().map { it.jsonObject }
        val subs = try {
            configs.map { c ->
                val table = text(c["table"])
                val filter = text(c["filter"])
                val cond: Cond = if (filter == null || table == null) ({ true }) else standIn.db.cond(table, filter.substringBefore('='), filter.substringAfter('='))
                Sub(ids.getAndIncrement(), table, text(c["event"]) ?: "*", cond)
            }
        } catch (e: DbError) {
            return reply(topic, ref, buildJsonObject { put("reason", e.message) }, "error")
        }
        socket.channels[topic] = Joined(topic, subs)
        val echoed = JsonArray(configs.zip(subs) { c, sub -> JsonObject(c + ("id" to JsonPrimitive(sub.id))) })
        socket.out.trySend(reply(topic, ref, buildJsonObject { put("postgres_changes", echoed) }))
        return message(topic, "system", buildJsonObject {
            put("channel", topic.substringAfter("realtime:")); put("extension", "postgres_changes")
            put("message", "Subscribed to PostgreSQL"); put("status", "ok")
        }, null)
    }

    /** Sends a row change to every joined channel with a matching subscription. */
    fun publish(change: Change) {
        val row = change.record ?: change.old ?: return
        val columns = JsonArray(row.entries.map { (k, v) ->
            buildJsonObject { put("name", k); put("type", typeOf(k, v)) }
        })
        val data = buildJsonObject {
            // The schema is always reported as public in this stub, whereas Supabase reports the
            // schema the changed table belongs to.
            put("schema", "public"); put("table", change.table); put("commit_timestamp", Clock.now()); put("type", change.type)
            put("columns", columns); put("errors", JsonNull)
            change.record?.let { put("record", it) }
            put("old_record", change.old ?: JsonObject(emptyMap()))
        }
        // Every matching channel on every socket receives the change whatever its token, whereas
        // Supabase applies the table's row-level security policies to each subscriber.
        for (socket in sockets) for (joined in socket.channels.values) {
            val matching = joined.subs.filter { (it.table == null || it.table == change.table) && (it.event == "*" || it.event == change.type) && it.cond(row) }
            if (matching.isEmpty()) continue
            socket.out.trySend(message(joined.topic, "postgres_changes", buildJsonObject {
                put("ids", JsonArray(matching.map { JsonPrimitive(it.id) })); put("data", data)
            }, null))
        }
    }

    /**
     * Column types are guessed from the column name and JSON value here, so a null or string
     * column not named id, *_id or *_at reports text, whereas Supabase sends the table's actual
     * Postgres types.
     */
    private fun typeOf(name: String, v: JsonElement): String = when {
        name == "id" || name.endsWith("_id") -> "uuid"
        v is JsonArray -> "_text"
        v is JsonObject -> "jsonb"
        v is JsonPrimitive && !v.isString && v != JsonNull -> if (v.content == "true" || v.content == "false") "bool" else "numeric"
        name.endsWith("_at") -> "timestamptz"
        else -> "text"
    }
}
