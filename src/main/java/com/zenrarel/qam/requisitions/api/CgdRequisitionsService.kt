package com.zenrarel.qam.requisitions.api

import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionPayload
import com.zenrarel.qam.requisitions.data.remote.DefaultInformationPayload
import com.zenrarel.qam.requisitions.data.remote.EquipmentInformationPayload
import com.zenrarel.qam.requisitions.data.remote.RequisitionListPojo
import com.zenrarel.qualiacmodule.utils.network.CgdResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CgdRequisitionsService{

    /**
     * Access point to get some default information for job requisitions.
     * @return response containing the default information.
     */
    @GET("mobile/maintenance/jobRequisitions/defaultInformations")
    suspend fun getDefaultInformation(): Response<CgdResponse<DefaultInformationPayload>>

    /**
     * Access point to get equipment information.
     * @param column the name of the column
     * @param value the value to search
     * @return response containing the equipment information matching the query value.
     */
    @GET("mobile/maintenance/equipmentInformations/query")
    suspend fun getEquipmentInformation(@Query("column") column: String,
                                        @Query("value") value: String):
            Response<CgdResponse<EquipmentInformationPayload>>

    /**
     * Access point to get a list of failure codes for an equipment.
     * @return response containing the list of failure codes
     */
    @GET("mobile/maintenance/equipmentFailureCodes/query")
    suspend fun getEquipmentFailureCodes(@Query("equipment")  equipment: String,
                                         @Query("path")  path: String?):
            Response<CgdResponse<List<CgdFailureCode>>>

    /**
     * Access point to post a list of job requisitions to the backend.
     * @param body job requisitions
     * @return response containing the posted job requisitions.
     */
    @POST("mobile/maintenance/jobRequisitions")
    suspend fun postJobRequisitions(@Body body: RequisitionListPojo):
            Response<CgdResponse<RequisitionListPojo>>

    /**
     * Access point to put a list of job requisitions to the backend.
     * @param body job requisitions
     * @return response containing the job requisitions.
     */
    @PUT("mobile/maintenance/jobRequisitions")
    suspend fun putJobRequisitions(@Body body: RequisitionListPojo):
            Response<CgdResponse<RequisitionListPojo>>

    /**
     * Access point to delete a list of job requisitions on the backend.
     * @param body job requisitions
     */
    @HTTP(method = "DELETE", path = "mobile/maintenance/jobRequisitions", hasBody = true)
    suspend fun deleteJobRequisitions(@Body body: RequisitionListPojo):
            Response<CgdResponse<Any>>

    /**
     * Access point to get the job requisitions.
     * @return response containing the list of job requisitions.
     */
    @GET("mobile/maintenance/jobRequisitions")
    suspend fun getRequisitions(): Response<CgdResponse<List<CgdRequisitionPayload>>>

    /**
     * Access point to get the detail of a job requisition specified by its internal reference number.
     * @return response containing the job requisitions detail.
     */
    @GET("mobile/maintenance/jobRequisition/{internalNumber}/detail")
    suspend fun getJobRequisitionDetail(@Path("internalNumber") internalNumber: String):
            Response<CgdResponse<List<CgdRequisitionPayload>>>
}
