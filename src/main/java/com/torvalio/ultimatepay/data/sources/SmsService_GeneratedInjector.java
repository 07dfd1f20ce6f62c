/*
 * Declares the single entry point through which Dagger fills an SmsService's fields.
 */
package com.torvalio.ultimatepay.data.sources;

public interface SmsService_GeneratedInjector {
  void injectSmsService(SmsService smsService);
}
