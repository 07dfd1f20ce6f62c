/*
 * Creates the SimService from the Context through AppModule; a null result throws.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.sources.SimService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSimServiceFactory {
  public static SimService provideSimService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSimService(context));
  }
}
