/*
 * Turns a three-string confirm callback into a no-argument action over three shared mutable
 * states.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class AddUserDialogConfirm(
  private val onConfirm: (String, String, String) -> Unit,
  private val numeroDelegate: MutableState<String>,
  private val operatorDelegate: MutableState<String>,
  private val usernameDelegate: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
    // The values are read at call time, so edits made after construction are passed on.
    onConfirm(numeroDelegate.value, operatorDelegate.value, usernameDelegate.value)
  }
}
