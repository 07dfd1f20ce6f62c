/*
 * Declares an empty class with no members or behaviour.
 */
package com.torvalio.ultimatepay.ui.screens

class UssdScreenTest
