package com.zenrarel.qam.requisitions.data.entities

/**
 * Links equipmentCode to code. As a data class, two instances are equal when both strings match.
 */
data class EquipmentFailureCodeCrossRef(
    val equipmentCode: String,
    val code: String
)
