/*
 * Inserts or replaces one Service through the DAO's insertion adapter inside a transaction.
 * endTransaction rolls the change back if insert throws before setTransactionSuccessful.
 */
package com.dordezo.favicon.data.datasource.local.db

import com.dordezo.favicon.data.model.Service
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class SaveServiceCallable(
    private val dao: ServicesDao_Impl,
    private val service: Service,
) : Callable<Unit> {
    public override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfService.insert(service)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
