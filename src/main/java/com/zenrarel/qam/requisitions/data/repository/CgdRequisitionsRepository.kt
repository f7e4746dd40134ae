/*
 * Joins the remote requisitions service with the local DAOs for requisitions, requisition classes,
 * managers, failure codes and equipment. Most public methods pass performGetOperation or
 * performNetworkOnlyGetOperation a network call and a save step, and for the first also a LiveData
 * database query. The save steps turn server responses into Room entities, and several of them
 * clear a table before inserting so it matches the latest server list. The remaining getters read
 * the DAOs directly and do no network work.
 */
package com.zenrarel.qam.requisitions.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qam.requisitions.data.entities.CgdQamEquipment
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.data.local.CgdFailureCodeDao
import com.zenrarel.qam.requisitions.data.local.CgdManagerDao
import com.zenrarel.qam.requisitions.data.local.CgdQamEquipmentDao
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionClassDao
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionDao
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionPayload
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionsDataSource
import com.zenrarel.qam.requisitions.data.remote.DefaultInformationPayload
import com.zenrarel.qualiacmodule.utils.network.BaseDataSource
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource
import com.zenrarel.qualiacmodule.utils.network.performGetOperation
import com.zenrarel.qualiacmodule.utils.network.performNetworkOnlyGetOperation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one remote data source and five DAOs, and extends BaseDataSource for the get-operation
 * helpers.
 */
class CgdRequisitionsRepository @Inject constructor(
    private val service: CgdRequisitionsDataSource,
    private val requisitionsDao: CgdRequisitionDao,
    private val requisitionClassesDao: CgdRequisitionClassDao,
    private val managerDao: CgdManagerDao,
    private val failureCodeDao: CgdFailureCodeDao,
    private val equipmentDao: CgdQamEquipmentDao
) : BaseDataSource() {

    /**
     * There is no database query here; the response is written by saveDefaultInformation and read
     * back later through the manager and requisition-class getters.
     */
    fun getDefaultInformation() = performNetworkOnlyGetOperation(
        networkCall = { service.getDefaultInformation() },
        saveCallResult = { this.saveDefaultInformation(it) }
    )

    /**
     * A null response or payload saves nothing; each of the three sections is checked on its own,
     * so a missing one is skipped while the others are still written.
     */
    private suspend fun saveDefaultInformation(response: CgdResponse<DefaultInformationPayload>?) {
        response?.payload?.let {
            // Saves the Manager Information
            it.managerInformation?.let { manager ->
                managerDao.insert(manager)
                // The manager is inserted before it is flagged as current, so setCurrentManager
                // has a row to mark; getDefaultManager reads this flag.
                managerDao.setCurrentManager(manager.code)
            }

            // Saves the requisition classes
            it.jobRequisitionClasses?.let { classes ->
                requisitionClassesDao.insertAll(classes)
            }

            // Saves the default job requisition class
            it.defaultJobRequisitionClassInformation?.let { class_ ->
                requisitionClassesDao.insert(class_)
                // The class is inserted first so that setDefault can flag an existing row.
                requisitionClassesDao.setDefault(class_.code)
            }
        }
    }

    /**
     * The save step deletes every stored requisition before inserting, so rows missing from the
     * server response vanish locally.
     */
    fun getRequisitions() = performGetOperation(
        databaseQuery = { requisitionsDao.getRequisitions().asLiveData() },
        networkCall = { service.getRequisitions() },
        saveCallResult = {
            deleteRequisitions()
            saveRequisitions(it)
        }
    )

    /**
     * Reads the same query as getRequisitions but never calls the network.
     */
    fun getLocalRequisitions(): LiveData<List<CgdRequisition>> {
        return requisitionsDao.getRequisitions().asLiveData()
    }

    private suspend fun saveRequisitions(response: CgdResponse<List<CgdRequisitionPayload>>?) {
        response?.payload?.let {
            // Each payload is mapped to an entity through fromJson; an empty list inserts nothing,
            // but the table has already been cleared.
            val requisitions = it.map {requisition ->  CgdRequisition.fromJson(requisition)}
            requisitionsDao.insertAll(requisitions)
        }
    }

    private suspend fun deleteRequisitions() {
        requisitionsDao.deleteRequisitions()
    }

    /**
     * Runs on Dispatchers.IO. Unlike getRequisitions, the table is only cleared when response.data
     * is non-null, so a response without data leaves local rows intact.
     */
    suspend fun refreshRequisitions(): Unit = withContext(Dispatchers.IO){
        val response = service.getRequisitions()
        response.data?.let {payload ->
            deleteRequisitions()
            saveRequisitions(payload)
        }
    }

    /**
     * The failure-code table is cleared even when the response is null. A non-null payload is both
     * linked to the equipment through insertFailureCodeForRequisition and stored through
     * saveFailureCodes.
     */
    fun getFailureCodes(equipment: String, path: String?) = performGetOperation(
        databaseQuery = { failureCodeDao.getFailureCodes().asLiveData() },
        networkCall = { service.getFailureCodes(equipment, path) },
        saveCallResult = { response ->
            deleteFailuresCodes()
            response?.let {
                it.payload?.let {payload ->
                    requisitionsDao.insertFailureCodeForRequisition(equipment, payload)
                }
            }
            saveFailureCodes(response)
        }
    )

    private suspend fun deleteFailuresCodes() {
        failureCodeDao.deleteFailureCodes()
    }

    /**
     * A null response inserts nothing, while a null payload becomes an empty list.
     */
    private suspend fun saveFailureCodes(codes: CgdResponse<List<CgdFailureCode>>?) {
        if (codes != null) {
            val failureCodes = codes.payload ?: ArrayList()
            failureCodeDao.insertAll(failureCodes)
        }
    }

    /**
     * The equipment row is stored only when the response carries a payload; otherwise the save
     * step does nothing.
     */
    fun getEquipmentInformation(equipment: String) = performNetworkOnlyGetOperation(
        networkCall = { service.getEquipmentInformation(equipment) },
        saveCallResult = { payloadResponse ->
            payloadResponse?.payload?.let {
                val equipmentEntity = CgdQamEquipment.fromJson(it)
                equipmentDao.insert(equipmentEntity)
            }

        }
    )

    /**
     * This and the following getters return DAO results without any network call.
     */
    fun getRequisition(requisitionId: Int)  = requisitionsDao.getRequisition(requisitionId)

    fun getEquipmentFailureCode(equipment: String) = requisitionsDao.getEquipmentWithFailuresCode(equipment)

    fun getEquipments() = equipmentDao.getEquipments()

    fun getRequisitionClasses() = requisitionClassesDao.getRequisitionClasses()

    fun getDefaultManager() = managerDao.getCurrentManager().asLiveData()

    /**
     * Unlike getEquipmentFailureCode, this calls the DAO query without an equipment argument.
     */
    fun getFailureCodes() = requisitionsDao.getEquipmentWithFailuresCode().asLiveData()

    /**
     * Managers are inserted without clearing the table first, so managers missing from the server
     * response stay stored.
     */
    fun getManagers(): LiveData<Resource<List<CgdManager>>> {
        return performGetOperation(
            databaseQuery = { managerDao.getManagers().asLiveData() },
            networkCall = { service.getManagers() },
            saveCallResult = { response ->
                response?.payload?.let {
                    managerDao.insertAll(it)
                }
            }
        )
    }

    fun getLocalManagers() = managerDao.getManagers()

    /**
     * The local row is removed only in the save step, which runs after the network call.
     */
    fun deleteRequisition(
        requisition: CgdRequisition
    ) = performNetworkOnlyGetOperation(
        networkCall = { service.deleteRequisition(requisition) },
        saveCallResult = {
            requisitionsDao.deleteRequisition(requisition.id)
        }
    )


    /**
     * Each field takes the value from body when it is non-null, otherwise the stored value. For
     * example, if body.description is null and requisition.description is "Leak", "Leak" is
     * written. equipmentDescription falls back to "" when both are null.
     */
    fun updateRequisition(requisition: CgdRequisition, body: CgdRequisitionPayload) = performNetworkOnlyGetOperation(
        networkCall = { service.putRequisition(body)},
        saveCallResult = {
            // Update the requisition
            val internalNumber = requisition.id
            val equipment = body.equipment ?: requisition.equipment
            val equipmentDescription = body.equipmentDescription ?: requisition.equipmentDescription ?: ""
            val description = body.description ?: requisition.description
            val failureCode  = body.failureCode ?: requisition.failureCode
            val failureDescription = body.failureDescription ?: requisition.failureDescription
            val requesterManager = body.requesterManager ?: requisition.requesterManager
            val requesterName = body.requesterManagerName ?: requisition.requesterName
            val requesterFirstName = body.requesterManagerFirstName ?: requisition.requesterFirstName
            val requesterPhone = body.requesterManagerPhone ?: requisition.requesterPhone

            requisitionsDao.updateRequisition(
                internalNumber, equipment, equipmentDescription, description, failureCode, failureDescription,
                requesterManager, requesterName, requesterFirstName, requesterPhone
            )
        }
    )

    /**
     * internalNumber.toInt() throws NumberFormatException for a non-numeric string when the
     * database query is built.
     */
    fun getRequisitionDetail(internalNumber: String) = performGetOperation(
        databaseQuery = { requisitionsDao.getRequisition(internalNumber.toInt()).asLiveData()},
        networkCall = { service.getRequisitionDetail(internalNumber)},
        saveCallResult = { cgdResponse ->
            cgdResponse?.payload?.let {
                val requisitions = it.map {requisition ->  CgdRequisition.fromJson(requisition)}
                requisitionsDao.insertAll(requisitions)
            }
        }
    )


    /**
     * The server's reply supplies the fields assigned on creation, which are copied onto body
     * before it is converted and stored. This changes the caller's body object.
     */
    fun postRequisition(body: CgdRequisitionPayload) = performNetworkOnlyGetOperation(
        networkCall = { service.postRequisition(body) },
        saveCallResult = { cgdResponse ->
            cgdResponse?.payload?.requisitions?.let {
                // An empty requisitions list stores nothing.
                if (it.isNotEmpty()) {
                    // Only the first returned requisition is used; any others are ignored.
                    val extraInfo = it[0]
                    body.qlcInternalNumber = extraInfo.qlcInternalNumber
                    body.entity = extraInfo.entity
                    body.jobRequisitionNumber = extraInfo.jobRequisitionNumber
                    body.localization = extraInfo.localization
                    body.requisitionDate = extraInfo.requisitionDate
                    body.stepGroupDescription = extraInfo.stepGroupDescription
                    body.title = extraInfo.title
                    val requisition = CgdRequisition.fromJson(body)
                    requisitionsDao.insert(requisition)
                }
            }
        }
    )

}
