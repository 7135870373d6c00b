/*
 * Deletes a list of services, matched by rowid, in one transaction for
 * ServicesDao_Impl.deleteServices and returns how many rows were removed.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteServicesCallable implements Callable<Integer> {
  public final ServicesDao_Impl dao;

  public final List services;

  public DeleteServicesCallable(ServicesDao_Impl dao, List services) {
    this.dao = dao;
    this.services = services;
  }

  @Override
  public Integer call() throws Exception {
    int _total = 0;
    dao.__db.beginTransaction();
    try {
      _total +=dao.__deletionAdapterOfServiceData.handleMultiple(services);
      // Without this mark endTransaction rolls back, so a throw from handleMultiple keeps none of
      // the deletes.
      dao.__db.setTransactionSuccessful();
      return _total;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
