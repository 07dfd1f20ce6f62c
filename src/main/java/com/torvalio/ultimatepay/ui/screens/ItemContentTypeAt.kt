/*
 * Adapts a per-item content-type function into an index-based lookup over the given items list.
 */
package com.torvalio.ultimatepay.ui.screens

private class ItemContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
