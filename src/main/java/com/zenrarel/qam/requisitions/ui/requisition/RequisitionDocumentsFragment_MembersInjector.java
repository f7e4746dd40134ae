/*
 * Supplies a RequisitionDocumentsFragment with a RequisitionViewModelFactory from a Dagger
 * provider. The provider is held from construction and asked once per injectMembers call, and the
 * result is assigned directly to the fragment's requisitionViewModelFactory field.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequisitionDocumentsFragment_MembersInjector implements MembersInjector<RequisitionDocumentsFragment> {
  private final Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider;

  public RequisitionDocumentsFragment_MembersInjector(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    this.requisitionViewModelFactoryProvider = requisitionViewModelFactoryProvider;
  }

  public static MembersInjector<RequisitionDocumentsFragment> create(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider) {
    return new RequisitionDocumentsFragment_MembersInjector(requisitionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequisitionDocumentsFragment instance) {
    // get() runs on every injection, so the provider's binding decides whether the factory is
    // shared.
    injectRequisitionViewModelFactory(instance, requisitionViewModelFactoryProvider.get());
  }

  public static void injectRequisitionViewModelFactory(RequisitionDocumentsFragment instance,
      RequisitionViewModelFactory requisitionViewModelFactory) {
    instance.requisitionViewModelFactory = requisitionViewModelFactory;
  }
}
