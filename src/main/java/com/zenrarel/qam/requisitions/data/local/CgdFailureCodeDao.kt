/*
 * Room access to the cgd_failure_code table: a bulk upsert, a full wipe, and a list sorted by code
 * from highest to lowest that emits again whenever the table changes.
 */
package com.zenrarel.qam.requisitions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdFailureCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(failureCodes: List<CgdFailureCode>)

    @Query("DELETE FROM cgd_failure_code")
    suspend fun deleteFailureCodes()

    @Query("SELECT * FROM cgd_failure_code ORDER BY code DESC")
    fun getFailureCodes(): Flow<List<CgdFailureCode>>

}
