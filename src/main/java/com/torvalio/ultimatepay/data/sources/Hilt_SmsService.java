/*
 * Injects SmsService once, in onCreate before the base onCreate runs, through a service component
 * built lazily on first request. componentManager uses double-checked locking on a volatile field
 * so concurrent callers share one manager. The injected flag stops later inject calls from
 * injecting again.
 */
package com.torvalio.ultimatepay.data.sources;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** What Hilt generates for SmsService, written by hand: no annotation processor runs. */
public abstract class Hilt_SmsService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SmsService_GeneratedInjector) generatedComponent()).injectSmsService((SmsService) this);
    }
  }
}
