/*
 * Holds the code and description returned for one equipment lookup; either may be null.
 */
package com.zenrarel.qam.requisitions.data.remote

class EquipmentInformationPayload {
    val equipmentCode: String? = null
    val description: String? = null
}
