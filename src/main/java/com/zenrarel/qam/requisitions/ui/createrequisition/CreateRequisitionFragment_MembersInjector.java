/*
 * Supplies a CreateRequisitionFragment with its view-model factory from a Dagger provider. The
 * provider is stored at construction and asked once per injectMembers call, and the result goes
 * directly into the fragment's requisitionViewModelFactory field.
 */
package com.zenrarel.qam.requisitions.ui.createrequisition;

import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRequisitionFragment_MembersInjector implements MembersInjector<CreateRequisitionFragment> {
  private final Provider<CreateRequisitionViewModelFactory> requisitionViewModelFactoryProvider;

  public CreateRequisitionFragment_MembersInjector(
      Provider<CreateRequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    this.requisitionViewModelFactoryProvider = requisitionViewModelFactoryProvider;
  }

  public static MembersInjector<CreateRequisitionFragment> create(
      Provider<CreateRequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    return new CreateRequisitionFragment_MembersInjector(requisitionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateRequisitionFragment instance) {
    // get() is called on every injection, so the provider's binding decides whether the value is
    // shared.
    injectRequisitionViewModelFactory(instance, requisitionViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can assign the field directly without an injector instance.
   */
  public static void injectRequisitionViewModelFactory(CreateRequisitionFragment instance,
      CreateRequisitionViewModelFactory requisitionViewModelFactory) {
    instance.requisitionViewModelFactory = requisitionViewModelFactory;
  }
}
