/*
 * Room access to the cgd_qam_equipment table keyed by equipmentCode: upsert one row, observe one
 * row, its description or all rows, and delete a row by its code.
 */
package com.zenrarel.qam.requisitions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrarel.qam.requisitions.data.entities.CgdQamEquipment
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdQamEquipmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(equipment: CgdQamEquipment)

    @Query("SELECT * FROM cgd_qam_equipment WHERE equipmentCode = :equipmentCode")
    fun getEquipment(equipmentCode: String): Flow<CgdQamEquipment>

    @Query("SELECT description FROM cgd_qam_equipment WHERE equipmentCode = :equipmentCode")
    fun getEquipmentDescription(equipmentCode: String): Flow<String>

    @Query("SELECT * FROM cgd_qam_equipment")
    fun getEquipments(): Flow<List<CgdQamEquipment>>

    /**
     * The parameter holds an equipment code; if no row matches it, nothing is deleted.
     */
    @Query("DELETE FROM cgd_qam_equipment WHERE equipmentCode = :equipment")
    suspend fun deleteEquipment(equipment: String)
}
