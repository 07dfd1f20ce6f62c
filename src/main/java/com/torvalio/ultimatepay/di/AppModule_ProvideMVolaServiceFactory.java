/*
 * Creates the MVolaService from the application Context and a UssdService through AppModule; a
 * null result throws NullPointerException instead of being injected.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.sources.MVolaService;
import com.torvalio.ultimatepay.data.sources.UssdService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMVolaServiceFactory {
  public static MVolaService provideMVolaService(Context context, UssdService ussdService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMVolaService(context, ussdService));
  }
}
