/*
 * Sends one client event whose body the caller passes as a ready-made String, with the header
 * declaring that body as application/json.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.response.SimpleResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventService {

    @POST("client/events")
    @Headers("content-Type: application/json")
    suspend fun sendEvent(
        @Body androidEvent: String
    ): SimpleResponse
}
