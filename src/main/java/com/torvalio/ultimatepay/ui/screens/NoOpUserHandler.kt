/*
 * A single shared User callback that ignores its argument and does nothing.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.User

private object NoOpUserHandler : (User) -> Unit {
  override fun invoke(it: User) {
  }
}
