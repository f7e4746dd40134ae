/*
 * Drives the new-requisition form through the shared base, which it calls with id 0 and creation
 * set, so no stored requisition is loaded. The requester defaults to the first default manager,
 * but only while no manager code is set. Once the form is complete, saving posts a payload copied
 * from the form's current values.
 */
package com.zenrarel.qam.requisitions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionPayload
import com.zenrarel.qam.requisitions.data.remote.RequisitionListPojo
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.realm.Realm

/**
 * The form of a new requisition, shared by the create screen and the form it hosts. The
 * requester starts as the current manager.
 */
class CreateRequisitionViewModel @AssistedInject constructor(
    repository: CgdRequisitionsRepository,
    realm: Realm,
    @Assisted scannedEquipmentCode: String?,
    @Assisted addFromDocument: Boolean,
) : RequisitionEditionViewModel(repository, realm, 0, scannedEquipmentCode, true, addFromDocument) {

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider and captures the two runtime arguments;
         * because of the cast, it returns this view model whatever class is asked for.
         */
        fun provideFactory(
            assistedFactory: CreateRequisitionViewModelFactory,
            scannedEquipmentCode: String?,
            addFromDocument: Boolean,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(scannedEquipmentCode, addFromDocument) as T
                }
            }
        }
    }

    /**
     * Must stay above the init block: Kotlin runs initializers in textual order, so init would
     * otherwise read this before it is set.
     */
    private val defaultManager = repository.getDefaultManager()

    init {
        // The mediator follows this source only while it is observed. Example: a first emission of
        // M001 and M002 with no code yet selects M001. After onClearManager the code is an empty
        // string, not null, so no default comes back. An empty list changes nothing.
        requisitionManagerCode.addSource(defaultManager) { managers ->
            if (requisitionManagerCode.value == null) {
                managers.firstOrNull()?.let { setManager(it) }
            }
        }
    }

    /**
     * Each creation screen has its own view model, whose form starts empty with the current manager
     * as requester: nothing to reset.
     */
    fun onNewRequisitionCreation() = Unit

    /**
     * A null completion flag, before any of its sources has fired, counts as incomplete.
     */
    override fun attemptSaveRequisition() = isFormCompleted.value == true

    /** Posts the new requisition: the server gives its number, date and state. */
    override fun getUpdateRequisitionRequest(): LiveData<Resource<CgdResponse<RequisitionListPojo>>> =
        repository.postRequisition(CgdRequisitionPayload().apply {
            // Each selection splits into its key and its label; with no selection, both are sent
            // as null.
            jobRequisitionClass = requisitionClass.value?.key
            jobRequisitionClassDescription = requisitionClass.value?.value
            equipment = requisitionEquipmentCode.value
            equipmentDescription = requisitionEquipmentDescriptionMerger.value
            description = requisitionDescription.value
            failureCode = requisitionFailureCode.value?.key
            failureDescription = requisitionFailureCode.value?.value
            requesterManager = requisitionManagerCode.value
            requesterManagerFirstName = requisitionManagerFirstName.value
            requesterManagerName = requisitionManagerName.value
            requesterManagerPhone = requisitionManagerPhone.value
        })
}
