/*
 * Deletes the services rows whose status equals ServiceStatus.FOUND's value. It binds that fixed
 * value into the DAO's shared delete statement and runs the statement inside a transaction.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.sqlite.db.SupportSQLiteStatement
import com.dordezo.favicon.data.model.ServiceStatus
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class RemoveServiceCallable(private val dao: ServicesDao_Impl) : Callable<Unit> {
    private val status: String? = ServiceStatus.FOUND.value
    public override fun call() {
        val _stmt: SupportSQLiteStatement = dao.__preparedStmtOfRemoveService.acquire()
        var _argIndex: Int = 1
        if (status == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, status)
        }
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            // The statement goes back to the shared holder even if the delete throws, so later
            // calls can acquire it again.
            dao.__preparedStmtOfRemoveService.release(_stmt)
        }
    }
}
