/*
 * Sends and fetches requisition data through two injected services: one for requisitions and one
 * for general structures. Each method passes its service call as a lambda to the inherited
 * getResult and returns the Resource that comes back around a CgdResponse. The delete, put and
 * post methods first wrap a single requisition in a RequisitionListPojo, so each write sends a
 * one-element list.
 */
package com.zenrarel.qam.requisitions.data.remote

import com.zenrarel.qam.requisitions.api.CgdGeneralStructuresService
import com.zenrarel.qam.requisitions.api.CgdRequisitionsService
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qualiacmodule.utils.network.BaseDataSource
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource
import javax.inject.Inject

class CgdRequisitionsDataSource @Inject constructor(
    private val service: CgdRequisitionsService,
    private val generalStructuresService: CgdGeneralStructuresService
) : BaseDataSource() {

    suspend fun getRequisitions(): Resource<CgdResponse<List<CgdRequisitionPayload>>> {
        return getResult { service.getRequisitions() }
    }

    suspend fun getDefaultInformation(): Resource<CgdResponse<DefaultInformationPayload>> {
        return getResult { service.getDefaultInformation() }
    }

    suspend fun getFailureCodes(equipment: String, path: String?): Resource<CgdResponse<List<CgdFailureCode>>> {
        // The path argument is nullable and is forwarded to the service unchanged.
        return getResult { service.getEquipmentFailureCodes(equipment, path) }
    }

    suspend fun getEquipmentInformation(equipment: String): Resource<CgdResponse<EquipmentInformationPayload>> {
        // The first argument is always the fixed string "NUM"; only the equipment identifier
        // changes between calls.
        return getResult { service.getEquipmentInformation("NUM", equipment) }
    }

    suspend fun getManagers(): Resource<CgdResponse<List<CgdManager>>> {
        // This is the only method that calls generalStructuresService; every other method goes
        // through service.
        return getResult { generalStructuresService.getManagers() }
    }

    suspend fun deleteRequisition(requisition: CgdRequisition): Resource<CgdResponse<Any>> {
        // Unlike put and post, this takes the entity form, which getBody turns into a payload with
        // toJson before wrapping it.
        return getResult { service.deleteJobRequisitions(RequisitionListPojo.getBody(requisition)) }
    }

    suspend fun putRequisition(body: CgdRequisitionPayload): Resource<CgdResponse<RequisitionListPojo>> {
        return getResult { service.putJobRequisitions(RequisitionListPojo.getBody(body)) }
    }

    /**
     * The result is typed as a list even though only one internal number is requested.
     */
    suspend fun getRequisitionDetail(requisitionInternalNumber: String): Resource<CgdResponse<List<CgdRequisitionPayload>>> {
        return getResult { service.getJobRequisitionDetail(requisitionInternalNumber) }
    }

    suspend fun postRequisition(body: CgdRequisitionPayload): Resource<CgdResponse<RequisitionListPojo>> {
        return getResult { service.postJobRequisitions(RequisitionListPojo.getBody(body)) }
    }

}
