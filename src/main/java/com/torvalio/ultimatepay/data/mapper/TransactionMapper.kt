package com.torvalio.ultimatepay.data.mapper

import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import com.torvalio.ultimatepay.data.remote.dto.TransactionDto
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Mapper for converting between TransactionEntity, Transaction (domain model), and TransactionDto (API DTO)
 */
fun Transaction.toEntity() : TransactionEntity{
    return TransactionEntity(
        uuid = this.id,
        senderPhoneNumber = this.senderPhoneNumber,
        receiverPhoneNumber = this.receiverPhoneNumber,
        amount = this.amount,
        externalReference = this.externalReference,
        externalFees = this.externalFees,
        transactionId = this.transactionId,
        createdAt = this.createdAt,
        status = this.status.name,
        isSynchronized = this.isSynchronized
    )
}

fun TransactionEntity.toDomain() : Transaction{

    return Transaction(
        id = uuid,
        senderPhoneNumber = this.senderPhoneNumber,
        receiverPhoneNumber = this.receiverPhoneNumber,
        amount = this.amount,
        externalReference = this.externalReference,
        externalFees = this.externalFees,
        transactionId = this.transactionId,
        createdAt = this.createdAt,
        status = TransactionStatus.valueOf(this.status),
        isSynchronized = this.isSynchronized
    )
}

/**
 * Converts a TransactionEntity to the API's TransactionDto for synchronization
 * with the server's expected format
 */
fun TransactionEntity.toTransactionDto(): TransactionDto {
    // Format date to ISO 8601 as expected by the API
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        // Set to UTC so the literal 'Z' suffix holds. A new formatter is built per call.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    
    // Format phone numbers to ensure they have the Malagasy prefix (+261)
    val senderNumber = formatPhoneNumber(senderPhoneNumber)
    val receiverNumber = formatPhoneNumber(receiverPhoneNumber)

    
    return TransactionDto(
        senderPhoneNumber = senderNumber,
        receiverPhoneNumber = receiverNumber,
        amount = amount,
        externalReference = externalReference,
        externalFees = externalFees,
        isError = status == "ERROR",
        transactionId = uuid,
        transactionmobilePayTransactionId = uuid,
        createdAt = createdAt?.let { dateFormat.format(it) } ?: dateFormat.format(Date())
    )
}

/**
 * Ensures phone numbers are properly formatted for API sync with the +261 prefix
 */
private fun formatPhoneNumber(phone: String): String {
    // If number already has the prefix, return it as is
    if (phone.startsWith("+261")) {
        // Returned as given, with spaces or dashes left in.
        return phone
    }
    
    // Clean up the number - remove spaces and dashes
    val cleanNumber = phone.replace(Regex("[\\s-]"), "")
    
    // Blank input maps to a fixed dummy number, so the API always gets a value.
    if (cleanNumber.isEmpty() || cleanNumber == "unknown" || phone.trim() == "non indiqué") {
        return "+261000000000" // Placeholder for missing numbers
    }

    // Handle numbers starting with 0 (Madagascar local format)
    if (cleanNumber.startsWith("0")) {
        // "034 12 345 67" is cleaned to "0341234567" and becomes "+261341234567".
        return "+261" + cleanNumber.substring(1)
    }

    // If it starts with 261 (without +), add the + prefix
    if (cleanNumber.startsWith("261")) {
        // "261341234567" becomes "+261341234567".
        return "+$cleanNumber"
    }
    
    // Otherwise add the full prefix
    return "+261$cleanNumber"
}
