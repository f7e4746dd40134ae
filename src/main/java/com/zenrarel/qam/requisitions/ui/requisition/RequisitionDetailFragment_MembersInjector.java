/*
 * Supplies a RequisitionDetailFragment with a RequisitionViewModelFactory taken from a Dagger
 * provider. The provider is kept from construction and asked once per injectMembers call, and the
 * value is stored straight into the fragment's field.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequisitionDetailFragment_MembersInjector implements MembersInjector<RequisitionDetailFragment> {
  private final Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider;

  public RequisitionDetailFragment_MembersInjector(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    this.requisitionViewModelFactoryProvider = requisitionViewModelFactoryProvider;
  }

  public static MembersInjector<RequisitionDetailFragment> create(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    return new RequisitionDetailFragment_MembersInjector(requisitionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequisitionDetailFragment instance) {
    // get() is called on each injection, so the provider's binding decides whether fragments share
    // one factory.
    injectRequisitionViewModelFactory(instance, requisitionViewModelFactoryProvider.get());
  }

  public static void injectRequisitionViewModelFactory(RequisitionDetailFragment instance,
      RequisitionViewModelFactory requisitionViewModelFactory) {
    instance.requisitionViewModelFactory = requisitionViewModelFactory;
  }
}
