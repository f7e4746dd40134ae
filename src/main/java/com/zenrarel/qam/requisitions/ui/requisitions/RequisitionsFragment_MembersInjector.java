/*
 * Sets RequisitionsFragment's requisitionsViewModelFactory from a provider. injectMembers draws
 * one value from the provider per call and assigns it through the static setter, which writes the
 * field directly.
 */
package com.zenrarel.qam.requisitions.ui.requisitions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used as a MembersInjector; create only wraps the given provider.
 */
public final class RequisitionsFragment_MembersInjector implements MembersInjector<RequisitionsFragment> {
  private final Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider;

  public RequisitionsFragment_MembersInjector(
      Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider) {
    this.requisitionsViewModelFactoryProvider = requisitionsViewModelFactoryProvider;
  }

  public static MembersInjector<RequisitionsFragment> create(
      Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider) {
    return new RequisitionsFragment_MembersInjector(requisitionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequisitionsFragment instance) {
    // A value is drawn at injection time, not when this injector is constructed.
    injectRequisitionsViewModelFactory(instance, requisitionsViewModelFactoryProvider.get());
  }

  public static void injectRequisitionsViewModelFactory(RequisitionsFragment instance,
      RequisitionsViewModelFactory requisitionsViewModelFactory) {
    // Writes the lateinit field directly; RequisitionsFragment reads it only when its view model
    // is first created.
    instance.requisitionsViewModelFactory = requisitionsViewModelFactory;
  }
}
