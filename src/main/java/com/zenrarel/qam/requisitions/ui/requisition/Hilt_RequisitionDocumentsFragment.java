/*
 * Injects RequisitionDocumentsFragment's members when it attaches, on top of
 * QlcDocumentsFragmentTemplate rather than a plain Fragment. componentManager builds the
 * FragmentComponentManager once, using double-checked locking. generatedComponent returns that
 * manager's component. inject casts the component to
 * RequisitionDocumentsFragment_GeneratedInjector and injects this instance once.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import android.content.Context;

import com.zenrarel.qualiacmodule.fragment.QlcDocumentsFragmentTemplate;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of RequisitionDocumentsFragment: it injects the fragment when it is attached.
 */
public abstract class Hilt_RequisitionDocumentsFragment extends QlcDocumentsFragmentTemplate implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RequisitionDocumentsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // QlcDocumentsFragmentTemplate's onAttach runs before inject, so any code it runs there sees
    // the subclass's injected members still unset.
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock taken only while the manager is still null; the second null test inside it stops two
    // first callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set ahead of injection, so a second attach of this fragment leaves its members as first
    // injected.
    if (!injected) {
      injected = true;
      ((RequisitionDocumentsFragment_GeneratedInjector) this.generatedComponent()).injectRequisitionDocumentsFragment(UnsafeCasts.<RequisitionDocumentsFragment>unsafeCast(this));
    }
  }
}
