/*
 * Updates a list of services, matched by rowid, in one transaction for
 * ServicesDao_Impl.updateServices and returns how many rows changed.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateServicesCallable implements Callable<Integer> {
  public final ServicesDao_Impl dao;

  public final List services;

  public UpdateServicesCallable(ServicesDao_Impl dao, List services) {
    this.dao = dao;
    this.services = services;
  }

  @Override
  public Integer call() throws Exception {
    int _total = 0;
    dao.__db.beginTransaction();
    try {
      _total +=dao.__updateAdapterOfServiceData.handleMultiple(services);
      // Reaching this mark is what lets endTransaction commit; a throw from handleMultiple rolls
      // back every update.
      dao.__db.setTransactionSuccessful();
      return _total;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
