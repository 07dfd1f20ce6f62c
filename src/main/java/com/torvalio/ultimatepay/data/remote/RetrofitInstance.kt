/*
 * One shared Retrofit client for the backend, with Gson mapping JSON bodies to and from the DTOs.
 * The client and each API proxy are built lazily on first use and then reused.
 */
package com.torvalio.ultimatepay.data.remote

import com.torvalio.ultimatepay.data.remote.api.DeviceApi
import com.torvalio.ultimatepay.data.remote.api.HealthApi
import com.torvalio.ultimatepay.data.remote.api.TransactionApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    // The backend's address is a setting (system property), this machine by default
    private val BASE_URL = System.getProperty("ultimatepay.backend.url", "http://127.0.0.1:8080/")

    /**
     * Built on first access; the base URL must end with a slash, or Retrofit rejects it, and
     * relative paths such as devices resolve under it.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val deviceApi: DeviceApi by lazy { retrofit.create(DeviceApi::class.java) }
    val transactionApi: TransactionApi by lazy { retrofit.create(TransactionApi::class.java) }
    val api: HealthApi by lazy { retrofit.create(HealthApi::class.java) }
}
