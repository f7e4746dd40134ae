/*
 * Merges two LiveData sources into one value. Each source's latest value is cached, and combine
 * reruns on every emission from either source; it receives null for a source that has not emitted
 * yet. The set of sources is fixed at construction.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class CombinedLiveData<T, K, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (data1: T?, data2: K?) -> S
) : MediatorLiveData<S>() {

    private var data1: T? = null
    private var data2: K? = null

    init {
        // These calls go through super because the overrides below throw.
        super.addSource(source1) {
            data1 = it
            value = combine(data1, data2)
        }
        super.addSource(source2) {
            data2 = it
            value = combine(data1, data2)
        }
    }

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T> removeSource(toRemove: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}
