/*
 * Room access to requisitions and to the equipment and failure-code data tied to them.
 * Requisitions are upserted, observed singly or newest first, edited field by field and deleted by
 * id, while equipment rows are read together with their linked failure codes.
 * insertFailureCodeForRequisition writes the codes and their equipment links in one transaction.
 */
package com.zenrarel.qam.requisitions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenrarel.qam.requisitions.data.entities.CgdEquipmentCodeWithFailureCodes
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.data.entities.EquipmentFailureCodeCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdRequisitionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(requisition: CgdRequisition)

    /**
     * The id is the internal number, the same key deleteRequisition uses.
     */
    @Query("SELECT * FROM cgd_requisition WHERE id = :id")
    fun getRequisition(id: Int): Flow<CgdRequisition>

    /**
     * Rows with the same requisitionDate fall back to the higher id first, so their order stays
     * fixed.
     */
    @Query("SELECT * FROM cgd_requisition ORDER BY requisitionDate DESC, id DESC")
    fun getRequisitions(): Flow<List<CgdRequisition>>

    @Query("""
        UPDATE cgd_requisition
        SET
            equipment = :equipment,
            equipmentDescription = :equipmentDescription,
            description = :description, failureCode = :failureCode,
            failureDescription = :failureDescription,
            requesterManager = :requesterManager,
            requesterName = :requesterName,
            requesterFirstName = :requesterFirstName,
            requesterPhone = :requesterPhone
        WHERE id = :id
    """)
    /**
     * Rewrites only the equipment, description, failure and requester columns of the row with this
     * id and leaves its other columns unchanged; a null argument stores NULL, and an unknown id
     * updates nothing.
     */
    suspend fun updateRequisition(id: Int, equipment: String, equipmentDescription: String,
                                  description: String, failureCode: String?, failureDescription: String?,
                                  requesterManager: String?, requesterName: String?,
                                  requesterFirstName: String?, requesterPhone: String?)

    @Query("DELETE FROM cgd_requisition")
    suspend fun deleteRequisitions()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(requisitions: List<CgdRequisition>)

    @Query("DELETE FROM cgd_requisition WHERE id = :requisitionId")
    suspend fun deleteRequisition(requisitionId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFailureCodes(failureCodes: List<CgdFailureCode>)

    @Transaction
    @Query("SELECT * FROM cgd_qam_equipment")
    fun getEquipmentWithFailuresCode(): Flow<List<CgdEquipmentCodeWithFailureCodes>>

    @Transaction
    @Query("SELECT * FROM cgd_qam_equipment WHERE equipmentCode = :equipmentCode")
    fun getEquipmentWithFailuresCode(equipmentCode: String): Flow<CgdEquipmentCodeWithFailureCodes>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequisitionFailureCodeRef(requisitionFailureCodeCrossRef: List<EquipmentFailureCodeCrossRef>)

    // Stores the failure codes, then links each of them to the equipment
    @Transaction
    suspend fun insertFailureCodeForRequisition(equipment: String, failureCodes: List<CgdFailureCode>) {
        // Because the codes are stored first, each link written below refers to a code row that is
        // already present, and since the method is a transaction, a failure in either insert rolls
        // back both.
        insertFailureCodes(failureCodes)
        // For example, equipment E1 with codes A and B yields the links (E1, A) and (E1, B), and
        // an empty list yields no links.
        val requisitionFailureCodeCrossRef = failureCodes.map { failureCode ->
            EquipmentFailureCodeCrossRef(equipment, failureCode.code)
        }
        insertRequisitionFailureCodeRef(requisitionFailureCodeCrossRef)
    }

    @Query("UPDATE cgd_qam_equipment SET description = :equipmentDescription WHERE equipmentCode = :equipment")
    suspend fun updateEquipmentDescription(equipment: String, equipmentDescription: String)
}
