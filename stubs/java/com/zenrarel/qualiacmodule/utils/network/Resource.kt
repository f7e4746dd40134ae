// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import retrofit2.Response

/**
 * The state of a data request. SUCCESS carries the HTTP response when the data came from the server;
 * ERROR carries the exception, and the response when the server refused the request.
 */
class Resource<T>(val status: Status, val data: T?, val error: Throwable?, val response: Response<*>?) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?, response: Response<*>? = null) = Resource(Status.SUCCESS, data, null, response)
        fun <T> error(error: Throwable, response: Response<*>? = null) = Resource<T>(Status.ERROR, null, error, response)
        fun <T> loading() = Resource<T>(Status.LOADING, null, null, null)
    }
}
