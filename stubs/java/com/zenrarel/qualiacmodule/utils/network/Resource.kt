// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import retrofit2.Response

/**
 * The state of a data request. SUCCESS carries the HTTP response when the data came from the server,
 * whether or not its status was successful; ERROR carries the exception of a call that got no answer.
 */
class Resource<T>(val status: Status, val data: T?, val error: Throwable?, val response: Response<*>?) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?, response: Response<*>? = null) = Resource(Status.SUCCESS, data, null, response)
        fun <T> error(error: Throwable, data: T? = null) = Resource(Status.ERROR, data, error, null)
        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data, null, null)
    }
}
