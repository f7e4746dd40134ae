/*
 * Implements RequisitionViewModelFactory by passing each create call's internal number and
 * equipment code to the wrapped RequisitionViewModel_Factory. The static create wraps one such
 * instance in a Dagger InstanceFactory, whose get returns that same object every time.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RequisitionViewModelFactory_Impl implements RequisitionViewModelFactory {
  private final RequisitionViewModel_Factory delegateFactory;

  RequisitionViewModelFactory_Impl(RequisitionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequisitionViewModel create(int internalNumber, String equipmentCode) {
    return delegateFactory.get(internalNumber, equipmentCode);
  }

  public static Provider<RequisitionViewModelFactory> create(
      RequisitionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequisitionViewModelFactory_Impl(delegateFactory));
  }
}
