package com.torvalio.ultimatepay.util

/**
 * Gestionnaire d'état pour les sessions USSD
 */
object UssdSessionManager {
    /**
     * Indique si une requête USSD interne est en cours
     */
    var isInternalUSSDRequest: Boolean = false

    /**
     * Indique si l'app est actuellement au premier plan
     */
    var isAppInForeground: Boolean = false
}
