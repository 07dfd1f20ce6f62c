/*
 * User record whose id defaults to 0, while numero, operator and username must be given.
 */
package com.torvalio.ultimatepay.domain.models

data class User(
    val id    : Long = 0,

    val numero: String,
    val operator: String,
    val username: String


)
