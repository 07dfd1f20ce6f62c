/*
 * Builds the UssdService from an Android Context through AppModule.INSTANCE. provideUssdRepository
 * then wraps this service, and a null result is rejected.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.sources.UssdService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUssdServiceFactory {
  public static UssdService provideUssdService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUssdService(context));
  }
}
