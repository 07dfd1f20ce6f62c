/*
 * A GET on health whose raw body comes back unparsed, for checking that the backend answers.
 */
package com.torvalio.ultimatepay.data.remote.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface HealthApi {
    @GET("health")
    suspend fun healthCheck(): Response<ResponseBody>
}
