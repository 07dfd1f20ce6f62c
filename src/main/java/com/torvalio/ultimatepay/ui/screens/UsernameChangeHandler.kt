/*
 * Writes each new string straight into usernameDelegate, so anything reading that state sees the
 * latest input.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class UsernameChangeHandler(
  private val usernameDelegate: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    usernameDelegate.value = it
  }
}
