// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): the PostgREST side under /rest/v1 — select with column lists, filters, order, limit,
// range, single-object answers, insert/upsert, update, delete — and the app's three RPCs.
package stubs.supabase

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Reads build a filter in where that requires every non-reserved query parameter's condition to
 * hold, then sort, count the total, slice by offset and limit or by the Range header, and pass the
 * rows to answer. Writes first require a caller with a sub claim, hand rows to db and also end in
 * answer. answer honours Prefer return=representation and count, the vnd.pgrst.object Accept type,
 * and the select projection. RPC calls go to rpc, which dispatches on the function name.
 */
internal class RestService(private val standIn: SupabaseStandIn) {
    private val db get() = standIn.db
    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")

    private fun pgError(status: Int, code: String, message: String): Nothing = throw DbError(status, code, message)

    /** The user id of the caller's token; writes need one, as the project's row-level security does. */
    private fun uid(call: ApplicationCall, required: Boolean): String? {
        val uid = text(standIn.caller(call)?.get("sub"))
        if (uid == null && required) pgError(401, "42501", "permission denied: a signed-in user is required")
        return uid
    }

    private fun where(call: ApplicationCall, table: String): Cond {
        val conds = ArrayList<Cond>()
        for ((key, values) in call.request.queryParameters.entries()) {
            if (key in reserved) continue
            for (v in values) conds += when (key) {
                "or", "and" -> db.logic(table, key, v)
                "not.or", "not.and" -> db.logic(table, key.removePrefix("not."), v).let { c -> { r: JsonObject -> !c(r) } }
                else -> db.cond(table, key, v)
            }
        }
        return { row -> conds.all { it(row) } }
    }

    /** Keeps the selected columns ("*" or a list; "alias:column" renames). */
    private fun project(table: String, rows: List<JsonObject>, select: String?): List<JsonObject> {
        val items = splitTop(select?.takeIf { it.isNotBlank() } ?: "*").map { it.trim() }
        if (items == listOf("*")) return rows
        val picks = items.map { item ->
            if ('(' in item) pgError(400, "PGRST200", "Could not find a relationship for '$item' in the schema cache")
            // A ::cast suffix is dropped and the value returned unconverted, unlike PostgREST,
            // which casts it to the named type.
            val alias = item.substringBefore(':', item); val column = item.substringAfter(':').substringBefore("::")
            if (column != "*") db.checkColumn(table, column)
            alias to column
        }
        return rows.map { row ->
            JsonObject(LinkedHashMap<String, JsonElement>().apply {
                for ((alias, column) in picks) if (column == "*") putAll(row) else put(alias, row[column] ?: JsonNull)
            })
        }
    }

    private suspend fun answer(call: ApplicationCall, table: String, rows: List<JsonObject>, status: HttpStatusCode, total: Int? = null, from: Int = 0) {
        val prefer = call.request.headers["Prefer"].orEmpty()
        if (call.request.local.method.value != "GET" && "return=representation" !in prefer) return call.respondJson(null, if (status == HttpStatusCode.Created) status else HttpStatusCode.NoContent)
        val out = project(table, rows, call.request.queryParameters["select"])
        val range = if (out.isEmpty()) "*" else "$from-${from + out.size - 1}"
        call.response.headers.append("Content-Range", "$range/${if ("count=" in prefer) (total ?: out.size).toString() else "*"}")
        if (call.request.headers["Accept"].orEmpty().contains("vnd.pgrst.object")) {
            if (out.size != 1) pgError(406, "PGRST116", "JSON object requested, multiple (or no) rows returned")
            return call.respondJson(out[0], status)
        }
        call.respondJson(JsonArray(out), status)
    }

    fun routes(root: Route) = root.route("/rest/v1") {
        post("/rpc/{fn}") {
            call.guard {
                val args = runCatching { call.jsonBody().jsonObject }.getOrDefault(JsonObject(emptyMap()))
                call.respondJson(JsonArray(rpc(call.parameters["fn"]!!, args, uid(call, required = false))))
            }
        }
        get("/{table}") {
            call.guard {
                val table = call.parameters["table"]!!
                uid(call, required = false)
                var rows = db.select(table, where(call, table))
                call.request.queryParameters["order"]?.let { rows = rows.sortedWith(db.ordering(table, it)) }
                val total = rows.size
                val rangeHeader = call.request.headers["Range"]?.let { Regex("(\\d+)-(\\d*)").find(it) }
                var offset = call.request.queryParameters["offset"]?.toInt() ?: rangeHeader?.groupValues?.get(1)?.toInt() ?: 0
                val limit = call.request.queryParameters["limit"]?.toInt()
                    ?: rangeHeader?.groupValues?.get(2)?.takeIf { it.isNotEmpty() }?.toInt()?.let { it - offset + 1 }
                offset = offset.coerceAtMost(rows.size)
                rows = rows.drop(offset).let { if (limit != null) it.take(limit) else it }
                answer(call, table, rows, HttpStatusCode.OK, total, offset)
            }
        }
        post("/{table}") {
            call.guard {
                val table = call.parameters["table"]!!
                uid(call, required = true)
                val body = call.jsonBody()
                val rows = if (body is JsonArray) body.map { it.jsonObject } else listOf(body.jsonObject)
                val prefer = call.request.headers["Prefer"].orEmpty()
                val upsert = "resolution=" in prefer
                val conflict = if (upsert) (call.request.queryParameters["on_conflict"] ?: "id").split(',').map { it.trim() } else null
                answer(call, table, db.insert(table, rows, conflict, "ignore-duplicates" in prefer), HttpStatusCode.Created)
            }
        }
        patch("/{table}") {
            call.guard {
                val table = call.parameters["table"]!!
                uid(call, required = true)
                answer(call, table, db.update(table, where(call, table), call.jsonBody().jsonObject), HttpStatusCode.OK)
            }
        }
        delete("/{table}") {
            call.guard {
                val table = call.parameters["table"]!!
                uid(call, required = true)
                answer(call, table, db.delete(table, where(call, table)), HttpStatusCode.OK)
            }
        }
    }

    private fun ids(args: JsonObject, key: String): Set<String> =
        (args[key] as? JsonArray)?.mapNotNull { text(it) }?.toSet() ?: pgError(400, "PGRST202", "missing argument $key")

    /** Name fields of a person: the profiles row, else the providers row. */
    private fun person(id: String, vararg fields: String): JsonObject? {
        val row = db.select("profiles") { text(it["id"]) == id }.firstOrNull() ?: db.select("providers") { text(it["id"]) == id }.firstOrNull() ?: return null
        return JsonObject(mapOf("id" to JsonPrimitive(id)) + fields.associateWith { row[it] ?: JsonNull })
    }

    private fun rpc(fn: String, args: JsonObject, uid: String?): List<JsonObject> = when (fn) {
        // Contacts of the asked guests who booked one of the caller's listings.
        "get_guest_contact_for_provider" -> {
            val wanted = ids(args, "p_guest_ids")
            val mine = db.select("apartments") { text(it["provider_id"]) == uid && uid != null }.mapNotNull { text(it["id"]) }.toSet()
            db.select("bookings") { text(it["apartment_id"]) in mine && text(it["user_id"]) in wanted }
                .mapNotNull { text(it["user_id"]) }.distinct().mapNotNull { person(it, "nom", "prenom", "telephone") }
        }
        // Names and phone of the caller's conversation partners among the asked ids.
        "get_conversation_partner_info" -> {
            val wanted = ids(args, "p_other_ids")
            db.select("conversations") { text(it["participant1_id"]) == uid || text(it["participant2_id"]) == uid }
                .flatMap { listOfNotNull(text(it["participant1_id"]), text(it["participant2_id"])) }
                .filter { it != uid && it in wanted }.distinct().mapNotNull { person(it, "prenom", "nom", "telephone") }
        }
        // Names of support users, for admins only.
        "get_support_conversation_participants" -> {
            val wanted = ids(args, "p_user_ids")
            if (uid == null || db.select("admin_users") { text(it["id"]) == uid }.isEmpty()) emptyList()
            else wanted.mapNotNull { person(it, "prenom", "nom") }
        }
        else -> pgError(404, "PGRST202", "Could not find the function public.$fn in the schema cache")
    }
}
