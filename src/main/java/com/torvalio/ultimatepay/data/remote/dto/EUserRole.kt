/*
 * Lists the three roles that a UserResponse can carry in its role field.
 */
package com.torvalio.ultimatepay.data.remote.dto

enum class EUserRole {
    ADMIN,
    DEVELOPER,
    SELLER,
}
