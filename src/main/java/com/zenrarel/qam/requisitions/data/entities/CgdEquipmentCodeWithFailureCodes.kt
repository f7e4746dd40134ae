/*
 * Room relation result that pairs one stored equipment row with its failure codes. The link goes
 * through EquipmentFailureCodeCrossRef rows, matching the parent's equipmentCode to
 * CgdFailureCode's code.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class CgdEquipmentCodeWithFailureCodes(@Embedded val equipment: CgdQamEquipment,
                                            @Relation(parentColumn = "equipmentCode", entityColumn = "code",
                                                associateBy = Junction(EquipmentFailureCodeCrossRef::class))
                                            val failureCodes: List<CgdFailureCode>)
