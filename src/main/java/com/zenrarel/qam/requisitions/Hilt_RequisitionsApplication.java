/*
 * Injects the application object from a singleton-scoped Dagger component before the base class
 * start-up runs. The component manager holds a supplier that builds that component with this
 * application as its context module, and generatedComponent hands the component out to callers.
 * onCreate asks for it once to inject this object, then passes control to the base onCreate.
 */
package com.zenrarel.qam.requisitions;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of RequisitionsApplication: it builds the SingletonC component and runs
 * BasesRequisitionsApplication's start-up.
 */
public abstract class Hilt_RequisitionsApplication extends BasesRequisitionsApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier only describes how to build the component; the manager decides when to call it,
   * and ApplicationContextModule wraps this instance so bindings that need the application context
   * receive it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerRequisitionsApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RequisitionsApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set while the base class
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns a second call into a no-op, so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((RequisitionsApplication_GeneratedInjector) generatedComponent()).injectRequisitionsApplication(UnsafeCasts.<RequisitionsApplication>unsafeCast(this));
    }
  }
}
