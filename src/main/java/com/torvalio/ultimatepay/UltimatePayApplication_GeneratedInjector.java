/*
 * Declares the application injection method, implemented by the root SingletonC.
 */
package com.torvalio.ultimatepay;

public interface UltimatePayApplication_GeneratedInjector {
  void injectUltimatePayApplication(UltimatePayApplication ultimatePayApplication);
}
