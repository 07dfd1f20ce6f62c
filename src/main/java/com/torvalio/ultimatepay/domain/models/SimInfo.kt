package com.torvalio.ultimatepay.domain.models

/**
 * Information sur la carte SIM
 */
data class SimInfo(
    val operatorName: String?,
    val simCountry: String?,
    val simOperator: String?,
    val simSerial: String?,
    val phoneNumber: String?,
    val simState: String,
    val isMultiSim: Boolean,
    val simCount: Int
)
