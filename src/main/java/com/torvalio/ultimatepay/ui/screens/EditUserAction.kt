/*
 * Binds one User to an edit callback as a no-argument action that forwards that same User.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.User

private class EditUserAction(
  private val onEdit: (User) -> Unit,
  private val user: User,
) : () -> Unit {
  override fun invoke() {
    onEdit(user)
  }
}
