package com.torvalio.ultimatepay.domain.models

/**
 * Utilitaire pour analyser les messages SMS MVola
 */
object SmsParser {
    /**
     * Analyse un message MVola et extrait les informations
     * @param messageBody Le corps du message
     * @param simSlot L'index de la carte SIM qui a reçu le SMS
     * @return Un objet TransactionMessage ou null si le message n'est pas un SMS de transaction
     */
    fun parseMVolaMessage(messageBody: String, simSlot: Int): TransactionMessage? {
        // Nettoyer le message des espaces en trop
        val cleanedMessage = messageBody.trim()
        
        // Vérifier si c'est un message d'erreur (solde insuffisant)
        if (cleanedMessage.contains("insuffisant", ignoreCase = true)) {
            // Checked before any pattern, so a message containing "insuffisant" in any letter case
            // is reported as ERROR even if it would also match a transaction pattern.
            return TransactionMessage(type = TransactionType.ERROR)
        }
        
        // Here the amount must be digits with no spaces and the reason a single word of letters,
        // digits or underscores. Other wording falls through to the next pattern.
        val sentPattern = Regex("""(\d+)\s*Ar\s+envoye\s+a\s+([^(]+)\((\d+)\).*?le\s+(\d{2}/\d{2}/\d{2})\s+a\s+(\d{2}:\d{2}).*?Frais:\s*(\d+)\s*Ar.*?Raison:\s*([\w\d]+).*?Solde\s*:\s*([\d\s]+)\s*Ar.*?Ref:\s*(\d+)""")
        
        // Autre version de pattern pour le format "Vous avez transfere..."
        val sentPatternAlt = Regex("""Vous\s+avez\s+transfere\s+([\d\s]+)\s*Ar\s+a\s+([^(]+)\((\d+)\).*?le\s+([\d/]+)\s+a\s+([\d:]+).*?Frais:\s*(\d+)\s*Ar.*?solde\s+est\s+de\s+([\d\s]+)\s*Ar.*?Ref:\s*(\d+)""")
        
        // Requires a leading "n/n" counter before the amount. The reason is taken lazily up to the
        // first period followed by "Solde".
        val receivedPattern = Regex("""\d+/\d+\s+([\d\s]+)\s*Ar\s+recu\s+de\s+([^(]+)\((\d+)\).*?le\s+(\d{2}/\d{2}/\d{2})\s+a\s+(\d{2}:\d{2}).*?Raison:\s*(.+?)\.\s*Solde\s*:\s*([\d\s]+)\s*Ar.*?Ref:\s*(\d+)""")
        
        // Essayer d'abord le pattern d'envoi principal
        var match = sentPattern.find(cleanedMessage)
        if (match != null) {
            // Names follow the capture group order of the pattern, so reordering groups would
            // silently swap fields.
            val (amount, recipient, phone, date, time, fees, reason, balance, ref) = match.destructured
            return TransactionMessage(
                type = TransactionType.SUCCESS,
                receiverName = recipient.trim(), // Le nom du destinataire
                receiverPhone = phone,           // Le numéro du destinataire
                amount = amount.replace(" ", "").toDouble(),
                fees = fees.replace(" ", "").toDouble(), // Les frais extraits du message
                reason = reason.trim(),
                balance = balance.replace(" ", "").toDouble(),
                dateTime = "$date $time",
                reference = ref,
                simSlot = simSlot
            )
        }
        
        // Essayer le pattern d'envoi alternatif
        match = sentPatternAlt.find(cleanedMessage)
        if (match != null) {
            // This form has no reason group, so reason stays null.
            val (amount, recipient, phone, date, time, fees, balance, ref) = match.destructured
            return TransactionMessage(
                type = TransactionType.SUCCESS,
                receiverName = recipient.trim(),
                receiverPhone = phone,
                amount = amount.replace(" ", "").toDouble(),
                fees = fees.replace(" ", "").toDouble(),
                reason = null,
                balance = balance.replace(" ", "").toDouble(),
                dateTime = "$date $time",
                reference = ref,
                simSlot = simSlot
            )
        }
        
        // Essayer ensuite le pattern de réception
        match = receivedPattern.find(cleanedMessage)
        // Tried last, so a text matching a sent pattern is never reported as RECEIVED. Spaces in
        // amounts are removed before conversion, so "12 500" gives 12500.0.
        if (match != null) {
            val (amount, sender, phone, date, time, reason, balance, ref) = match.destructured
            return TransactionMessage(
                type = TransactionType.RECEIVED,
                senderName = sender.trim(),
                senderPhone = phone,
                amount = amount.replace(" ", "").toDouble(),
                reason = reason.trim(),
                balance = balance.replace(" ", "").toDouble(),
                dateTime = "$date $time",
                reference = ref,
                simSlot = simSlot
            )
        }
        
        // Si aucun pattern ne correspond, retourner null
        return null
    }
}
