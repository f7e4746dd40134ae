/*
 * Stores requisition classes in Room keyed by code and turns a list of them into code/description
 * KeyValueObject pairs, keeping the list order.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenrarel.qualiacmodule.model.KeyValueObject

@Entity
class CgdRequisitionClass(
    @PrimaryKey
    @SerializedName("jobRequisitionClass")
    val code: String,
    val description: String?,
    @Expose(serialize = false)
    val isDefault: Boolean = false
) {

    /**
     * A null description prints as an empty string.
     */
    override fun toString() = description.orEmpty()


    companion object {
        // The output is presized to the input and keeps its order; an empty list gives an empty
        // list.
        fun toKeyValueObjects(classes: List<CgdRequisitionClass>):List<KeyValueObject>{
            val list = ArrayList<KeyValueObject>(classes.size)
            for (crc in classes) {
                list.add(
                    KeyValueObject(crc.code, crc.description)
                )
            }
            return list
        }
    }
}
