/*
 * Forwards each User it receives to viewModel.deleteUser, so that view model method can be passed
 * where a (User) -> Unit is expected.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.User
import com.torvalio.ultimatepay.ui.viewmodels.UserViewModel

private class UserDeleteHandler(
  private val viewModel: UserViewModel,
) : (User) -> Unit {
  override fun invoke(it: User) {
    viewModel.deleteUser(it)
  }
}
