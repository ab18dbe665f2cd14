package com.rennero.stockmanagement.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.security.KeyStore

/**
 * Stand-in for the services the app talks to, served on this machine for the tests and the start
 * command: the vendor's backend (the scheduler, `https://<customer>.<domain>/instock/api/v1/…`), SAM
 * (`sam.example`), the accounts service (`accounts.example`) and the IP locator
 * (`iplocator.example`). okhttp's mockwebserver does the HTTP, over TLS on port 443 of a loopback
 * address of this JVM's own (so two runs on one machine don't collide); [StubDispatcher] answers
 * from data seeded from a JSON file and from what the app posts.
 *
 * The app's code stays as it is. The JVM runs with `-Djdk.net.hosts.file=<file>` and
 * `-Djavax.net.ssl.trustStore=<file>` (surefire's argLine, the start command), and [start] writes
 * both files: the hosts file maps the fixed host names and each seeded customer's scheduler names to
 * this server, the trust store holds its certificate. Where the app has not yet written its own
 * scheduler host, a run sets the secure pref SHARED_PREF_SCHEDULER_SERVER_ADDRESS to
 * [schedulerAddress].
 */
class StubServer(seed: String) : Closeable {

    val dispatcher = StubDispatcher(JsonParser.parseString(seed).asJsonObject)
    private val server = MockWebServer()

    /** host:port of the scheduler, the value for SHARED_PREF_SCHEDULER_SERVER_ADDRESS. */
    val schedulerAddress = "$ADDRESS:$PORT"

    /** Every request the app made, in order. */
    val calls: List<StubCall> get() = dispatcher.calls

    /** The bodies the app sent to [path] (e.g. "device/register", "verify_otp.php"), in order. */
    fun received(path: String): List<JsonElement> = dispatcher.received(path)

    fun start(): StubServer {
        running?.close()
        writeHostsFile(dispatcher.customerIds())
        writeTrustStore()
        server.dispatcher = dispatcher
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), false)
        server.start(InetAddress.getByName(ADDRESS), PORT)
        running = this
        return this
    }

    override fun close() {
        server.shutdown()
        if (running === this) running = null
    }

    companion object {
        const val PORT = 443
        private val pid = ProcessHandle.current().pid()
        val ADDRESS = "127.${1 + pid / 65536 % 254}.${pid / 256 % 256}.${1 + pid % 254}"

        /** The fixed hosts of api/RetrofitWrapper and BuildConfig. */
        val FIXED_HOSTS = listOf("sam.example", "accounts.example", "iplocator.example",
            "sam.service.example", "accounts.service.example", "iplocator.service.example")

        /** The scheduler domains the app builds from a customer id ("%s.cloudconnect.example" …). */
        val SCHEDULER_DOMAINS = listOf("cloudconnect.example", "sync.example",
            "examplesoftconnect.example", "connect-service.example", "service.example")

        private var running: StubServer? = null

        private val CERTIFICATE: HeldCertificate by lazy {
            HeldCertificate.Builder().commonName("stub-server").apply {
                (FIXED_HOSTS + SCHEDULER_DOMAINS.map { "*.$it" } + listOf("localhost", ADDRESS))
                    .forEach { addSubjectAlternativeName(it) }
            }.build()
        }

        private fun writeHostsFile(customerIds: Collection<String>) {
            val path = System.getProperty("jdk.net.hosts.file") ?: return
            val self = runCatching { File("/proc/sys/kernel/hostname").readText().trim() }.getOrDefault("")
            val names = FIXED_HOSTS + customerIds.flatMap { id -> SCHEDULER_DOMAINS.map { "$id.$it" } }
            File(path).apply { parentFile?.mkdirs() }
                .writeText("127.0.0.1 localhost $self\n" + names.joinToString("") { "$ADDRESS $it\n" })
        }

        private fun writeTrustStore() {
            val path = System.getProperty("javax.net.ssl.trustStore")
                ?: File.createTempFile("stub-server", ".p12").path.also { System.setProperty("javax.net.ssl.trustStore", it) }
            val password = System.getProperty("javax.net.ssl.trustStorePassword")
                ?: "changeit".also { System.setProperty("javax.net.ssl.trustStorePassword", it) }
            val store = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("stub-server", CERTIFICATE.certificate)
            }
            File(path).apply { parentFile?.mkdirs() }.outputStream().use { store.store(it, password.toCharArray()) }
        }
    }
}

/** One request as the app sent it. */
class StubCall(val method: String, val path: String, val query: Map<String, String?>, val headers: Headers, val body: String) {
    val json: JsonElement? by lazy { runCatching { JsonParser.parseString(body) }.getOrNull()?.takeUnless { it.isJsonNull } }
    val obj: JsonObject get() = json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}
