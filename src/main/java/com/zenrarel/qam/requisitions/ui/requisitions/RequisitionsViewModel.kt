package com.zenrarel.qam.requisitions.ui.requisitions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository
import com.zenrarel.qualiacmodule.utils.network.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * The requisitions list of MainActivity, and what its launch asked to open: the requisition with
 * that internal number, or the creation of a requisition for that equipment.
 */
class RequisitionsViewModel @AssistedInject constructor(
    private val repository: CgdRequisitionsRepository,
    @Assisted("requisitionInternalNumber") requisitionInternalNumber: String?,
    @Assisted("equipmentCode") equipmentCode: String?,
) : ViewModel() {

    companion object {
        fun provideFactory(
            assistedFactory: RequisitionsViewModelFactory,
            requisitionInternalNumber: String?,
            equipmentCode: String?,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(requisitionInternalNumber, equipmentCode) as T
                }
            }
        }
    }

    val defaultInformation = repository.getDefaultInformation()

    val remoteRequisitions = repository.getRequisitions()

    val isRefreshing = MutableLiveData(false)

    /** The requisition to open, fetched from the server; null when none was asked for. */
    val linkedRequisition: LiveData<Resource<CgdRequisition>>? =
        requisitionInternalNumber?.let { repository.getRequisitionDetail(it) }

    /** Cleared once the screen asked for has been opened, so that it opens only once. */
    var linkPending = requisitionInternalNumber != null || equipmentCode != null

    val linkedEquipmentCode = equipmentCode

    fun refreshRequisitions() {
        isRefreshing.value = true
        viewModelScope.launch {
            repository.refreshRequisitions()
            isRefreshing.value = false
        }
    }
}
