/*
 * Writes each new string straight into operatorDelegate, so anything reading that state sees the
 * latest input.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class OperatorChangeHandler(
  private val operatorDelegate: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    operatorDelegate.value = it
  }
}
