package com.torvalio.ultimatepay.util

/**
 * Constantes UI pour l'application
 */
object UIConstants {
    /**
     * Durée d'affichage des toasts en millisecondes
     */
    const val TOAST_DURATION_MS = 7000L
}
