package com.rennero.stockmanagement.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The answers of [StubServer], by path and method: the SAM, accounts and IP-locator endpoints, then
 * the scheduler's under `instock/api/v1/`, whose data is the seed's "scheduler" object, keyed by the
 * endpoint's path as the app's Retrofit interfaces declare it ("locations",
 * "user/{userid}/sessions" …) and written in the app's wire form (snake_case there). A GET answers
 * that data: a list keeps the records whose "_for" is absent or equals the path's {value}, filtered
 * by the id queries of [ID_QUERIES], `search_term` and the paging of the sync endpoints ([PAGED]);
 * keys starting with "_" are not sent. Posts are kept ([received]) and answered as the app reads them.
 *
 * Sign-in is a plain stand-in: any well-formed OTP or token is taken; a malformed one, or the
 * seed's "wrong_otp", is refused. Licences are always refused: every licence expiry the server
 * sends is yesterday, trial counts are 0 and device/register answers "failure" for each licence.
 */
class StubDispatcher(private val seed: JsonObject) : Dispatcher() {

    val calls = CopyOnWriteArrayList<StubCall>()
    private val kept = mutableMapOf<String, MutableList<JsonElement>>()
    private val data: JsonObject = seed.getAsJsonObject("scheduler") ?: JsonObject()
    private val samTokens = mutableMapOf<String, StubCall>()
    private val invoices = mutableSetOf<String>()
    private val grnInvoices by lazy { list("grn/inwardgoods").map { "${it.str("supplier_code")}:${it.str("invoice_no")}" }.toMutableSet() }
    private var countedToday = 0
    private var references = 0L

    fun received(path: String): List<JsonElement> = synchronized(this) { kept[path].orEmpty().toList() }

    /** Scheduler calls a test has the server refuse: "METHOD path" ("PUT pickslip/assign") → the status it answers. */
    val refusals = ConcurrentHashMap<String, Int>()

    /** The seeded customer and demo-store ids: each has its scheduler host names. */
    fun customerIds(): Set<String> = mutableSetOf<String>().also { ids ->
        fun walk(e: JsonElement?) {
            when {
                e == null -> {}
                e.isJsonArray -> e.asJsonArray.forEach(::walk)
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { (k, v) ->
                    if (k in ID_KEYS && v.isJsonPrimitive && v.asString.matches(LABEL)) ids += v.asString else walk(v)
                }
            }
        }
        walk(seed)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400, "bad request")
        val call = StubCall(request.method ?: "GET", url.pathSegments.joinToString("/"),
            url.queryParameterNames.associateWith { url.queryParameter(it) }, request.headers, request.body.readUtf8())
        calls += call
        return synchronized(this) {
            val path = call.path.removePrefix(API)
            if (call.method != "GET") kept.getOrPut(path) { mutableListOf() } += call.json ?: JsonPrimitive(call.body)
            if (call.path.startsWith(API)) refusals["${call.method} $path"]?.let { status(it, "refused: $path") } ?: scheduler(call, path)
            else fixedHosts(call)
        }
    }

    // SAM, accounts service and IP locator

    private fun fixedHosts(c: StubCall): MockResponse = when (c.path) {
        "iplocator.php" -> ok(seed["iplocator"])
        "service/product_details.php" -> ok(seed["verticals"])
        "service/checkIsExistingLead.php" -> {
            val customer = seed.getAsJsonObject("customer")
            val known = listOf(customer.str("emailId") to c.query["emailId"], customer.str("mobileNumber") to c.query["mobileNumber"])
                .any { (seeded, asked) -> !asked.isNullOrBlank() && seeded == asked }
            ok(obj("status" to "success", "message" to if (known) "Lead exists" else "No lead",
                "leadExist" to known, "Total" to if (known) 1 else 0))
        }
        "ismile/v2/generate_otp.php" ->
            if (c.query["mobile_no"].orEmpty().matches(MOBILE) && c.query["email_id"].orEmpty().let { it.isEmpty() || it.matches(EMAIL) })
                ok(obj("status" to true, "otp_medium" to "SMS", "message" to "OTP sent to ${c.query["mobile_no"]}", "error_message" to null))
            else ok(obj("status" to false, "otp_medium" to "", "message" to "", "error_message" to "Invalid mobile number or e-mail id"))
        "verify_otp.php" ->
            if (otpTaken(c.obj.str("confirmCode"))) {
                val token = UUID.randomUUID().toString()
                samTokens[token] = c
                ok(obj("status" to true, "otpTimestamp" to LocalDateTime.now().format(STAMP), "user_auth_token" to token,
                    "message" to "OTP verified"))
            } else ok(obj("status" to false, "otpTimestamp" to null, "user_auth_token" to null, "message" to "Invalid OTP"))
        "secure_app_register.php" -> samTokens[c.headers["X-AUTH-TOKEN"]]?.let { verified ->
            ok(refuseLicences(seed["customer"]).asJsonObject.apply {
                addProperty("mobileNumber", verified.obj.str("mobileNumber"))
                addProperty("emailId", verified.obj.str("emailId"))
            })
        } ?: status(401, "Invalid auth token")
        "auth/authenticate" ->
            if (otpTaken(c.obj.str("otp")) && c.obj.str("customerId") in customerIds()) ok(obj("authToken" to UUID.randomUUID().toString()))
            else status(401, "Authentication failed")
        "identity/qr/verify-token-create-session" -> {
            val token = c.query["access_token"].orEmpty()
            val stores = seed.getAsJsonObject("customer").getAsJsonArray("productList")
                .flatMap { it.asJsonObject.getAsJsonArray("storeUrl") }.map { it.asJsonObject }
            val store = stores.firstOrNull { token.startsWith(it.str("customerId") + ".") } ?: stores.firstOrNull()
            if (!token.matches(TOKEN) || store == null) ok(obj("status" to "FAILURE", "message" to "Invalid QR code"))
            else ok(obj("customerId" to store.str("customerId"), "authToken" to UUID.randomUUID().toString(), "status" to "SUCCESS",
                "mobileNumber" to seed.getAsJsonObject("customer").str("mobileNumber"), "userType" to store.str("userType"),
                "userName" to data.getAsJsonObject("menus")?.str("user_id")))
        }
        else -> status(404, "no such endpoint: ${c.path}")
    }

    private fun otpTaken(otp: String) = otp.matches(OTP) && otp != seed.str("wrong_otp")

    // Scheduler

    private fun scheduler(c: StubCall, path: String): MockResponse = when ("${c.method} $path") {
        "GET app-config" -> ok(refuseLicences(data["app-config"]).asJsonObject.apply {
            addProperty("current_date", LocalDateTime.now().withNano(0).toString())
            addProperty("products_count", list("items").size)
        })
        "GET license" -> ok(refuseLicences(data["license"]))
        "GET item/product-detail-count" -> ok(obj("eancode_count" to list("item/eancode").size,
            "matrix_eancode_count" to list("item/matrix-eancode").size, "uom_count" to list("item/uom").size,
            "batch_param_meta_data_count" to list("item/batch-param-metadata").size,
            "item_batches_count" to list("item/item-batches").size, "product_header_count" to list("item/product-header").size))
        "POST device/register" -> ok(c.json!!.deepCopy().onEachObject { it.addProperty("device_registration_status", "failure") })
        "POST stock/countingdata" -> {
            val counted = c.obj.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.size() ?: 0
            countedToday += counted
            ok(obj("status" to "SUCCESS", "message" to "Counting data saved", "updated_record_count" to counted,
                "current_date_product_count" to countedToday))
        }
        "POST upload" -> ok(obj("reference_number" to ++references))
        "POST grn/validate-serial-barcodes" -> {
            // A serial is a duplicate when the seed lists it as received ("itemCode:serial", any case); a duplicate
            // is answered with that serial in serial1, by which the app finds its scanned set.
            val received = list(path).map { it.asString.lowercase() }.toSet()
            ok(c.json!!.deepCopy().onEachObject { s ->
                val found = (1..5).map { s.str("serial$it") }.firstOrNull { it.isNotBlank() && "${s.str("item_code")}:${it.lowercase()}" in received }
                s.addProperty("duplicate", found != null)
                if (found != null) s.addProperty("serial1", found)
            })
        }
        "POST grn/inwardgoods" -> {
            // A GRN with a supplier's invoice number taken before (or seeded as received) is refused as a duplicate;
            // otherwise all are taken.
            val headers = c.json!!.asJsonArray.map { it.asJsonObject }
            val repeated = headers.map { "${it.str("supplier_code")}:${it.str("invoice_no")}" }.filter { it in grnInvoices }
            if (repeated.isNotEmpty()) status(409, "Duplicate invoice (supplier:invoice) $repeated")
            else {
                headers.filter { it.str("invoice_no").isNotBlank() }.forEach { grnInvoices += "${it.str("supplier_code")}:${it.str("invoice_no")}" }
                ok(obj("status" to "SUCCESS", "message" to "${headers.size} GRN saved"))
            }
        }
        "POST grn/inward-parcel-details/save" -> {
            if (invoices.isEmpty()) list(path).forEach { invoiceKeys(it) }
            // Answers the headers that hold a duplicate invoice, each detail flagged.
            val checked = c.json!!.deepCopy().onEachObject { header ->
                header.getAsJsonArray("parcel_and_purchase_ack_details")?.forEach { d ->
                    val key = d.asJsonObject.str("invoice_no") + ":" + d.asJsonObject.str("supplier_code")
                    d.asJsonObject.addProperty("valid_invoice", invoices.add(key))
                }
            }
            ok(JsonArray().apply {
                (if (checked.isJsonArray) checked.asJsonArray.toList() else listOf(checked)).filter { header ->
                    header.isJsonObject && header.asJsonObject.getAsJsonArray("parcel_and_purchase_ack_details")
                        ?.any { !it.asJsonObject["valid_invoice"].asBoolean } == true
                }.forEach(::add)
            })
        }
        "POST fetch-manual-pickslip" -> {
            val pickers = c.obj.getAsJsonArray("stock_picker_name")?.map { it.asString }.orEmpty()
            val refs = c.obj.getAsJsonArray("pick_slip_ref_no")?.map { it.asString }.orEmpty()
            ok(JsonArray().apply {
                list(path).filter { r -> r.str("_for").let { it.isEmpty() || it in pickers } &&
                    (refs.isEmpty() || r.str("pick_slip_ref_no") in refs) }.forEach(::add)
            })
        }
        "PUT refill/session/status" -> {
            val ids = c.obj.getAsJsonArray("refill_session_id")?.map { it.asString }.orEmpty()
            listOf("refill/{userId}/sessions", "refill/sessions").flatMap { list(it) }
                .filter { it.str("refill_session_id") in ids }.forEach { it.asJsonObject.addProperty("status", c.obj.str("status")) }
            ok(obj("status" to "SUCCESS"))
        }
        "PUT refill/pick", "PUT refill/fill" -> {
            val ids = c.json?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.str("refill_session_id") }.orEmpty()
            list("refill/{userId}/sessions").filter { it.str("refill_session_id") in ids }
                .forEach { it.asJsonObject.addProperty("status", if (path == "refill/pick") "PICKED" else "REFILLED") }
            ok(obj("status" to "SUCCESS"))
        }
        else -> when {
            c.method == "GET" -> read(c, path)
            path in PAGED -> ok(page(list(path), PAGED.getValue(path), c.obj.long("timestamp"), c.obj.long("page_number"),
                c.obj.long("page_size").toInt(), c.obj.getAsJsonArray("item_codes")?.map { it.asString }.orEmpty()))
            else -> ok(obj("status" to "SUCCESS"))
        }
    }

    private fun read(c: StubCall, path: String): MockResponse {
        val lookup = if (data.has(path)) path else ALIASES[path] ?: path
        val (key, params) = data.keySet().sortedBy { it.count { ch -> ch == '{' } }
            .firstNotNullOfOrNull { key -> match(key, lookup)?.let { key to it } } ?: return status(404, "nothing seeded for $path")
        val value = data[key]
        if (!value.isJsonArray) return ok(value)
        var records = value.asJsonArray.filter { r -> params.values.all { v -> v.startsWith("{") || r.str("_for").let { it.isEmpty() || it == v } } }
        ID_QUERIES.forEach { (query, field) ->
            c.query[query]?.let { asked ->
                val wanted = asked.trim('[', ']').split(',').map { it.trim() }.toSet()
                records = records.filter { it.str(field) in wanted }
            }
        }
        c.query["search_term"]?.takeIf { it.isNotBlank() }?.let { term -> records = records.filter { it.toString().contains(term, true) } }
        val size = c.query["page_size"]?.toIntOrNull()
        return when {
            key in SINGLE -> records.firstOrNull()?.let { ok(it) } ?: status(404, "not found: $path")
            key in PAGED -> ok(page(records, PAGED.getValue(key), c.query["timestamp"]?.toLongOrNull() ?: 0,
                c.query["page_number"]?.toLongOrNull() ?: 0, size ?: records.size, emptyList()))
            size != null -> ok(JsonArray().apply {
                records.drop((c.query["page_number"]?.toIntOrNull() ?: 0) * size).take(size).forEach(::add)
            })
            else -> ok(JsonArray().apply { records.forEach(::add) })
        }
    }

    /** One page of a sync: records changed after [since] (their "timestamp"), as `{next_page, next_page_ts, <listKey>}`. */
    private fun page(records: List<JsonElement>, listKey: String, since: Long, number: Long, size: Int, itemCodes: List<String>): JsonObject {
        val fresh = records.filter { (since <= 0 || it.long("timestamp") > since) && (itemCodes.isEmpty() || it.str("item_code") in itemCodes) }
        val n = if (size > 0) size else maxOf(fresh.size, 1)
        val from = (number * n).toInt().coerceIn(0, fresh.size)
        val to = (from + n).coerceAtMost(fresh.size)
        val more = to < fresh.size
        return obj("next_page" to more, "next_page_ts" to if (more) since else maxOf(since, fresh.maxOfOrNull { it.long("timestamp") } ?: 0))
            .apply { add(listKey, JsonArray().apply { fresh.subList(from, to).forEach(::add) }) }
    }

    private fun invoiceKeys(header: JsonElement) = header.asJsonObject.getAsJsonArray("parcel_and_purchase_ack_details")
        ?.forEach { invoices += it.asJsonObject.str("invoice_no") + ":" + it.asJsonObject.str("supplier_code") }

    private fun list(key: String): List<JsonElement> = data[key]?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

    companion object {
        const val API = "instock/api/v1/"
        private val ID_KEYS = setOf("customerId", "demoCustomerId", "customer_id")
        private val LABEL = Regex("[A-Za-z0-9-]+")
        private val MOBILE = Regex("""\+?\d{6,15}""")
        private val EMAIL = Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""")
        private val OTP = Regex("""\d{4,8}""")
        private val TOKEN = Regex("""[A-Za-z0-9._~+/=-]{8,}""")
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val EXPIRY = Regex("(?i).*expir.*")
        private val TRIAL_COUNT = Regex("(?i)trial.*count")
        private val DATE = Regex("""(\d{4})(\D?)(\d{2})(\D?)(\d{2})(.*)""")
        private val DAY_FIRST = Regex("""(\d{2})(\D)(\d{2})(\D)(\d{4})(.*)""")

        /** Query of an id list → the record field it names. */
        val ID_QUERIES = mapOf("session_ids" to "id", "sales_order_numbers" to "sales_order_number",
            "allocationIds" to "allocation_id", "sales_bill_pick_slip_numbers" to "sales_bill_pick_slip_number",
            "refill_session_ids" to "refill_session_id", "supplierCode" to "supplier_code", "poNo" to "po_header.po_no")

        /** Sync endpoints that page → the name of their list. */
        val PAGED = mapOf("items" to "items", "mobile/supplier" to "supplier_data", "mobile/variants" to "variant",
            "mobile/matrix-batch-params" to "matrix_batch_param_data", "mobile/transporter-details" to "transporter_details",
            "item/product-header" to "product_header", "item/uom" to "uom", "item/eancode" to "eancode",
            "item/item-batches" to "variants", "item/batch-param-metadata" to "batch_param_data", "item/matrix-eancode" to "matrix_eancode")

        /** Lists by ids read the seeded lists by user, unless seeded on their own. */
        val ALIASES = mapOf("user/sessions" to "user/{userid}/sessions", "refill/sessions" to "refill/{userId}/sessions")

        /** Endpoints that answer one record of their seeded list. */
        val SINGLE = setOf("user/{userId}", "grn/po")

        /** A copy of [e] whose licence expiry dates are all yesterday (in the seed's own format) and trial counts 0. */
        fun refuseLicences(e: JsonElement?): JsonElement = (e ?: JsonNull.INSTANCE).deepCopy().also { expire(it) }

        private fun expire(e: JsonElement) {
            if (e.isJsonArray) e.asJsonArray.forEach(::expire)
            if (!e.isJsonObject) return
            for ((k, v) in e.asJsonObject.entrySet().toList()) when {
                k.matches(EXPIRY) && (v.isJsonPrimitive || v.isJsonNull) -> e.asJsonObject.addProperty(k, yesterday(if (v.isJsonNull) "" else v.asString))
                k.matches(TRIAL_COUNT) && v.isJsonPrimitive -> e.asJsonObject.addProperty(k, 0)
                else -> expire(v)
            }
        }

        private fun yesterday(sample: String): String {
            val d = LocalDate.now().minusDays(1)
            DAY_FIRST.matchEntire(sample)?.groupValues?.let { m ->
                return "%02d%s%02d%s%04d%s".format(d.dayOfMonth, m[2], d.monthValue, m[4], d.year, m[6])
            }
            val m = DATE.matchEntire(sample)?.groupValues ?: return d.format(DateTimeFormatter.BASIC_ISO_DATE)
            return "%04d%s%02d%s%02d%s".format(d.year, m[2], d.monthValue, m[4], d.dayOfMonth, m[6])
        }

        private fun match(template: String, path: String): Map<String, String>? {
            val t = template.split('/')
            val p = path.split('/')
            if (t.size != p.size) return null
            val params = mutableMapOf<String, String>()
            for (i in t.indices) when {
                t[i].startsWith("{") -> params[t[i]] = p[i]
                t[i] != p[i] -> return null
            }
            return params
        }

        private fun ok(body: JsonElement?) = MockResponse().setHeader("Content-Type", "application/json")
            .setBody(strip(body ?: JsonNull.INSTANCE).toString())

        private fun status(code: Int, message: String) = ok(obj("status" to "FAILURE", "message" to message)).setResponseCode(code)

        private fun strip(e: JsonElement): JsonElement = when {
            e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(strip(it)) } }
            e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().filter { !it.key.startsWith("_") }.forEach { add(it.key, strip(it.value)) } }
            else -> e
        }

        private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
            fields.forEach { (k, v) ->
                when (v) {
                    null -> add(k, JsonNull.INSTANCE)
                    is Boolean -> addProperty(k, v)
                    is Number -> addProperty(k, v)
                    else -> addProperty(k, v.toString())
                }
            }
        }

        /** The field at a dotted [path] as text ("" when absent). */
        private fun JsonElement.str(path: String): String = path.split('.').fold(this as JsonElement?) { e, k ->
            e?.takeIf { it.isJsonObject }?.asJsonObject?.get(k)
        }?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

        private fun JsonElement.long(key: String) = str(key).toDoubleOrNull()?.toLong() ?: 0L

        private fun JsonElement.onEachObject(action: (JsonObject) -> Unit): JsonElement = also {
            (if (isJsonArray) asJsonArray.toList() else listOf(this)).filter { it.isJsonObject }.forEach { action(it.asJsonObject) }
        }
    }
}
