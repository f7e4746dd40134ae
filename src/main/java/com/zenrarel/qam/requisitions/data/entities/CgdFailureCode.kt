/*
 * Failure code stored in the cgd_failure_code table, read from JSON where the key is failureCode,
 * and turned into KeyValueObject pairs for display.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.zenrarel.qualiacmodule.model.KeyValueObject

@Entity(tableName = "cgd_failure_code")
class CgdFailureCode(
        @PrimaryKey @SerializedName("failureCode") val code: String,
        val description: String?
){

    /**
     * A null description prints as the word null, for example "A1 - null".
     */
    override fun toString() = "$code - $description"

    companion object {
        fun toKeyValueObjects(failuresCode: List<CgdFailureCode>): List<KeyValueObject> =
                failuresCode.map { KeyValueObject(key = it.code, value = it.description) }
    }

}
