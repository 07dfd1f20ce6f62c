/*
 * A single shared function that returns null for any input, including null.
 */
package com.torvalio.ultimatepay.ui.screens

private object NullItemKey : (Any?) -> Nothing? {
  override fun invoke(it: Any?): Nothing? = null
}
