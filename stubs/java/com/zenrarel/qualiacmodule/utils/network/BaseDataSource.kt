// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import retrofit2.Response

open class BaseDataSource {
    /** Runs one server call: any answer is a SUCCESS holding its body and response, a failure an ERROR. */
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> =
        try {
            val response = call()
            Resource.success(response.body(), response)
        } catch (e: Exception) {
            Resource.error(e)
        }
}
