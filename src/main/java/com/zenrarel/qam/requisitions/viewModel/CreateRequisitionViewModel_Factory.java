/*
 * Holds providers for the repository and Realm. get takes a value from each on every call and
 * passes them, with the assisted values, to newInstance, which calls the view model's constructor.
 */
package com.zenrarel.qam.requisitions.viewModel;

import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Builds a CreateRequisitionViewModel from the injected repository and Realm plus the two assisted
 * arguments.
 */
public final class CreateRequisitionViewModel_Factory {
  private final Provider<CgdRequisitionsRepository> repositoryProvider;

  private final Provider<Realm> realmProvider;

  public CreateRequisitionViewModel_Factory(Provider<CgdRequisitionsRepository> repositoryProvider,
      Provider<Realm> realmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.realmProvider = realmProvider;
  }

  public CreateRequisitionViewModel get(String scannedEquipmentCode, boolean addFromDocument) {
    // Each call builds a new view model; whether the repository and Realm are shared between those
    // models depends on how their providers are bound.
    return newInstance(repositoryProvider.get(), realmProvider.get(), scannedEquipmentCode, addFromDocument);
  }

  /**
   * These static entry points let callers build the factory or the model without going through
   * get.
   */
  public static CreateRequisitionViewModel_Factory create(
      Provider<CgdRequisitionsRepository> repositoryProvider, Provider<Realm> realmProvider) {
    return new CreateRequisitionViewModel_Factory(repositoryProvider, realmProvider);
  }

  public static CreateRequisitionViewModel newInstance(CgdRequisitionsRepository repository,
      Realm realm, String scannedEquipmentCode, boolean addFromDocument) {
    return new CreateRequisitionViewModel(repository, realm, scannedEquipmentCode, addFromDocument);
  }
}
