/*
 * Posts transaction logs with both the API key and an Authorization header; the reply is kept as a
 * raw body.
 */
package com.torvalio.ultimatepay.data.remote.api

import com.torvalio.ultimatepay.data.remote.dto.TransactionLogRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransactionApi {
    @POST("transactions/log")
    suspend fun logTransactions(
        @Body request: TransactionLogRequest,
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>
}
