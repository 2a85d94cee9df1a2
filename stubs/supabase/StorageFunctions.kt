// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): Storage under /storage/v1 (upload, upsert, remove, public URLs serving the bytes,
// files kept under <dataDir>/storage) and the Edge Functions send-email and
// send-push-notification under /functions/v1, which only record each call in the outbox.
package stubs.supabase

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import java.io.File
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Uploads share one helper. POST refuses an existing key unless x-upsert is true, and PUT requires
 * the key to exist. Both write the bytes under the storage directory, keep the old id and
 * created_at, store the metadata in objects and call save. Metadata access and the file writes
 * during upload and delete are synchronized on objects. file rejects any key whose canonical path
 * leaves the storage root. Public reads serve only buckets marked public.
 */
internal class StorageService(private val standIn: SupabaseStandIn) {
    /** Bucket -> public; verification documents stay private. */
    private val buckets = mapOf("apartments-images" to true, "apartment-videos" to true, "provider-avatars" to true, "verification-docs" to false)

    /** Object metadata by "bucket/path": id, content type, size, owner, times. */
    val objects = LinkedHashMap<String, JsonObject>()

    private fun storageError(status: Int, error: String, message: String): Nothing =
        throw HttpError(if (status == 404) 404 else 400, buildJsonObject { put("statusCode", status); put("error", error); put("message", message) })

    private fun file(key: String): File {
        val root = File(standIn.dataDir, "storage").canonicalFile
        return File(root, key).canonicalFile.also { if (!it.path.startsWith(root.path + File.separator)) storageError(400, "InvalidKey", "Invalid key: $key") }
    }

    private fun bucketOf(name: String?): String = name?.takeIf { it in buckets } ?: storageError(404, "Bucket not found", "Bucket not found")

    fun routes(root: Route) = root.route("/storage/v1/object") {
        suspend fun RoutingContext.upload(update: Boolean) = call.guard {
            val bucket = bucketOf(call.parameters["bucket"])
            val path = call.parameters.getAll("path").orEmpty().joinToString("/")
            val owner = text(standIn.caller(call)?.get("sub")) ?: storageError(403, "Unauthorized", "new row violates row-level security policy")
            val key = "$bucket/$path"
            val bytes = call.receive<ByteArray>()
            val upsert = update || call.request.headers["x-upsert"] == "true"
            val meta = synchronized(objects) {
                val old = objects[key]
                if (old != null && !upsert) storageError(409, "Duplicate", "The resource already exists")
                if (old == null && update) storageError(404, "not_found", "Object not found")
                file(key).apply { parentFile.mkdirs(); writeBytes(bytes) }
                buildJsonObject {
                    put("id", text(old?.get("id")) ?: UUID.randomUUID().toString()); put("bucket_id", bucket); put("name", path); put("owner", owner)
                    put("content_type", call.request.headers["Content-Type"] ?: "application/octet-stream"); put("size", bytes.size)
                    put("created_at", text(old?.get("created_at")) ?: Clock.now()); put("updated_at", Clock.now())
                }.also { objects[key] = it }
            }
            standIn.save()
            call.respondJson(buildJsonObject { put("Key", key); put("Id", text(meta["id"])) })
        }
        post("/{bucket}/{path...}") { upload(update = false) }
        put("/{bucket}/{path...}") { upload(update = true) }
        delete("/{bucket}") {
            call.guard {
                val bucket = bucketOf(call.parameters["bucket"])
                standIn.caller(call)?.get("sub") ?: storageError(403, "Unauthorized", "new row violates row-level security policy")
                val prefixes = call.jsonBody().jsonObject["prefixes"]?.jsonArray?.mapNotNull { text(it) }.orEmpty()
                val removed = synchronized(objects) {
                    prefixes.mapNotNull { p -> objects.remove("$bucket/$p")?.also { file("$bucket/$p").delete() } }
                }
                standIn.save()
                call.respondJson(JsonArray(removed))
            }
        }
        get("/public/{bucket}/{path...}") {
            call.guard {
                val bucket = bucketOf(call.parameters["bucket"])
                val key = "$bucket/" + call.parameters.getAll("path").orEmpty().joinToString("/")
                val meta = synchronized(objects) { objects[key] }
                if (buckets[bucket] != true || meta == null) storageError(404, "not_found", "Object not found")
                call.respondBytes(file(key).readBytes(), ContentType.parse(text(meta["content_type"])!!))
            }
        }
    }

    /** The two Edge Functions: each call is recorded (with the recipient looked up) and answered with {"success":true}. */
    fun functionRoutes(root: Route) = root.post("/functions/v1/{name}") {
        call.guard {
            val name = call.parameters["name"]!!
            if (name != "send-email" && name != "send-push-notification") throw HttpError(404, buildJsonObject { put("code", "NOT_FOUND"); put("message", "Requested function was not found") })
            val claims = standIn.caller(call) ?: throw HttpError(401, buildJsonObject { put("code", 401); put("message", "Missing authorization header") })
            val body = call.jsonBody().jsonObject
            val target = text(body["user_id"]) ?: text(body["userId"])
            standIn.record(buildJsonObject {
                put("kind", "function"); put("function", name); put("caller", text(claims["sub"]))
                if (name == "send-email") put("to", text(body["to"]) ?: target?.let { id -> standIn.auth.users[id]?.get("email")?.let(::text) })
                else put("tokens", JsonArray(standIn.db.select("fcm_tokens") { text(it["user_id"]) == target }.mapNotNull { it["token"] }))
                put("body", body)
            })
            call.respondJson(buildJsonObject { put("success", true) }, HttpStatusCode.OK)
        }
    }
}

internal fun JsonObject.str(key: String) = text(this[key])
internal fun jsonOf(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { (k, v) ->
    k to when (v) { null -> JsonNull; is JsonObject -> v; is JsonArray -> v; is Number -> JsonPrimitive(v); is Boolean -> JsonPrimitive(v); else -> JsonPrimitive(v.toString()) }
})
