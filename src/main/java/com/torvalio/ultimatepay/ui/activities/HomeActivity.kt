/*
 * Declares HomeActivity as a class with an empty primary constructor and no members.
 */
package com.torvalio.ultimatepay.ui.activities

class HomeActivity() {



}
