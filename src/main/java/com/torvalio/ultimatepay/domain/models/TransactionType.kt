/*
 * Four kinds that a TransactionMessage records in its type field.
 */
package com.torvalio.ultimatepay.domain.models

enum class TransactionType{
    SUCCESS, ERROR, RECEIVED, ABORTED
}
