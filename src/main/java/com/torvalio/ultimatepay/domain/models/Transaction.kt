package com.torvalio.ultimatepay.domain.models

import java.util.Date

/**
 * id defaults to empty and createdAt to the moment the object is built. A new instance starts
 * PENDING and unsynchronized unless told otherwise.
 */
data class Transaction(
    val id: String = "",
    val senderPhoneNumber: String, // Numéro du téléphone source
    val receiverPhoneNumber: String, // Numéro du téléphone cible
    val amount: Double, // Montant envoyé
    val externalReference: String? = null, // Référence externe  (null par défaut)
    val externalFees: Double?, // Frais externes
    val transactionId: String? = null, // Identifiant de la transaction (null par défaut)
    val createdAt: Date? = Date(), // Date de création par défaut
    val status: TransactionStatus = TransactionStatus.PENDING, // Statut par défaut
    val isSynchronized: Boolean = false // Synchronisé ou non
)
