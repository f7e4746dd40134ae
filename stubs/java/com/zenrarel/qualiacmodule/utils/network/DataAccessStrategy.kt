// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import kotlinx.coroutines.Dispatchers

/**
 * The local data, refreshed from the server: LOADING, then the database's values as SUCCESS. A
 * successful answer is saved, and the database then emits again; an answer with an error status is
 * passed on as a SUCCESS holding that response, a call without answer as an ERROR, each followed by
 * the database's values again.
 */
fun <T, A> performGetOperation(
    databaseQuery: () -> LiveData<T>,
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A?) -> Unit
): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    val source = databaseQuery().map { Resource.success(it) }
    emitSource(source)
    val answer = networkCall()
    if (answer.status == Resource.Status.SUCCESS && answer.response?.isSuccessful == true) {
        saveCallResult(answer.data)
    } else {
        emit(if (answer.status == Resource.Status.ERROR) Resource.error(answer.error!!) else Resource.success(null, answer.response))
        emitSource(source)
    }
}

/**
 * One server call: LOADING, then its result, saved first when successful. An answer with an error
 * status becomes an ERROR holding a QlcServiceFunctionalException and the response.
 */
fun <A> performNetworkOnlyGetOperation(
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A?) -> Unit
): LiveData<Resource<A>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    val answer = networkCall()
    val response = answer.response
    when {
        answer.status != Resource.Status.SUCCESS || response == null -> emit(answer)
        response.isSuccessful -> {
            saveCallResult(answer.data)
            emit(answer)
        }
        else -> emit(Resource.error(QlcServiceFunctionalException(response), response))
    }
}
