/*
 * Writes each new string straight into numeroDelegate, so anything reading that state sees the
 * latest input.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class NumeroChangeHandler(
  private val numeroDelegate: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(it: String) {
    numeroDelegate.value = it
  }
}
