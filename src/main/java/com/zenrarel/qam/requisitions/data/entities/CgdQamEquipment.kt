/*
 * Equipment stored in the cgd_qam_equipment table, keyed by equipmentCode and built from an
 * equipment information payload.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenrarel.qam.requisitions.data.remote.EquipmentInformationPayload

/**
 * Wrapper class for equipment, built from the equipment information payload.
 */
@Entity(tableName = "cgd_qam_equipment")
class CgdQamEquipment(@PrimaryKey val equipmentCode: String, val description: String?){
    companion object {
        /**
         * A payload without an equipmentCode is stored under "0". Every such payload therefore
         * shares one primary key.
         */
        fun fromJson(pojo: EquipmentInformationPayload) = CgdQamEquipment(pojo.equipmentCode ?: "0", pojo.description)
    }
}
