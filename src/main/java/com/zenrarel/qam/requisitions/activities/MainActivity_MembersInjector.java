/*
 * Sets the view-model factory field of a MainActivity from a provider. injectMembers fetches a
 * value from the provider on each call and delegates to the static setter. Code that already holds
 * a factory can call that setter directly.
 */
package com.zenrarel.qam.requisitions.activities;

import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider) {
    this.requisitionsViewModelFactoryProvider = requisitionsViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RequisitionsViewModelFactory> requisitionsViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(requisitionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried at injection time, not at construction, so the scope of its binding
    // decides whether activities share one factory.
    injectRequisitionsViewModelFactory(instance, requisitionsViewModelFactoryProvider.get());
  }

  public static void injectRequisitionsViewModelFactory(MainActivity instance,
      RequisitionsViewModelFactory requisitionsViewModelFactory) {
    instance.requisitionsViewModelFactory = requisitionsViewModelFactory;
  }
}
