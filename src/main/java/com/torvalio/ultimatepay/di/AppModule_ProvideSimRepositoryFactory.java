/*
 * Wraps the SimService in a SimRepository through AppModule and throws on a null result.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.SimRepository;
import com.torvalio.ultimatepay.data.sources.SimService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSimRepositoryFactory {
  public static SimRepository provideSimRepository(SimService simService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimRepository(simService));
  }
}
