/*
 * Holds the editable form for one requisition on top of a shared editing view model, fills each
 * field from the loaded requisition, and turns edits into a save decision and an update request.
 * The init block links each form field to the requisition's LiveData, so a new emission overwrites
 * the fields. Saving is two calls: attemptSaveRequisition decides whether anything changed, and
 * getUpdateRequisitionRequest builds the payload. Both compare the field values with the stored
 * requisition through hasFormChanged.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.data.remote.RequisitionListPojo
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository
import com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel
import com.zenrarel.qualiacmodule.model.KeyValueObject
import com.zenrarel.qualiacmodule.model.QlcDocumentManager
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.realm.Realm

class RequisitionViewModel @AssistedInject constructor(
    repository: CgdRequisitionsRepository,
    realm: Realm,
    @Assisted requisitionId: Int,
    @Assisted equipmentCode: String,
) : RequisitionEditionViewModel(repository, realm, requisitionId, equipmentCode, false, false) {


    companion object {
        fun provideFactory(
            assistedFactory: RequisitionViewModelFactory,
            internalNumber: Int,
            equipmentCode: String,
        ): ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a RequisitionViewModel, and the
            // unchecked cast hides any mismatch with the requested type.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(internalNumber, equipmentCode) as T
                }
            }
        }
    }

    /**
     * Tracks the requisition's equipment description and feeds the description merger;
     * hasFormChanged compares against this value.
     */
    private val reqEquipmentDescription: LiveData<String?>

    /**
     * Each source uses requisition!!, so the inherited requisition LiveData must already exist
     * here or construction throws; a null emission clears every linked field.
     */
    init {
        reqEquipmentDescription = requisition!!.map {
            it?.equipmentDescription
        }

        requisitionEquipmentDescriptionMerger.addSource(reqEquipmentDescription) {
            requisitionEquipmentDescriptionMerger.value = it
        }

        requisitionManagerName.addSource(requisition!!){
            requisitionManagerName.value = it?.requesterName
        }

        requisitionManagerCode.addSource(requisition!!){
            requisitionManagerCode.value = it?.requesterManager
        }

        requisitionManagerFirstName.addSource(requisition!!){
            requisitionManagerFirstName.value = it?.requesterFirstName
        }

        requisitionManagerPhone.addSource(requisition!!){
            requisitionManagerPhone.value = it?.requesterPhone
        }

        requisitionDescription.addSource(requisition!!) {
            requisitionDescription.value = it?.description
        }
    }

    /**
     * postValue lets this run off the main thread, but the fields update later, so an immediate
     * read may still return old values.
     */
    fun onRequisitionRetrieved(requisition: CgdRequisition) {
        requisitionDescription.postValue(requisition.description)
        requisitionEquipmentCode.postValue(requisition.equipment)
        requisitionFailureCode.postValue(KeyValueObject(requisition.failureCode, requisition.failureDescription))
    }

    fun deleteRequisition(requisition: CgdRequisition): LiveData<Resource<CgdResponse<Any>>> {
        return repository.deleteRequisition(requisition)
    }

    /**
     * Returns false with no requisition loaded; an unchanged form with 2 updated documents in
     * Realm still returns true.
     */
    override fun attemptSaveRequisition(): Boolean {
        val req = requisition?.value ?: return false
        return hasFormChanged(req) || (QlcDocumentManager.getUpdatedQlcDocument(realm, req.getDocumentDataIdentifier())?.size ?: 0) > 0
    }

    /**
     * Returns null when only documents changed, so documents are not saved through this request.
     * Each field uses the form value if set, otherwise the stored one, and manager code and name
     * are uppercased.
     */
    override fun getUpdateRequisitionRequest(): LiveData<Resource<CgdResponse<RequisitionListPojo>>>? {
        val req = requisition?.value ?: return null
        if (!hasFormChanged(req)) {
            return null
        }
        val requisitionPojo = req.toJson()
        requisitionPojo.equipment = requisitionEquipmentCode.value ?: req.equipment
        requisitionPojo.equipmentDescription = requisitionEquipmentDescriptionMerger.value ?: req.equipmentDescription
        requisitionPojo.description = requisitionDescription.value ?: req.description

        requisitionPojo.requesterManager = requisitionManagerCode.value?.uppercase() ?: req.requesterManager
        requisitionPojo.requesterManagerFirstName = requisitionManagerFirstName.value ?: req.requesterFirstName
        requisitionPojo.requesterManagerName = requisitionManagerName.value?.uppercase() ?: req.requesterName
        requisitionPojo.requesterManagerPhone = requisitionManagerPhone.value ?: req.requesterPhone
        requisitionPojo.failureCode = requisitionFailureCode.value?.key ?: req.failureCode
        requisitionPojo.failureDescription = requisitionFailureCode.value?.value ?: req.failureDescription
        return repository.updateRequisition(req, requisitionPojo)
    }

    /**
     * Null and empty requester fields count as equal, e.g. stored null phone against an empty
     * field means unchanged. Form values that are null fall back to the stored value and never
     * count as changes. Manager code and name are compared before uppercasing, so a field "abc"
     * against stored "ABC" counts as changed.
     */
    private fun hasFormChanged(requisition: CgdRequisition): Boolean {
        return requisition.equipment != (requisitionEquipmentCode.value ?: requisition.equipment) ||
                requisition.equipmentDescription.toString() != reqEquipmentDescription.value.toString() ||
                requisition.description != (requisitionDescription.value ?: requisition.description) ||

                (requisition.requesterManager ?: "") != (requisitionManagerCode.value ?: "") ||
                (requisition.requesterFirstName ?: "") != (requisitionManagerFirstName.value ?: "") ||
                (requisition.requesterName ?: "") != (requisitionManagerName.value ?: "") ||
                (requisition.requesterPhone ?: "") != (requisitionManagerPhone.value ?: "") ||
                requisition.failureCode != (requisitionFailureCode.value?.key ?: requisition.failureCode) ||
                requisition.failureDescription != (requisitionFailureCode.value?.value ?: requisition.failureDescription)


    }

}
