/*
 * Builds an OperatorFactory for dependency injection from three providers: one each for the Airtel
 * Money, Orange Money and MVola services. The constructor or create stores the providers without
 * resolving them. get then pulls one service from each provider and passes them to newInstance,
 * which calls the OperatorFactory constructor.
 */
package com.torvalio.ultimatepay.domain.models;

import com.torvalio.ultimatepay.data.sources.AirtelMoneyService;
import com.torvalio.ultimatepay.data.sources.MVolaService;
import com.torvalio.ultimatepay.data.sources.OrangeMoneyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorFactory_Factory implements Factory<OperatorFactory> {
  /**
   * Kept as providers rather than services, so no service is fetched until get runs.
   */
  private final Provider<AirtelMoneyService> airtelMoneyProvider;

  private final Provider<OrangeMoneyService> orangeMoneyProvider;

  private final Provider<MVolaService> mvolaProvider;

  public OperatorFactory_Factory(Provider<AirtelMoneyService> airtelMoneyProvider,
      Provider<OrangeMoneyService> orangeMoneyProvider, Provider<MVolaService> mvolaProvider) {
    this.airtelMoneyProvider = airtelMoneyProvider;
    this.orangeMoneyProvider = orangeMoneyProvider;
    this.mvolaProvider = mvolaProvider;
  }

  @Override
  public OperatorFactory get() {
    // Services are fetched in the constructor's parameter order, Airtel, Orange, then MVola, and
    // are re-fetched on every get call.
    return newInstance(airtelMoneyProvider.get(), orangeMoneyProvider.get(), mvolaProvider.get());
  }

  public static OperatorFactory_Factory create(Provider<AirtelMoneyService> airtelMoneyProvider,
      Provider<OrangeMoneyService> orangeMoneyProvider, Provider<MVolaService> mvolaProvider) {
    return new OperatorFactory_Factory(airtelMoneyProvider, orangeMoneyProvider, mvolaProvider);
  }

  /**
   * Static, so callers that already hold the three services can build an OperatorFactory without a
   * factory instance.
   */
  public static OperatorFactory newInstance(AirtelMoneyService airtelMoneyService,
      OrangeMoneyService orangeMoneyService, MVolaService mVolaService) {
    return new OperatorFactory(airtelMoneyService, orangeMoneyService, mVolaService);
  }
}
