package com.zenrarel.qam.requisitions.api

import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qualiacmodule.utils.network.CgdResponse

import retrofit2.Response
import retrofit2.http.GET

/**
 * Paths carry no leading slash, so Retrofit resolves them relative to the base URL.
 */
interface CgdGeneralStructuresService {

    /**
     * Access point to the list of managers in the mobile application.
     * @return response containing the list of managers.
     * The managers deserialized into list of [CgdManager]
     */
    @GET("mobile/generalStructures/managers")
    suspend fun getManagers(): Response<CgdResponse<List<CgdManager>>>

}
