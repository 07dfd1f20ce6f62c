/*
 * Declares the member-injection method for MainActivity, implemented by ActivityC.
 */
package com.torvalio.ultimatepay;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
