/*
 * Supplies CgdRequisitionsRepository instances by combining a remote data source with five local
 * DAOs, each held behind its own Provider. get resolves all six providers and passes the values to
 * newInstance, which calls the repository constructor. create builds the factory from providers.
 * The factory keeps no instance, so each get call yields a new repository.
 */
package com.zenrarel.qam.requisitions.data.repository;

import com.zenrarel.qam.requisitions.data.local.CgdFailureCodeDao;
import com.zenrarel.qam.requisitions.data.local.CgdManagerDao;
import com.zenrarel.qam.requisitions.data.local.CgdQamEquipmentDao;
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionClassDao;
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionDao;
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgdRequisitionsRepository_Factory implements Factory<CgdRequisitionsRepository> {
  /**
   * Despite its name, this provider supplies the remote data source, which becomes the
   * repository's first constructor argument.
   */
  private final Provider<CgdRequisitionsDataSource> serviceProvider;

  private final Provider<CgdRequisitionDao> requisitionsDaoProvider;

  private final Provider<CgdRequisitionClassDao> requisitionClassesDaoProvider;

  private final Provider<CgdManagerDao> managerDaoProvider;

  private final Provider<CgdFailureCodeDao> failureCodeDaoProvider;

  private final Provider<CgdQamEquipmentDao> equipmentDaoProvider;

  public CgdRequisitionsRepository_Factory(Provider<CgdRequisitionsDataSource> serviceProvider,
      Provider<CgdRequisitionDao> requisitionsDaoProvider,
      Provider<CgdRequisitionClassDao> requisitionClassesDaoProvider,
      Provider<CgdManagerDao> managerDaoProvider,
      Provider<CgdFailureCodeDao> failureCodeDaoProvider,
      Provider<CgdQamEquipmentDao> equipmentDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.requisitionsDaoProvider = requisitionsDaoProvider;
    this.requisitionClassesDaoProvider = requisitionClassesDaoProvider;
    this.managerDaoProvider = managerDaoProvider;
    this.failureCodeDaoProvider = failureCodeDaoProvider;
    this.equipmentDaoProvider = equipmentDaoProvider;
  }

  @Override
  public CgdRequisitionsRepository get() {
    // The argument order here must match newInstance and the repository constructor: data source,
    // requisition DAO, class DAO, manager DAO, failure-code DAO, equipment DAO.
    return newInstance(serviceProvider.get(), requisitionsDaoProvider.get(), requisitionClassesDaoProvider.get(), managerDaoProvider.get(), failureCodeDaoProvider.get(), equipmentDaoProvider.get());
  }

  public static CgdRequisitionsRepository_Factory create(
      Provider<CgdRequisitionsDataSource> serviceProvider,
      Provider<CgdRequisitionDao> requisitionsDaoProvider,
      Provider<CgdRequisitionClassDao> requisitionClassesDaoProvider,
      Provider<CgdManagerDao> managerDaoProvider, Provider<CgdFailureCodeDao> failureCodeDaoProvider,
      Provider<CgdQamEquipmentDao> equipmentDaoProvider) {
    // All six parameter types differ, so passing the providers in the wrong order fails to compile
    // instead of wiring the wrong DAO into a slot.
    return new CgdRequisitionsRepository_Factory(serviceProvider, requisitionsDaoProvider, requisitionClassesDaoProvider, managerDaoProvider, failureCodeDaoProvider, equipmentDaoProvider);
  }

  public static CgdRequisitionsRepository newInstance(CgdRequisitionsDataSource service,
      CgdRequisitionDao requisitionsDao, CgdRequisitionClassDao requisitionClassesDao,
      CgdManagerDao managerDao, CgdFailureCodeDao failureCodeDao, CgdQamEquipmentDao equipmentDao) {
    return new CgdRequisitionsRepository(service, requisitionsDao, requisitionClassesDao, managerDao, failureCodeDao, equipmentDao);
  }
}
