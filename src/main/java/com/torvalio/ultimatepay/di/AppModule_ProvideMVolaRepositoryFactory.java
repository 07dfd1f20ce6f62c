/*
 * Builds the MVolaRepository over the MVolaService through AppModule, throwing
 * NullPointerException if AppModule returns null.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.MVolaRepository;
import com.torvalio.ultimatepay.data.sources.MVolaService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMVolaRepositoryFactory {
  public static MVolaRepository provideMVolaRepository(MVolaService mvolaService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMVolaRepository(mvolaService));
  }
}
