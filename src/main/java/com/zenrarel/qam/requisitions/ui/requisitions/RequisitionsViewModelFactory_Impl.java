/*
 * Implements RequisitionsViewModelFactory by delegating to RequisitionsViewModel_Factory. That
 * factory supplies the repository, while this one passes both strings through unchanged, null
 * included.
 */
package com.zenrarel.qam.requisitions.ui.requisitions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Passes both runtime arguments of create unchanged to the delegate's get.
 */
public final class RequisitionsViewModelFactory_Impl implements RequisitionsViewModelFactory {
  private final RequisitionsViewModel_Factory delegateFactory;

  RequisitionsViewModelFactory_Impl(RequisitionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequisitionsViewModel create(String requisitionInternalNumber, String equipmentCode) {
    return delegateFactory.get(requisitionInternalNumber, equipmentCode);
  }

  /**
   * Wraps one Impl in a provider that returns that same instance on every get.
   */
  public static Provider<RequisitionsViewModelFactory> create(
      RequisitionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequisitionsViewModelFactory_Impl(delegateFactory));
  }
}
