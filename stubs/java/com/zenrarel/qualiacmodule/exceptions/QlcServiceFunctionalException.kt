// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.exceptions

import com.google.gson.JsonParser
import retrofit2.Response

/**
 * A server call answered with an error status: its message is the server's, and its data describe
 * the call for crash reports.
 */
class QlcServiceFunctionalException(response: Response<*>) : Exception(serverMessage(response)) {
    private val data = mapOf(
        "httpCode" to response.code().toString(),
        "method" to response.raw().request.method,
        "path" to response.raw().request.url.encodedPath,
    )

    fun getData(): Map<String, String> = data

    companion object {
        /** The "message" of the error body ({"message": ...}), read without consuming it; else the status. */
        private fun serverMessage(response: Response<*>): String {
            val body = response.errorBody()?.source()?.peek()?.readUtf8()
            val message = try {
                JsonParser.parseString(body ?: "").asJsonObject.get("message")?.asString
            } catch (e: RuntimeException) {
                null
            }
            return message ?: "HTTP ${response.code()}"
        }
    }
}
