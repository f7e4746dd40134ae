/*
 * Manager read from the backend and stored as a Room entity keyed by the managerCode column. It is
 * turned into KeyValueObject pairs whose key is the code.
 */
package com.zenrarel.qam.requisitions.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenrarel.qualiacmodule.model.KeyValueObject
import com.zenrarel.qualiacmodule.utils.StringUtils

/**
 * currentManager is stored in the current column and defaults to false. Its Expose(serialize =
 * false) has an effect only when Gson is built to honour Expose annotations.
 */
@Entity
class CgdManager(
        @PrimaryKey @ColumnInfo(name = MANAGER_CODE_FIELD_NAME) @SerializedName("manager") val code: String,
        val name: String?,
        val firstName: String?,
        @SerializedName("telephone") val phone: String?,
        @SerializedName("emailAddress") val mail: String?,
        @ColumnInfo(name = "current") @Expose(serialize = false) val currentManager: Boolean = false
){
    companion object {

        /**
         * These column names are for use in queries. Only the code property is renamed, to
         * managerCode; name and firstName keep their property names.
         */
        const val MANAGER_CODE_FIELD_NAME = "managerCode"
        const val MANAGER_NAME_FIELD_NAME = "name"
        const val MANAGER_FIRST_NAME_FIELD_NAME = "firstName"

        fun toKeyValueObjects(managers: List<CgdManager>): List<KeyValueObject> =
                managers.map {
                    // The display value joins first name then name with a space separator and
                    // hands it with the code to printValueWithParenthesisCode, while the key stays
                    // the bare code.
                    val value = StringUtils.getConcatenatedStringWithSeparator(
                            arrayListOf(it.firstName, it.name),
                            " ")
                    KeyValueObject(key = it.code,
                                value = StringUtils.printValueWithParenthesisCode(value, it.code)) }
    }

}
