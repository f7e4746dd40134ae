package com.zenrarel.qam.requisitions.data.entities

/**
 * Pairs one equipment with its failure codes; the list may be empty.
 */
data class CgdEquipmentCodeWithFailureCodes(val equipment: CgdQamEquipment,
                                            val failureCodes: List<CgdFailureCode>)
