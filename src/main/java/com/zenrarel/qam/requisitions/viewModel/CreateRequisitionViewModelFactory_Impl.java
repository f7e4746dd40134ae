/*
 * Implements the assisted factory by forwarding to the model's factory, which supplies the
 * injected dependencies.
 */
package com.zenrarel.qam.requisitions.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Passes both runtime arguments of create unchanged to the delegate's get.
 */
public final class CreateRequisitionViewModelFactory_Impl implements CreateRequisitionViewModelFactory {
  private final CreateRequisitionViewModel_Factory delegateFactory;

  CreateRequisitionViewModelFactory_Impl(CreateRequisitionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateRequisitionViewModel create(String scannedEquipmentCode, boolean addFromDocument) {
    return delegateFactory.get(scannedEquipmentCode, addFromDocument);
  }

  /**
   * Wraps one instance in a Provider that returns that same instance on every get, so all
   * injection points share this factory.
   */
  public static Provider<CreateRequisitionViewModelFactory> create(
      CreateRequisitionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRequisitionViewModelFactory_Impl(delegateFactory));
  }
}
