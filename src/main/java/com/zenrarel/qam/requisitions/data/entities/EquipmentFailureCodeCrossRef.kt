/*
 * Room join table linking equipment codes to failure codes, one row per pair.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.Entity

@Entity(tableName = "equipment_failure_codes_cross_ref", primaryKeys = ["equipmentCode", "code"])
data class EquipmentFailureCodeCrossRef(
    val equipmentCode: String,
    val code: String
)
