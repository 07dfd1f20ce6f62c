// Stand-in for the UltimatePay backend REST server: a small in-memory server on the JDK's
// HttpServer with the endpoints that RetrofitInstance's APIs call (device registration with its
// token, linking a device to an e-mail, the transaction log, the health check).
// Run: mvn -q compile exec:java -Dexec.mainClass=com.torvalio.ultimatepay.stubs.BackendServer
// It listens on the port of the app's setting ultimatepay.backend.url (8080 by default).
package com.torvalio.ultimatepay.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(port: Int = 8080) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    /** Registered devices by their token, as the app sent them. */
    val devices = ConcurrentHashMap<String, JsonObject>()
    /** The e-mail each device (by token) is linked to. */
    val emails = ConcurrentHashMap<String, String>()
    /** Every transaction logged, with the token of the device that sent it. */
    val transactions = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    init {
        handle("GET", "/health") { _, _ -> 200 to """{"status":"ok"}""" }
        handle("POST", "/devices") { _, body ->
            val token = UUID.randomUUID().toString()
            devices[token] = body
            201 to """{"device_token":"$token"}"""
        }
        handle("POST", "/devices/link") { token, body ->
            val email = body.get("email")?.asString
            if (token == null || email.isNullOrBlank()) return@handle 400 to """{"message":"email manquant"}"""
            emails[token] = email
            val user = """{"id":"$token","createdAt":"","updatedAt":"","username":"${devices.getValue(token).get("name").asString}",""" +
                """"email":"$email","phoneNumber":"${devices.getValue(token).get("sim1PhoneNumber").asString}","role":"SELLER"}"""
            200 to """{"message":"Device linked","user":$user,"deviceId":"$token"}"""
        }
        handle("POST", "/transactions/log") { token, body ->
            if (token == null) return@handle 401 to """{"message":"token invalide"}"""
            body.getAsJsonArray("transactions").forEach { transactions.add(token to it.asJsonObject) }
            201 to """{"logged":${body.getAsJsonArray("transactions").size()}}"""
        }
    }

    /** Answers method + path; the device's token (from "Authorization: Bearer", when it is known) and the JSON body go to answer. */
    private fun handle(method: String, path: String, answer: (String?, JsonObject) -> Pair<Int, String>) {
        server.createContext(path) { exchange: HttpExchange ->
            val (status, json) = if (exchange.requestMethod != method || exchange.requestURI.path != path) {
                404 to """{"message":"not found"}"""
            } else {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { devices.containsKey(it) }
                val text = exchange.requestBody.readBytes().decodeToString()
                answer(token, if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject)
            }
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer(URI(System.getProperty("ultimatepay.backend.url", "http://127.0.0.1:8080/")).port).start()
            println("Backend stand-in on http://127.0.0.1:${backend.port}/")
        }
    }
}
