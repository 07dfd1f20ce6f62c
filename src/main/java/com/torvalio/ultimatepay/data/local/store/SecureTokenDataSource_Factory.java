/*
 * Builds SecureTokenDataSource objects for Dagger by wrapping the SharedPreferences that its
 * provider returns.
 */
package com.torvalio.ultimatepay.data.local.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureTokenDataSource_Factory implements Factory<SecureTokenDataSource> {
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  public SecureTokenDataSource_Factory(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider) {
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
  }

  @Override
  public SecureTokenDataSource get() {
    // The provider is asked again on every call and nothing is cached here, so whether instances
    // share one SharedPreferences depends only on that provider's scope.
    return newInstance(encryptedSharedPreferencesProvider.get());
  }

  public static SecureTokenDataSource_Factory create(
      Provider<SharedPreferences> encryptedSharedPreferencesProvider) {
    return new SecureTokenDataSource_Factory(encryptedSharedPreferencesProvider);
  }

  /**
   * Lets a caller that already holds the preferences construct the data source with no Provider
   * lookup.
   */
  public static SecureTokenDataSource newInstance(SharedPreferences encryptedSharedPreferences) {
    return new SecureTokenDataSource(encryptedSharedPreferences);
  }
}
