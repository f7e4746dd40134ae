// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers

/**
 * The local data, refreshed from the server: LOADING, then the database's values as SUCCESS. A
 * successful answer is saved (the database then emits again); an unsuccessful one is passed on as
 * SUCCESS with its response, a failed call as ERROR, each followed by the database's values again.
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

/** One server call: LOADING, then its result, saved first when the answer is successful. */
fun <A> performNetworkOnlyGetOperation(
    networkCall: suspend () -> Resource<A>,
    saveCallResult: suspend (A?) -> Unit
): LiveData<Resource<A>> = liveData(Dispatchers.IO) {
    emit(Resource.loading())
    val answer = networkCall()
    if (answer.status == Resource.Status.SUCCESS && answer.response?.isSuccessful == true) {
        saveCallResult(answer.data)
    }
    emit(answer)
}
