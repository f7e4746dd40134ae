/*
 * Supplies a RequisitionFragment with a RequisitionViewModelFactory drawn from a Dagger provider.
 * The provider is kept from construction and asked once per injectMembers call, and the result is
 * written directly into the fragment's field.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequisitionFragment_MembersInjector implements MembersInjector<RequisitionFragment> {
  private final Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider;

  public RequisitionFragment_MembersInjector(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    this.requisitionViewModelFactoryProvider = requisitionViewModelFactoryProvider;
  }

  public static MembersInjector<RequisitionFragment> create(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    return new RequisitionFragment_MembersInjector(requisitionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequisitionFragment instance) {
    // get() is called on every injection, so the provider's binding decides sharing.
    injectRequisitionViewModelFactory(instance, requisitionViewModelFactoryProvider.get());
  }

  public static void injectRequisitionViewModelFactory(RequisitionFragment instance,
      RequisitionViewModelFactory requisitionViewModelFactory) {
    instance.requisitionViewModelFactory = requisitionViewModelFactory;
  }
}
