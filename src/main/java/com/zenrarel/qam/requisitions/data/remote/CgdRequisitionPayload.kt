/*
 * Mutable holder for a requisition exchanged with the remote side through Gson. Every field is
 * nullable and starts as null, except entityName; two fields carry @SerializedName, so their JSON
 * keys differ from their Kotlin names.
 */
package com.zenrarel.qam.requisitions.data.remote

import com.google.gson.annotations.SerializedName
import com.zenrarel.qualiacmodule.model.QlcLongNumber

class CgdRequisitionPayload {
    var equipmentDescription: String? = null
    var jobRequisitionClass: String? = null
    var jobRequisitionClassDescription: String? = null
    var jobRequisitionNumber: QlcLongNumber? = null
    var description: String? = null
    var failureCode: String? = null
    @SerializedName("failureText")
    var failureDescription: String? = null
    var equipment: String? = null
    var requesterManager: String? = null
    var requesterManagerName: String? = null
    var requesterManagerFirstName: String? = null
    var requesterManagerPhone: String? = null
    var localization: String? = null
    var localizationDescription: String? = null
    var entity: String? = null
    /**
     * The private setter blocks assignment from Kotlin, but Gson writes fields by reflection and
     * can still replace this default when reading JSON.
     */
    var entityName: String? = "JobRequisition"
        private set
    var requisitionDate: String? = null

    @SerializedName("internalNumber")
    var qlcInternalNumber: QlcLongNumber? = null

    var gPSCoordinates: String? = null

    var title: String? = null

    var stepGroupDescription: String? = null

}
