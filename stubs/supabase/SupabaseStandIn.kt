// Stand-in for the Supabase back end, used for running and testing the app here (not the real
// service): the server on 127.0.0.1 (Auth, REST, RPC, Storage, Functions, Realtime), its data
// folder (db.json, storage/, outbox.jsonl), the seed, and the start command main().
package stubs.supabase

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import java.io.File
import java.security.SecureRandom
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** An HTTP error answered with [body] as JSON. */
class HttpError(val status: Int, val body: JsonObject) : RuntimeException(body.toString())

internal suspend fun ApplicationCall.respondJson(body: JsonElement?, status: HttpStatusCode = HttpStatusCode.OK) =
    respondText(body?.toString() ?: "", ContentType.Application.Json, status)

internal suspend fun ApplicationCall.jsonBody(): JsonElement =
    receiveText().let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it) }

/** Runs a handler, answering HttpError, DbError (PostgREST shape) and bad JSON as errors. */
internal suspend fun ApplicationCall.guard(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: HttpError) {
        respondJson(e.body, HttpStatusCode.fromValue(e.status))
    } catch (e: DbError) {
        respondJson(buildJsonObject { put("code", e.code); put("details", null as String?); put("hint", null as String?); put("message", e.message) },
            HttpStatusCode.fromValue(e.status))
    } catch (e: SerializationException) {
        respondJson(buildJsonObject { put("code", "PGRST102"); put("message", "Invalid JSON: ${e.message}") }, HttpStatusCode.BadRequest)
    } catch (e: IllegalArgumentException) {
        respondJson(buildJsonObject { put("code", "PGRST100"); put("message", e.message ?: "bad request") }, HttpStatusCode.BadRequest)
    }
}

class SupabaseStandIn(val dataDir: File) {
    private var server: EmbeddedServer<*, *>? = null
    private var port = 0
    private val secret: ByteArray = File(dataDir, "jwt-secret").let { f ->
        dataDir.mkdirs()
        if (f.isFile) f.readBytes() else ByteArray(32).also { SecureRandom().nextBytes(it); f.writeBytes(it) }
    }
    internal val jwt = Jwt(secret)
    internal val realtime = RealtimeService(this)
    internal val db = Db { realtime.publish(it); save() }
    internal val auth = AuthService(this)
    private val rest = RestService(this)
    private val storage = StorageService(this)
    private val outboxList = ArrayList<JsonObject>()
    private val dbFile = File(dataDir, "db.json")
    private val outboxFile = File(dataDir, "outbox.jsonl")
    @Volatile private var dirty = false

    /** Seconds between two code mails to one address (GoTrue's default is 60); tests may lower it. */
    @Volatile var mailIntervalSeconds: Int = 60

    val url: String get() = "http://127.0.0.1:$port"

    /** The key the app sends as apikey: a JWT with role anon, signed with this data folder's secret. */
    val anonKey: String = jwt.sign(buildJsonObject {
        put("iss", "supabase-standin"); put("role", "anon"); put("iat", 1_700_000_000L); put("exp", 4_102_444_800L)
    })

    init { load() }

    fun start(port: Int = 0): Int {
        val srv = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            intercept(ApplicationCallPipeline.Plugins) {
                val path = call.request.path()
                val key = call.request.headers["apikey"] ?: call.request.queryParameters["apikey"]
                // Only the anon key passes this check, unlike Supabase's API gateway, which also
                // accepts the service_role key; paths under /storage/v1/object/public/ and
                // /_standin/ are let through without any key.
                if (key != anonKey && !path.startsWith("/storage/v1/object/public/") && !path.startsWith("/_standin/")) {
                    call.respondJson(buildJsonObject { put("message", "Invalid API key") }, HttpStatusCode.Unauthorized)
                    finish()
                }
            }
            routing {
                auth.routes(this)
                rest.routes(this)
                storage.routes(this)
                storage.functionRoutes(this)
                realtime.routes(this)
                get("/_standin/outbox") { call.respondJson(JsonArray(outbox())) }
            }
        }.start(wait = false)
        server = srv
        this.port = runBlocking { srv.engine.resolvedConnectors().first().port }
        thread(isDaemon = true, name = "standin-save") {
            while (server === srv) { Thread.sleep(200); flush() }
        }
        return this.port
    }

    fun stop() {
        server?.stop(100, 1000)
        server = null
        flush()
    }

    /** The bearer token's claims (anon key or a user's access token); null without one; 401 if invalid or expired. */
    internal fun caller(call: ApplicationCall): JsonObject? {
        val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim() ?: return null
        val claims = jwt.verify(token) ?: throw HttpError(401, buildJsonObject { put("code", "PGRST301"); put("message", "JWT expired or invalid") })
        return claims.takeIf { text(it["role"]) == "authenticated" }
    }

    /** Adds a sent mail or function call to the outbox (memory and outbox.jsonl). */
    internal fun record(entry: JsonObject) {
        val e = JsonObject(mapOf("at" to JsonPrimitive(Clock.now())) + entry)
        synchronized(outboxList) { outboxList += e; outboxFile.appendText(e.toString() + "\n") }
    }

    fun outbox(): List<JsonObject> = synchronized(outboxList) { outboxList.toList() }

    internal fun save() { dirty = true }

    private fun flush() {
        if (!dirty) return
        dirty = false
        val tables = synchronized(db) { JsonObject(db.tables.mapValues { JsonArray(it.value.toList()) }) }
        val users = synchronized(auth) { JsonArray(auth.users.values.toList()) }
        val objects = synchronized(storage.objects) { JsonObject(storage.objects.toMap()) }
        val tmp = File(dataDir, "db.json.tmp")
        tmp.writeText(buildJsonObject { put("tables", tables); put("users", users); put("objects", objects) }.toString())
        tmp.renameTo(dbFile)
    }

    private fun load() {
        if (dbFile.isFile) {
            val root = Json.parseToJsonElement(dbFile.readText()).jsonObject
            root["tables"]?.jsonObject?.forEach { (t, rows) -> db.tables[t]?.addAll((rows as JsonArray).map { it.jsonObject }) }
            (root["users"] as? JsonArray)?.forEach { u -> auth.users[text(u.jsonObject["id"])!!] = u.jsonObject }
            root["objects"]?.jsonObject?.forEach { (k, v) -> storage.objects[k] = v.jsonObject }
        }
        if (outboxFile.isFile) outboxFile.readLines().filter { it.isNotBlank() }.forEach { outboxList += Json.parseToJsonElement(it).jsonObject }
    }

    fun rows(table: String): List<JsonObject> = db.select(table)

    fun insert(table: String, row: JsonObject): JsonObject = db.insert(table, listOf(row)).single()

    fun update(table: String, id: String, patch: JsonObject) { db.update(table, { text(it["id"]) == id }, patch) }

    fun createUser(email: String, password: String, confirmed: Boolean = true): String = text(auth.create(email, password, confirmed)["id"])!!

    /** The plain seed: a provider, an admin and a guest, with a listing, a booking, a conversation, a notification, etc. Skipped if already there. */
    fun seed() {
        if (auth.byEmail(SEED_PROVIDER.first) != null) return
        val provider = createUser(SEED_PROVIDER.first, SEED_PROVIDER.second)
        val admin = createUser(SEED_ADMIN.first, SEED_ADMIN.second)
        val guest = createUser(SEED_GUEST.first, SEED_GUEST.second)
        insert("profiles", jsonOf("id" to provider, "prenom" to "Awa", "nom" to "Koné", "telephone" to "+22997000001", "role" to "host", "locale" to "fr"))
        insert("providers", jsonOf("id" to provider, "prenom" to "Awa", "nom" to "Koné", "telephone" to "+22997000001", "whatsapp" to "+22997000001", "entreprise" to "Résidences Awa"))
        insert("admin_users", jsonOf("id" to admin, "email" to SEED_ADMIN.first))
        insert("profiles", jsonOf("id" to admin, "prenom" to "Admin", "nom" to "Fentaren", "role" to "admin", "locale" to "fr"))
        insert("profiles", jsonOf("id" to guest, "prenom" to "Jean", "nom" to "Dossou", "telephone" to "+22996000002", "role" to "guest", "locale" to "fr"))
        val apt = insert("apartments", jsonOf("provider_id" to provider, "name" to "Studio Haie Vive", "type_bien" to "appartement", "categorie" to "appartement",
            "listing_type" to "location", "duration_type" to "courte", "billing_mode" to "per_night", "ville" to "Cotonou", "quartier" to "Haie Vive",
            "prix" to 25000.0, "prix_par_nuit" to 25000, "whatsapp" to "+22997000001", "description" to "Studio meublé, climatisé.", "statut" to "approuve"))
        val aptId = apt.str("id")
        insert("bookings", jsonOf("user_id" to guest, "apartment_id" to aptId, "check_in" to "2030-03-10", "check_out" to "2030-03-13", "billing_mode" to "per_night",
            "unit_price" to 25000.0, "units" to 3, "total_price" to 75000.0, "contact_code" to "4821", "guest_message" to "Arrivée vers 18 h."))
        insert("reservations", jsonOf("provider_id" to provider, "montant" to 75000, "statut" to "confirmed", "date_debut" to "2030-03-10", "date_fin" to "2030-03-13"))
        insert("reviews", jsonOf("provider_id" to provider, "apartment_id" to aptId, "user_id" to guest, "rating" to 5, "comment" to "Très bon séjour."))
        val conv = insert("conversations", jsonOf("participant1_id" to guest, "participant2_id" to provider)).str("id")
        insert("messages", jsonOf("conversation_id" to conv, "sender_id" to guest, "content" to "Bonjour, le studio est-il libre en mars ?"))
        insert("notifications", jsonOf("user_id" to provider, "type" to "booking_confirmed", "title" to "Nouvelle réservation", "body" to "Jean Dossou a réservé Studio Haie Vive."))
        val support = insert("support_conversations", jsonOf("user_id" to guest)).str("id")
        insert("support_messages", jsonOf("conversation_id" to support, "sender_id" to guest, "message" to "Bonjour, j'ai besoin d'aide pour ma réservation."))
        insert("app_versions", jsonOf("platform" to "provider_android", "version_code" to 1, "version_name" to "1.0.0",
            "apk_url" to "$url/storage/v1/object/public/apartments-images/releases/provider-1.0.0.apk", "changelog" to "Première version."))
    }

    companion object {
        val SEED_PROVIDER = "prestataire@fentaren.test" to "Prestataire123!"
        val SEED_ADMIN = "admin@fentaren.test" to "Admin123!"
        val SEED_GUEST = "client@fentaren.test" to "Client123!"
    }
}

/** Start command: [port (54321)] [data folder (./stubs-data)] [--seed]. */
fun main(args: Array<String>) {
    val plain = args.filter { !it.startsWith("--") }
    val standIn = SupabaseStandIn(File(plain.getOrNull(1) ?: "./stubs-data"))
    val port = standIn.start(plain.getOrNull(0)?.toInt() ?: 54321)
    if ("--seed" in args) standIn.seed()
    Runtime.getRuntime().addShutdownHook(Thread { standIn.stop() })
    println("Supabase stand-in on ${standIn.url} (port $port), data in ${standIn.dataDir.absolutePath}")
    println("anon key: ${standIn.anonKey}")
    println("outbox: ${File(standIn.dataDir, "outbox.jsonl").absolutePath} or ${standIn.url}/_standin/outbox")
    if ("--seed" in args) with(SupabaseStandIn) {
        println("seed accounts: provider ${SEED_PROVIDER.first} / ${SEED_PROVIDER.second}, admin ${SEED_ADMIN.first} / ${SEED_ADMIN.second}, guest ${SEED_GUEST.first} / ${SEED_GUEST.second}")
    }
    Thread.currentThread().join()
}
