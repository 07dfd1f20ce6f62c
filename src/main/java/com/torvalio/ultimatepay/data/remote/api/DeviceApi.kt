/*
 * Device endpoints: registration sends only the API key and returns the device token, while
 * linking to an account also needs the Authorization header.
 */
package com.torvalio.ultimatepay.data.remote.api

import com.torvalio.ultimatepay.data.remote.dto.CreateDeviceRequest
import com.torvalio.ultimatepay.data.remote.dto.CreateDeviceResponse
import com.torvalio.ultimatepay.data.remote.dto.LinkDevice
import com.torvalio.ultimatepay.data.remote.dto.LinkDeviceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DeviceApi {
    @POST("devices")
    suspend fun postDevice(
        @Body request: CreateDeviceRequest,
        @Header("x-api-key") apiKey: String
    ): Response<CreateDeviceResponse>

    /**
     * authorization is the whole header value, so callers add the Bearer prefix to the token
     * themselves.
     */
    @POST("devices/link")
    suspend fun linkDevice(
        @Body request: LinkDevice,
        @Header("x-api-key") apiKey: String,
        @Header("Authorization") authorization: String
    ): Response<LinkDeviceResponse>
}
