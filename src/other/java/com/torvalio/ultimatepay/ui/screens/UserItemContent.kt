/*
 * Renders one lazy-list row by looking up the User at the given index and handing it to UserItem.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torvalio.ultimatepay.domain.models.User
import com.torvalio.ultimatepay.ui.viewmodels.UserViewModel

private class UserItemContent(
  private val items: List<User>,
  private val viewModel: UserViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The first callback forwards to viewModel.deleteUser and the second does nothing, and an
    // index past the end of items throws.
    UserItem(items[index], { viewModel.deleteUser(it) }, { })
  }
}
