/*
 * Inserts or replaces a list of services in one transaction for ServicesDao_Impl.saveServices and
 * returns each resulting rowid in list order.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveServicesCallable implements Callable<List<Long>> {
  public final ServicesDao_Impl dao;

  public final List servicesData;

  public SaveServicesCallable(ServicesDao_Impl dao, List servicesData) {
    this.dao = dao;
    this.servicesData = servicesData;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      final List<Long> _result = dao.__insertionAdapterOfServiceData.insertAndReturnIdsList(servicesData);
      // Commit happens only after this mark; an exception skips it and rolls back every insert in
      // the list.
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
