/*
 * Gson maps the default-information response onto these fields, reading the SerializedName keys; a
 * field stays null when its key is absent.
 */
package com.zenrarel.qam.requisitions.data.remote

import com.google.gson.annotations.SerializedName
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass

class DefaultInformationPayload {
    @SerializedName("listOfJobRequisitionClasses")
    val jobRequisitionClasses: List<CgdRequisitionClass>? = null

    @SerializedName("defaultJobRequisitionClassInformations")
    val defaultJobRequisitionClassInformation: CgdRequisitionClass? = null

    @SerializedName("managerInformations")
    val managerInformation: CgdManager? = null
}
