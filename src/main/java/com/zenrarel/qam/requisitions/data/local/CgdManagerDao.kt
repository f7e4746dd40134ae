/*
 * Room access to manager rows: bulk or single upsert, a full wipe, a list sorted by name, and a
 * current flag that one call sets and another observes.
 */
package com.zenrarel.qam.requisitions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import kotlinx.coroutines.flow.Flow

@Dao
interface CgdManagerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(managers: List<CgdManager>)

    @Query("DELETE FROM CgdManager")
    suspend fun deleteManagers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(manager: CgdManager)

    @Query("SELECT * FROM CgdManager ORDER BY name ASC")
    fun getManagers(): Flow<List<CgdManager>>

    /**
     * Sets the flag on the matching row only and leaves every other row as it is; an unknown code
     * changes nothing.
     */
    @Query("UPDATE CgdManager SET current = 1 WHERE managerCode = :managerCode")
    suspend fun setCurrentManager(managerCode: String)

    /**
     * Emits every row whose flag is 1, as a list that is empty when no row is flagged.
     */
    @Query("SELECT * FROM CgdManager WHERE current = 1")
    fun getCurrentManager(): Flow<List<CgdManager>>

}
