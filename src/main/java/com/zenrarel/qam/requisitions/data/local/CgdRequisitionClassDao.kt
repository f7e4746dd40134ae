package com.zenrarel.qam.requisitions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdRequisitionClassDao {

    /**
     * REPLACE overwrites a class that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(requisitionClass: CgdRequisitionClass)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(requisitionClasses: List<CgdRequisitionClass>)

    /**
     * The former default and the row whose code equals the argument match the WHERE clause; the
     * CASE gives the latter 1 and the former 0.
     */
    @Query("""
        UPDATE CgdRequisitionClass
        SET isDefault = case when code = :code then 1 else 0 end
        WHERE isDefault = 1 OR code = :code
    """)
    suspend fun setDefault(code: String)

    /**
     * Emits the full table again after any write to it.
     */
    @Query("SELECT * FROM CgdRequisitionClass")
    fun getRequisitionClasses(): Flow<List<CgdRequisitionClass>>

}
