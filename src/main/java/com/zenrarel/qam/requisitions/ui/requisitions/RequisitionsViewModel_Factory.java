/*
 * Builds a RequisitionsViewModel from a repository drawn from a provider, plus an internal number
 * and equipment code given at call time. get draws the repository on each call and forwards all
 * three to newInstance. Either string may be null; both null gives a view model with no pending
 * link.
 */
package com.zenrarel.qam.requisitions.ui.requisitions;

import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository;

import javax.inject.Provider;

/**
 * Builds a RequisitionsViewModel from the injected repository plus the two assisted arguments.
 */
public final class RequisitionsViewModel_Factory {
  /**
   * Read on each get rather than stored as a repository.
   */
  private final Provider<CgdRequisitionsRepository> repositoryProvider;

  public RequisitionsViewModel_Factory(Provider<CgdRequisitionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RequisitionsViewModel get(String requisitionInternalNumber, String equipmentCode) {
    // Example: get(null, "EQ1") gives a view model with no linked requisition and
    // linkedEquipmentCode "EQ1".
    return newInstance(repositoryProvider.get(), requisitionInternalNumber, equipmentCode);
  }

  public static RequisitionsViewModel_Factory create(
      Provider<CgdRequisitionsRepository> repositoryProvider) {
    return new RequisitionsViewModel_Factory(repositoryProvider);
  }

  public static RequisitionsViewModel newInstance(CgdRequisitionsRepository repository,
      String requisitionInternalNumber, String equipmentCode) {
    return new RequisitionsViewModel(repository, requisitionInternalNumber, equipmentCode);
  }
}
