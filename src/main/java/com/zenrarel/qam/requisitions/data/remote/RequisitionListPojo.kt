/*
 * Wraps a single requisition payload in a list that is serialized under the key
 * listOfJobRequisitions.
 */
package com.zenrarel.qam.requisitions.data.remote

import com.google.gson.annotations.SerializedName
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition

/**
 * The constructor is private, so code outside this class builds bodies through getBody.
 */
class RequisitionListPojo private constructor(
    @SerializedName("listOfJobRequisitions")
    val requisitions: List<CgdRequisitionPayload> = ArrayList()
) {

    companion object {
        fun getBody(requisition: CgdRequisition): RequisitionListPojo {
            // The entity is converted with toJson, so both overloads produce the same payload
            // type.
            return RequisitionListPojo(arrayListOf(requisition.toJson()))
        }

        fun getBody(requisition: CgdRequisitionPayload): RequisitionListPojo {
            return RequisitionListPojo(arrayListOf(requisition))
        }

    }
}
