/*
 * Builds a RequisitionViewModel from a repository and a Realm drawn from providers, plus a
 * requisition id and equipment code supplied at call time.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Builds a RequisitionViewModel from the injected repository and Realm plus the two assisted
 * arguments.
 */
public final class RequisitionViewModel_Factory {
  /**
   * Each get call draws a fresh value from both providers; whether that is a new object depends on
   * the binding's scope.
   */
  private final Provider<CgdRequisitionsRepository> repositoryProvider;

  private final Provider<Realm> realmProvider;

  public RequisitionViewModel_Factory(Provider<CgdRequisitionsRepository> repositoryProvider,
      Provider<Realm> realmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Example: get(7, "EQ1") draws a repository and a Realm, then constructs the view model for id 7
   * and code "EQ1".
   */
  public RequisitionViewModel get(int requisitionId, String equipmentCode) {
    return newInstance(repositoryProvider.get(), realmProvider.get(), requisitionId, equipmentCode);
  }

  public static RequisitionViewModel_Factory create(
      Provider<CgdRequisitionsRepository> repositoryProvider, Provider<Realm> realmProvider) {
    return new RequisitionViewModel_Factory(repositoryProvider, realmProvider);
  }

  /**
   * Builds directly from values already at hand, skipping the providers.
   */
  public static RequisitionViewModel newInstance(CgdRequisitionsRepository repository, Realm realm,
      int requisitionId, String equipmentCode) {
    return new RequisitionViewModel(repository, realm, requisitionId, equipmentCode);
  }
}
