/*
 * Builds CgdRequisitionsDataSource instances for Dagger from two API service providers. get
 * resolves both providers and passes the results to newInstance, which calls the data source
 * constructor. The static create method is the entry point that wraps the providers in a factory.
 */
package com.zenrarel.qam.requisitions.data.remote;

import com.zenrarel.qam.requisitions.api.CgdGeneralStructuresService;
import com.zenrarel.qam.requisitions.api.CgdRequisitionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgdRequisitionsDataSource_Factory implements Factory<CgdRequisitionsDataSource> {
  private final Provider<CgdRequisitionsService> serviceProvider;

  private final Provider<CgdGeneralStructuresService> generalStructuresServiceProvider;

  public CgdRequisitionsDataSource_Factory(Provider<CgdRequisitionsService> serviceProvider,
      Provider<CgdGeneralStructuresService> generalStructuresServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.generalStructuresServiceProvider = generalStructuresServiceProvider;
  }

  @Override
  public CgdRequisitionsDataSource get() {
    // Both providers are resolved again on every call and the factory caches nothing, so whether
    // the services are shared depends on how the providers are scoped.
    return newInstance(serviceProvider.get(), generalStructuresServiceProvider.get());
  }

  public static CgdRequisitionsDataSource_Factory create(
      Provider<CgdRequisitionsService> serviceProvider,
      Provider<CgdGeneralStructuresService> generalStructuresServiceProvider) {
    return new CgdRequisitionsDataSource_Factory(serviceProvider, generalStructuresServiceProvider);
  }

  public static CgdRequisitionsDataSource newInstance(CgdRequisitionsService service,
      CgdGeneralStructuresService generalStructuresService) {
    return new CgdRequisitionsDataSource(service, generalStructuresService);
  }
}
