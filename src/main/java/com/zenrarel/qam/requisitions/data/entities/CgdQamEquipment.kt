package com.zenrarel.qam.requisitions.data.entities

import com.zenrarel.qam.requisitions.data.remote.EquipmentInformationPayload

/**
 * Wrapper class for equipment, built from the equipment information payload.
 */
class CgdQamEquipment(val equipmentCode: String, val description: String?){
    companion object {
        /**
         * A missing equipment code becomes "0", so equipmentCode is never null.
         */
        fun fromJson(pojo: EquipmentInformationPayload) = CgdQamEquipment(pojo.equipmentCode ?: "0", pojo.description)
    }
}
