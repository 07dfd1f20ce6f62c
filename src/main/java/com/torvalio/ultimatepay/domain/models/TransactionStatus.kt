/*
 * Fixed set of four statuses: pending, success, error and abort.
 */
package com.torvalio.ultimatepay.domain.models

enum class TransactionStatus {
    PENDING,
    SUCCESS,
    ERROR,
    ABORT
}
