// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.exceptions

import retrofit2.Response

/** A server call answered with an error status; its data describes the call for crash reports. */
class QlcServiceFunctionalException(response: Response<*>) :
    Exception("HTTP ${response.code()} ${response.raw().request.url.encodedPath}") {
    private val data = mapOf(
        "httpCode" to response.code().toString(),
        "method" to response.raw().request.method,
        "path" to response.raw().request.url.encodedPath,
    )

    fun getData(): Map<String, String> = data
}
