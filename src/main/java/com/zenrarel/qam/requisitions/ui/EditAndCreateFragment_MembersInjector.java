/*
 * Fills the two view-model factory fields of an EditAndCreateFragment from Dagger providers. The
 * providers are kept from construction. Each injectMembers call asks both for a value, the
 * requisition factory first and then the create-requisition factory, and writes each straight into
 * the matching field of the fragment.
 */
package com.zenrarel.qam.requisitions.ui;

import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModelFactory;
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAndCreateFragment_MembersInjector implements MembersInjector<EditAndCreateFragment> {
  private final Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider;

  private final Provider<CreateRequisitionViewModelFactory> createRequisitionViewModelFactoryProvider;

  /**
   * Only stores the providers and calls neither, so nothing is resolved until injectMembers runs.
   */
  public EditAndCreateFragment_MembersInjector(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider,
      Provider<CreateRequisitionViewModelFactory> createRequisitionViewModelFactoryProvider) {
    this.requisitionViewModelFactoryProvider = requisitionViewModelFactoryProvider;
    this.createRequisitionViewModelFactoryProvider = createRequisitionViewModelFactoryProvider;
  }

  public static MembersInjector<EditAndCreateFragment> create(
      Provider<RequisitionViewModelFactory> requisitionViewModelFactoryProvider,
      Provider<CreateRequisitionViewModelFactory> createRequisitionViewModelFactoryProvider) {
    return new EditAndCreateFragment_MembersInjector(requisitionViewModelFactoryProvider, createRequisitionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAndCreateFragment instance) {
    // get() is called on every injection, so the provider's binding decides whether fragments
    // share one factory instance or each gets its own.
    injectRequisitionViewModelFactory(instance, requisitionViewModelFactoryProvider.get());
    injectCreateRequisitionViewModelFactory(instance, createRequisitionViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector; the field must be visible from this package.
   */
  public static void injectRequisitionViewModelFactory(EditAndCreateFragment instance,
      RequisitionViewModelFactory requisitionViewModelFactory) {
    instance.requisitionViewModelFactory = requisitionViewModelFactory;
  }

  public static void injectCreateRequisitionViewModelFactory(EditAndCreateFragment instance,
      CreateRequisitionViewModelFactory createRequisitionViewModelFactory) {
    instance.createRequisitionViewModelFactory = createRequisitionViewModelFactory;
  }
}
