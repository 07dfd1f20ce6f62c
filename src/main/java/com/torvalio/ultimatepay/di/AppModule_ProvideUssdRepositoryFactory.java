/*
 * Turns a UssdService into the UssdRepository supplied by AppModule.INSTANCE. A null from the
 * module raises an exception instead of reaching callers.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UssdRepository;
import com.torvalio.ultimatepay.data.sources.UssdService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUssdRepositoryFactory {
  public static UssdRepository provideUssdRepository(UssdService ussdService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUssdRepository(ussdService));
  }
}
