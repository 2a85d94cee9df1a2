// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): the table store. Rows are JSON objects in memory, with the column defaults and the
// PostgREST-style filters and ordering the app's queries use; persisted by SupabaseStandIn.
package stubs.supabase

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/** An error in the shape PostgREST answers with ({code, details, hint, message}). */
class DbError(val status: Int, val code: String, override val message: String) : RuntimeException(message)

/** One row change, as Realtime reports it. */
internal class Change(val type: String, val table: String, val record: JsonObject?, val old: JsonObject?)

internal typealias Cond = (JsonObject) -> Boolean

/** A table: its columns (null = any), its unique keys and the defaults the database fills in. */
internal class TableDef(val columns: Set<String>?, val unique: List<String>, val defaults: Map<String, () -> JsonElement>)

internal object Clock {
    private var last: Instant = Instant.EPOCH
    /**
     * XXX writes a zero offset as Z, and the fraction always has six digits, while timestamptz
     * values from PostgREST end in +00:00 and drop trailing zeros of the fraction.
     */
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX").withZone(ZoneOffset.UTC)

    /** A strictly increasing timestamp, fixed width, so rows made in the same instant keep their order. */
    @Synchronized fun now(): String {
        var t = Instant.now().truncatedTo(ChronoUnit.MICROS)
        // The now() function in Postgres is fixed for a transaction, so rows written together can
        // share a timestamp; here each value is at least one microsecond after the previous one.
        if (!t.isAfter(last)) t = last.plus(1, ChronoUnit.MICROS)
        last = t
        return fmt.format(t)
    }
}

private fun uuid(): JsonElement = JsonPrimitive(UUID.randomUUID().toString())
private fun now(): JsonElement = JsonPrimitive(Clock.now())
private fun const(v: JsonElement): () -> JsonElement = { v }

private fun cols(vararg c: String) = setOf("id", "created_at", *c)

/** The tables the app reads and writes, with the columns its DTOs and queries name. */
internal val SCHEMA: Map<String, TableDef> = run {
    val base = mapOf("id" to ::uuid, "created_at" to ::now)
    val table = { columns: Set<String>?, extra: Map<String, () -> JsonElement>, unique: List<String> ->
        TableDef(columns, unique, base + extra)
    }
    val yes = JsonPrimitive(true); val no = JsonPrimitive(false)
    mapOf(
        "apartments" to table(cols("updated_at", "provider_id", "name", "type_bien", "categorie", "ville", "quartier", "prix",
            "prix_par_nuit", "prix_par_jour", "listing_type", "duration_type", "billing_mode", "negotiable", "video_url",
            "description", "whatsapp", "disponible", "suspended", "images", "statut", "rating_average", "rating_count",
            "appt_type_chambre", "appt_superficie", "appt_etage", "appt_ascenseur", "appt_exposition", "appt_climatisation",
            "appt_ventilation", "appt_isolation_sonore", "appt_bureau", "appt_salle_eau",
            "log_type", "log_douche", "log_wc", "log_cloture", "log_eau"),
            mapOf("updated_at" to ::now, "disponible" to const(yes), "suspended" to const(no), "images" to const(JsonArray(emptyList())),
                "statut" to const(JsonPrimitive("en_attente")), "negotiable" to const(no),
                "rating_average" to const(JsonPrimitive(0)), "rating_count" to const(JsonPrimitive(0))), listOf("id")),
        "bookings" to table(cols("updated_at", "user_id", "apartment_id", "check_in", "check_out", "guests", "billing_mode", "unit_price",
            "units", "total_price", "currency", "status", "contact_code", "guest_message", "payment_intent_id"),
            mapOf("updated_at" to ::now, "guests" to const(JsonPrimitive(1)), "currency" to const(JsonPrimitive("XOF")),
                "status" to const(JsonPrimitive("pending"))), listOf("id")),
        "providers" to table(cols("updated_at", "nom", "prenom", "telephone", "whatsapp", "entreprise", "statut", "is_admin", "photo_url", "is_verified"),
            mapOf("updated_at" to ::now, "statut" to const(JsonPrimitive("actif")), "is_admin" to const(no), "is_verified" to const(no)), listOf("id")),
        "admin_users" to table(cols("email"), emptyMap(), listOf("id")),
        "profiles" to table(cols("updated_at", "nom", "prenom", "telephone", "role", "locale", "consent_accepted_at",
            "privacy_policy_version", "terms_version"), mapOf("updated_at" to ::now), listOf("id")),
        "notifications" to table(cols("user_id", "type", "title", "body", "is_read", "booking_id"),
            mapOf("is_read" to const(no), "type" to const(JsonPrimitive("other"))), listOf("id")),
        "conversations" to table(cols("participant1_id", "participant2_id", "updated_at"), mapOf("updated_at" to ::now), listOf("id")),
        "messages" to table(cols("conversation_id", "sender_id", "content"), emptyMap(), listOf("id")),
        "reviews" to table(cols("provider_id", "apartment_id", "user_id", "rating", "comment"), emptyMap(), listOf("id")),
        "reservations" to table(cols("provider_id", "montant", "statut", "date_debut", "date_fin"), emptyMap(), listOf("id")),
        "verification_requests" to table(cols("updated_at", "provider_id", "status", "npi", "ifu", "rc", "npi_doc_url", "ifu_doc_url",
            "rc_doc_url", "rejection_reason"), mapOf("updated_at" to ::now, "status" to const(JsonPrimitive("pending"))), listOf("id")),
        "app_versions" to table(cols("platform", "version_code", "version_name", "apk_url", "changelog", "mandatory"),
            mapOf("mandatory" to const(no)), listOf("id")),
        // The app names only id, user_id and last_message_at here; any other column is accepted.
        "support_conversations" to table(null, mapOf("last_message_at" to ::now), listOf("id")),
        "support_messages" to table(cols("conversation_id", "sender_id", "message"), emptyMap(), listOf("id")),
        "fcm_tokens" to table(cols("user_id", "token", "updated_at"), mapOf("updated_at" to ::now), listOf("id", "token")),
    )
}

internal class Db(private val onChange: (Change) -> Unit) {
    val tables: MutableMap<String, MutableList<JsonObject>> = SCHEMA.keys.associateWith { mutableListOf<JsonObject>() }.toMutableMap()

    fun def(table: String): TableDef =
        SCHEMA[table] ?: throw DbError(404, "42P01", "relation \"public.$table\" does not exist")

    fun checkColumn(table: String, column: String, write: Boolean = false) {
        val columns = def(table).columns ?: return
        if (column in columns) return
        if (write) throw DbError(400, "PGRST204", "Could not find the '$column' column of '$table' in the schema cache")
        throw DbError(400, "42703", "column $table.$column does not exist")
    }

    @Synchronized fun select(table: String, where: Cond = { true }): List<JsonObject> = def(table).let { tables.getValue(table).filter(where) }

    /** Inserts rows; with [conflict] set, a row whose [conflict] columns match an existing row merges into it (or is skipped). */
    @Synchronized fun insert(table: String, rows: List<JsonObject>, conflict: List<String>? = null, ignoreDuplicates: Boolean = false): List<JsonObject> {
        val def = def(table)
        val list = tables.getValue(table)
        val out = ArrayList<JsonObject>()
        val changes = ArrayList<Change>()
        for (row in rows) {
            row.keys.forEach { checkColumn(table, it, write = true) }
            conflict?.forEach { checkColumn(table, it) }
            // Any columns can serve as the conflict target here; Postgres refuses ON CONFLICT on
            // columns that have no matching unique index or constraint.
            val existing = conflict?.let { keys -> list.indexOfFirst { old -> keys.all { k -> row[k] != null && same(old[k], row[k]) } } } ?: -1
            if (existing >= 0) {
                if (ignoreDuplicates) continue
                val old = list[existing]
                val merged = JsonObject(old + row + touched(def, row))
                checkUnique(table, def, merged, except = old)
                list[existing] = merged
                out += merged; changes += Change("UPDATE", table, merged, old)
                continue
            }
            val full = LinkedHashMap<String, JsonElement>()
            def.columns?.forEach { full[it] = JsonNull }
            def.defaults.forEach { (k, f) -> if (row[k] == null) full[k] = f() }
            // Values are stored as sent, with no cast or type check by column, where Postgres
            // would convert or reject a value that does not fit the column's type.
            full.putAll(row)
            val record = JsonObject(full)
            checkUnique(table, def, record, except = null)
            list += record
            out += record; changes += Change("INSERT", table, record, null)
        }
        changes.forEach(onChange)
        changes.filter { it.type == "INSERT" }.forEach { afterInsert(it.table, it.record!!) }
        return out
    }

    @Synchronized fun update(table: String, where: Cond, patch: JsonObject): List<JsonObject> {
        val def = def(table)
        patch.keys.forEach { checkColumn(table, it, write = true) }
        val list = tables.getValue(table)
        val out = ArrayList<JsonObject>()
        for (i in list.indices) {
            val old = list[i]
            if (!where(old)) continue
            val row = JsonObject(old + patch + touched(def, patch))
            checkUnique(table, def, row, except = old)
            list[i] = row
            out += row
            onChange(Change("UPDATE", table, row, old))
        }
        return out
    }

    @Synchronized fun delete(table: String, where: Cond): List<JsonObject> {
        val list = tables.getValue(table)
        val gone = list.filter(where)
        list.removeAll(gone.toSet())
        gone.forEach { onChange(Change("DELETE", table, null, it)) }
        return gone
    }

    /** updated_at moves on every write that does not set it, as a moddatetime trigger would. */
    private fun touched(def: TableDef, patch: JsonObject): Map<String, JsonElement> =
        if (def.columns?.contains("updated_at") == true && "updated_at" !in patch) mapOf("updated_at" to now()) else emptyMap()

    private fun checkUnique(table: String, def: TableDef, row: JsonObject, except: JsonObject?) {
        for (key in def.unique) {
            val v = row[key]?.takeIf { it != JsonNull } ?: continue
            if (tables.getValue(table).any { it !== except && same(it[key], v) })
                throw DbError(409, "23505", "duplicate key value violates unique constraint \"${table}_${key}_key\"")
        }
    }

    /** What the project's triggers keep up to date: a conversation's updated_at, a support conversation's last message and an apartment's rating. */
    private fun afterInsert(table: String, row: JsonObject) {
        if (table == "reviews") return rate(text(row["apartment_id"]) ?: return)
        val conv = row["conversation_id"]?.let(::text) ?: return
        when (table) {
            "messages" -> update("conversations", { text(it["id"]) == conv }, JsonObject(mapOf("updated_at" to row["created_at"]!!)))
            "support_messages" -> update("support_conversations", { text(it["id"]) == conv },
                JsonObject(mapOf("last_message_at" to row["created_at"]!!, "last_message" to (row["message"] ?: JsonNull))))
        }
    }

    /** An apartment's rating_average (the mean of its reviews' ratings) and rating_count. */
    private fun rate(apartment: String) {
        val ratings = select("reviews") { text(it["apartment_id"]) == apartment }.mapNotNull { (it["rating"] as? JsonPrimitive)?.doubleOrNull }
        update("apartments", { text(it["id"]) == apartment },
            JsonObject(mapOf("rating_average" to JsonPrimitive(ratings.average()), "rating_count" to JsonPrimitive(ratings.size))))
    }
}

internal fun text(e: JsonElement?): String? = (e as? JsonPrimitive)?.takeIf { it != JsonNull }?.content

private fun same(a: JsonElement?, b: JsonElement?): Boolean = a != null && a != JsonNull && b != null && text(a) == text(b)

private fun instantOf(s: String): Instant? =
    if (s.length < 19 || s[10] != 'T' && s[10] != ' ') null
    else runCatching { OffsetDateTime.parse(s.replace(' ', 'T')).toInstant() }.getOrNull() ?: runCatching { Instant.parse(s) }.getOrNull()

/** Compares a column value with a literal from a query, by the value's JSON type; null when not comparable. */
internal fun compare(v: JsonElement?, literal: String): Int? {
    val p = v as? JsonPrimitive ?: return if (v == null || v == JsonNull) null else v.toString().compareTo(literal)
    if (p == JsonNull) return null
    if (!p.isString) {
        p.booleanOrNull?.let { b -> return literal.toBooleanStrictOrNull()?.let { b.compareTo(it) } }
        p.doubleOrNull?.let { d -> return literal.toDoubleOrNull()?.let { d.compareTo(it) } }
    }
    val a = instantOf(p.content); val b = instantOf(literal)
    // Text falls back to Kotlin's String order by UTF-16 code units, not the column collation that
    // Postgres uses to sort and compare text.
    return if (a != null && b != null) a.compareTo(b) else p.content.compareTo(literal)
}

internal fun compareValues(a: JsonElement?, b: JsonElement?): Int {
    val sa = text(a); val sb = text(b)
    if (sa == null || sb == null) return if (sa == null && sb == null) 0 else if (sa == null) 1 else -1
    return compare(a, sb) ?: sa.compareTo(sb)
}

/** Splits "a,b,(c,d),\"e,f\"" at its top-level commas. */
internal fun splitTop(s: String): List<String> {
    val out = ArrayList<String>(); var depth = 0; var quoted = false; val cur = StringBuilder()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        when {
            c == '\\' && quoted && i + 1 < s.length -> { cur.append(c).append(s[i + 1]); i++ }
            c == '"' -> { quoted = !quoted; cur.append(c) }
            !quoted && c == '(' -> { depth++; cur.append(c) }
            !quoted && c == ')' -> { depth--; cur.append(c) }
            !quoted && depth == 0 && c == ',' -> { out += cur.toString(); cur.clear() }
            else -> cur.append(c)
        }
        i++
    }
    if (cur.isNotEmpty() || out.isNotEmpty()) out += cur.toString()
    return out
}

private fun unquote(s: String): String =
    if (s.length >= 2 && s.startsWith('"') && s.endsWith('"')) s.substring(1, s.length - 1).replace("\\\"", "\"").replace("\\\\", "\\") else s

/** Builds the condition for one PostgREST filter: column plus "op.value", "not.op.value". */
internal fun Db.cond(table: String, column: String, expr: String): Cond {
    checkColumn(table, column)
    if (expr.startsWith("not.")) { val c = cond(table, column, expr.removePrefix("not.")); return { !c(it) } }
    val op = expr.substringBefore('.')
    val raw = expr.substringAfter('.', "")
    val value = unquote(raw)
    fun cmp(row: JsonObject) = compare(row[column], value)
    // Only the operators below are known; others PostgREST accepts, such as cs, cd, ov, fts and
    // is.unknown, are parse errors here.
    return when (op) {
        "eq" -> { r -> cmp(r) == 0 }
        "neq" -> { r -> cmp(r).let { it != null && it != 0 } }
        "gt" -> { r -> cmp(r)?.let { it > 0 } == true }
        "gte" -> { r -> cmp(r)?.let { it >= 0 } == true }
        "lt" -> { r -> cmp(r)?.let { it < 0 } == true }
        "lte" -> { r -> cmp(r)?.let { it <= 0 } == true }
        "like", "ilike" -> {
            // Only % and * are wildcards: an underscore or backslash is matched literally, whereas
            // Postgres LIKE takes _ as any one character and \ as an escape; numbers and booleans
            // are matched by their text, where Postgres would reject LIKE on such columns.
            val rx = Regex(value.split('%', '*').joinToString(".*") { Regex.escape(it) },
                if (op == "ilike") setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL) else setOf(RegexOption.DOT_MATCHES_ALL))
            ({ r -> text(r[column])?.let(rx::matches) == true })
        }
        "in" -> {
            val items = splitTop(raw.removePrefix("(").removeSuffix(")")).map(::unquote)
            ({ r -> items.any { compare(r[column], it) == 0 } })
        }
        "is" -> when (value.lowercase()) {
            "null" -> { r -> r[column] == null || r[column] == JsonNull }
            "true", "false" -> { r -> (r[column] as? JsonPrimitive)?.booleanOrNull == value.toBoolean() }
            else -> throw DbError(400, "PGRST100", "failed to parse filter ($column=$expr)")
        }
        else -> throw DbError(400, "PGRST100", "failed to parse filter ($column=$expr)")
    }
}

/** Builds the condition of or=(...) / and=(...), nested groups included. */
internal fun Db.logic(table: String, op: String, group: String): Cond {
    val parts = splitTop(group.trim().removePrefix("(").removeSuffix(")")).map { item ->
        val neg = item.startsWith("not.")
        val body = item.removePrefix("not.")
        val c: Cond = when {
            body.startsWith("or(") -> logic(table, "or", body.removePrefix("or"))
            body.startsWith("and(") -> logic(table, "and", body.removePrefix("and"))
            else -> cond(table, body.substringBefore('.'), body.substringAfter('.'))
        }
        if (neg) { r: JsonObject -> !c(r) } else c
    }
    return if (op == "or") { r -> parts.any { it(r) } } else { r -> parts.all { it(r) } }
}

/** A comparator for order=col.asc|desc[.nullsfirst|.nullslast],... */
internal fun Db.ordering(table: String, spec: String): Comparator<JsonObject> {
    val parts = spec.split(',').filter { it.isNotBlank() }.map { p ->
        val bits = p.split('.')
        checkColumn(table, bits[0])
        val desc = "desc" in bits
        val nullsFirst = if ("nullsfirst" in bits) true else if ("nullslast" in bits) false else desc
        Triple(bits[0], desc, nullsFirst)
    }
    return Comparator { a, b ->
        for ((col, desc, nullsFirst) in parts) {
            val na = text(a[col]) == null; val nb = text(b[col]) == null
            val c = when {
                na && nb -> 0
                na -> if (nullsFirst) -1 else 1
                nb -> if (nullsFirst) 1 else -1
                else -> compareValues(a[col], b[col]).let { if (desc) -it else it }
            }
            if (c != 0) return@Comparator c
        }
        0
    }
}
