/*
 * Injects UltimatePayApplication when the process starts, using an app-wide singleton component
 * whose context module is the application itself. The manager is created along with the object and
 * holds the builder lambda, so the component is only built when generatedComponent is first asked
 * for.
 */
package com.torvalio.ultimatepay;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** What Hilt generates for UltimatePayApplication, written by hand: no annotation processor runs. */
public abstract class Hilt_UltimatePayApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerUltimatePayApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_UltimatePayApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((UltimatePayApplication_GeneratedInjector) generatedComponent())
        .injectUltimatePayApplication((UltimatePayApplication) this);
    // Injection runs before the base onCreate, so injected fields are already set by the time it
    // runs.
    super.onCreate();
  }
}
