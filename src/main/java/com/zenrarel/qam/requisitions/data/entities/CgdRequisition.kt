/*
 * Holds one requisition as a Room row in table cgd_requisition and converts it to and from the
 * remote CgdRequisitionPayload. fromJson builds an instance from a payload, filling missing
 * numbers with 0 and missing non-null text with an empty string. toJson goes the other way but
 * carries only part of the fields. The other methods derive display text from the stored fields: a
 * title, a reference, a requester name, an identifier, and three labelled rows read through a
 * Context. equals and hashCode both cover all nineteen constructor fields, so two instances match
 * only when every value agrees.
 */
package com.zenrarel.qam.requisitions.data.entities

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.zenrarel.qam.requisitions.BuildConfig
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionPayload
import com.zenrarel.qualiacmodule.model.DynamicInformation
import com.zenrarel.qualiacmodule.model.KeyValueObject
import com.zenrarel.qualiacmodule.model.QlcLongNumber
import com.zenrarel.qualiacmodule.utils.StringUtils

@Entity(tableName = "cgd_requisition")
class CgdRequisition(
    @PrimaryKey
    @SerializedName("internalNumber")
    val id: Int,
    val entity: String?,
    val jobRequisitionClass: String?,
    val jobRequisitionClassDescription: String?,
    val jobRequisitionNumber: Int?,
    val localization: String,
    val localizationDescription: String?,
    val equipment: String,
    val equipmentDescription: String?,
    val description: String,
    val failureCode: String?,
    val failureDescription: String?,
    val requesterManager: String?,
    val requesterFirstName: String?,
    val requesterName: String?,
    val requesterPhone: String?,
    val requisitionDate: String?,
    val stepGroupDescription: String?,
    val title: String
) {

    /**
     * Sets only the internal number, the class and its description, the requisition number, the
     * equipment fields, the failure fields and the title. Localization, description, requester,
     * date and step group values are not copied into the payload.
     */
    fun toJson(): CgdRequisitionPayload {
        return CgdRequisitionPayload().apply {
            qlcInternalNumber = QlcLongNumber(this@CgdRequisition.id)
            entity = this@CgdRequisition.entity
            jobRequisitionClass = this@CgdRequisition.jobRequisitionClass
            jobRequisitionClassDescription = this@CgdRequisition.jobRequisitionClassDescription
            jobRequisitionNumber = QlcLongNumber(this@CgdRequisition.jobRequisitionNumber)
            equipment = this@CgdRequisition.equipment
            equipmentDescription = this@CgdRequisition.equipmentDescription
            failureCode = this@CgdRequisition.failureCode
            failureDescription = this@CgdRequisition.failureDescription
            title = this@CgdRequisition.title
        }
    }

    override fun toString(): String {
        return printDescription()
    }

    /**
     * Release builds append the id, so title "Pump" with id 42 prints "Pump/42"; every other build
     * type prints just "Pump".
     */
    fun printDescription() = title + if (BuildConfig.BUILD_TYPE == "release") "/$id" else ""

    /**
     * Class and number are joined by a space, so "MNT" and 12 give "MNT 12"; a null class or
     * number appears as the text "null".
     */
    fun getReference() = "$jobRequisitionClass " + jobRequisitionNumber.toString()
    /**
     * Joins the first name and name with a single space through StringUtils.
     */
    fun printAssignment(): String {
        return StringUtils.getConcatenatedStringWithSeparator(arrayListOf(requesterFirstName, requesterName), " ")
    }

    /**
     * The id followed by a caret, so id 42 gives "42^".
     */
    fun getDocumentDataIdentifier() = "$id^"

    /**
     * Builds three labelled rows in fixed order: type from the class description, reference from
     * getReference, and state from the step group description. The labels come from string
     * resources, which is why a Context is required.
     */
    fun getDynamicInformations(context: Context): List<DynamicInformation> {
        val dynamicInformations = ArrayList<DynamicInformation>()
        dynamicInformations.add(
            DynamicInformation(
                KeyValueObject(
                    context.getString(R.string.type),
                    jobRequisitionClassDescription
                ),
                -1
            )
        )
        dynamicInformations.add(
            DynamicInformation(
                KeyValueObject(
                    context.getString(R.string.reference),
                    getReference(),
                ),
                -1
            )
        )
        dynamicInformations.add(
            DynamicInformation(
                KeyValueObject(
                    context.getString(R.string.state),
                    stepGroupDescription
                ),
                -1
            )
        )

        return dynamicInformations
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals a
     * CgdRequisition. It then compares every field with ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> {
                val that = other as CgdRequisition
                when {
                    id != that.id -> false
                    entity != that.entity -> false
                    jobRequisitionClass != that.jobRequisitionClass -> false
                    jobRequisitionNumber != that.jobRequisitionNumber -> false
                    jobRequisitionClassDescription != that.jobRequisitionClassDescription -> false
                    localization != that.localization -> false
                    localizationDescription != that.localizationDescription -> false
                    equipment != that.equipment -> false
                    equipmentDescription != that.equipmentDescription -> false
                    description != that.description -> false
                    failureCode != that.failureCode -> false
                    failureDescription != that.failureDescription -> false
                    requesterManager != that.requesterManager -> false
                    requesterFirstName != that.requesterFirstName -> false
                    requesterName != that.requesterName -> false
                    requesterPhone != that.requesterPhone -> false
                    stepGroupDescription != that.stepGroupDescription -> false
                    requisitionDate != that.requisitionDate -> false
                    title != that.title -> false
                    else -> true
                }
            }
        }
    }

    /**
     * Folds in every field that equals compares, using the 31-multiplier scheme and 0 for null;
     * Int overflow simply wraps. A field added to equals must also be added here, so that equal
     * objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (jobRequisitionClass?.hashCode() ?: 0)
        result = 31 * result + (jobRequisitionClassDescription?.hashCode() ?: 0)
        // The Int is added directly, which gives the same value as its hashCode.
        result = 31 * result + (jobRequisitionNumber ?: 0)
        result = 31 * result + localization.hashCode()
        result = 31 * result + (localizationDescription?.hashCode() ?: 0)
        result = 31 * result + equipment.hashCode()
        result = 31 * result + (equipmentDescription?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + (failureCode?.hashCode() ?: 0)
        result = 31 * result + (failureDescription?.hashCode() ?: 0)
        result = 31 * result + (requesterManager?.hashCode() ?: 0)
        result = 31 * result + (requesterFirstName?.hashCode() ?: 0)
        result = 31 * result + (requesterName?.hashCode() ?: 0)
        result = 31 * result + (requesterPhone?.hashCode() ?: 0)
        result = 31 * result + (requisitionDate?.hashCode() ?: 0)
        result = 31 * result + (stepGroupDescription?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    companion object {
        /**
         * Missing internal or requisition numbers become 0. Long.toInt keeps only the low 32 bits,
         * so 2147483648 becomes -2147483648. Missing localization, equipment, description and
         * title become empty strings because those properties are non-null. The requester names
         * and phone are read from the payload's manager fields.
         */
        fun fromJson(pojo: CgdRequisitionPayload): CgdRequisition {
            return CgdRequisition(
                id = (pojo.qlcInternalNumber?.longValue?.toInt()) ?: 0,
                entity = pojo.entity,
                jobRequisitionClass = pojo.jobRequisitionClass,
                jobRequisitionClassDescription = pojo.jobRequisitionClassDescription,
                jobRequisitionNumber = (pojo.jobRequisitionNumber?.longValue?.toInt()) ?: 0,
                localization = pojo.localization ?: "",
                localizationDescription = pojo.localizationDescription,
                equipment = pojo.equipment ?: "",
                equipmentDescription = pojo.equipmentDescription,
                description = pojo.description ?: "",
                failureCode = pojo.failureCode,
                failureDescription = pojo.failureDescription,
                requesterManager = pojo.requesterManager,
                requesterFirstName = pojo.requesterManagerFirstName,
                requesterName = pojo.requesterManagerName,
                requesterPhone = pojo.requesterManagerPhone,
                requisitionDate = pojo.requisitionDate,
                stepGroupDescription = pojo.stepGroupDescription,
                title = pojo.title ?: ""
            )
        }
    }
}
