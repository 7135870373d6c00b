/*
 * Implements the folder DAO on Room. Each suspend method wraps its SQL in a Callable and passes it
 * to CoroutinesRoom.execute, which runs it off the caller and resumes the continuation with the
 * result. Writes pass true to run in a transaction, and they also call beginTransaction,
 * setTransactionSuccessful and endTransaction in finally, so an exception rolls the change back.
 * Reads acquire a pooled RoomSQLiteQuery, bind its arguments and hand it to a callable class that
 * reads the cursor, closes it and releases the query. The four statement helpers are built once
 * per DAO and share its database.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class FoldersDao_Impl implements FoldersDao {
    /**
     * Exposed so the separate callable classes in this package can run their queries and
     * transactions on the same database.
     */
    public final RoomDatabase __db;
    public final FolderInsertionAdapter __insertionAdapterOfFolderData;
    public final FolderDeletionAdapter __deletionAdapterOfFolderData;
    public final FolderUpdateAdapter __updateAdapterOfFolderData;
    public final ClearFoldersStatement __preparedStmtOfClearFolders;

    /**
     * Each adapter and the clear statement compile their SQL lazily and reuse it, so one DAO
     * instance should serve all calls.
     */
    public FoldersDao_Impl(AppDB appDB) {
        this.__db = appDB;
        this.__insertionAdapterOfFolderData = new FolderInsertionAdapter(appDB);
        this.__deletionAdapterOfFolderData = new FolderDeletionAdapter(appDB);
        this.__updateAdapterOfFolderData = new FolderUpdateAdapter(appDB);
        this.__preparedStmtOfClearFolders = new ClearFoldersStatement(appDB);
    }

    @Override
    public Object clearFolders(Continuation<? super Integer> continuation) {
        Object execute;
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer objValueOf;
                // The statement is acquired before the transaction and released in finally, so the
                // shared compiled statement goes back to the pool even when the delete throws.
                SupportSQLiteStatement supportSQLiteStatementAcquire = FoldersDao_Impl.this.__preparedStmtOfClearFolders.acquire();
                FoldersDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, e.g. 3 when the
                    // table held three folders, and 0 on an empty table.
                    Integer numValueOf = Integer.valueOf(supportSQLiteStatementAcquire.executeUpdateDelete());
                    FoldersDao_Impl.this.__db.setTransactionSuccessful();
                    objValueOf = numValueOf;
                    return objValueOf;
                } finally {
                    FoldersDao_Impl.this.__db.endTransaction();
                    FoldersDao_Impl.this.__preparedStmtOfClearFolders.release(supportSQLiteStatementAcquire);
                }
            }
        }, (Continuation) continuation);
        return execute;
    }

    @Override
    public Object deleteFolder(final FolderData folder, Continuation<? super Integer> continuation) {
        Object execute;
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                FoldersDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the folder's id and returns the rows affected: 1 when a row
                    // with that id existed, 0 otherwise.
                    int recCount = FoldersDao_Impl.this.__deletionAdapterOfFolderData.handle(folder) + 0;
                    FoldersDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(recCount);
                } finally {
                    FoldersDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
        return execute;
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        // The query has no placeholders, so it is acquired with an argument count of 0, and
        // FolderCountCallable releases it after its single run.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COUNT (rowid) FROM folders", 0);
        // Reads pass false, so they are not wrapped in a transaction, and the CancellationSignal
        // lets a cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new FolderCountCallable(this, roomSQLiteQueryAcquire), (Continuation) continuation);
    }

    @Override
    public Object loadAllFolders(Continuation<? super ArrayList<FolderData>> continuation) {
        // Ordering by position and then rowid keeps ties stable, e.g. positions 0, 0, 1 with
        // rowids 5, 2, 7 come back as rowids 2, 5, 7.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM folders ORDER BY position, rowid", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new LoadAllFoldersCallable(this, roomSQLiteQueryAcquire), (Continuation) continuation);
    }

    @Override
    public Object loadFolder(final int id, Continuation<? super FolderData> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE rowid = ?", 1);
        // The id fills the single placeholder, and LoadFolderCallable yields null when no folder
        // has that rowid.
        roomSQLiteQueryAcquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new LoadFolderCallable(this, roomSQLiteQueryAcquire), (Continuation) continuation);
    }

    @Override
    public Flow<List<FolderData>> loadFolders() {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM folders ORDER BY position, rowid", 0);
        // The table-name array tells Room which invalidations make the flow re-query, and the same
        // query object serves every emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"folders"}, new LoadFoldersCallable(this, roomSQLiteQueryAcquire));
    }

    @Override
    public Object saveFolder(final FolderData folderData, Continuation<? super Long> continuation) {
        Object execute;
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                long jInsertAndReturnId;
                FoldersDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the new rowid, or -1 when the insert was skipped for a clash. An id
                    // of 0 lets SQLite choose the rowid.
                    jInsertAndReturnId = FoldersDao_Impl.this.__insertionAdapterOfFolderData.insertAndReturnId(folderData);
                    FoldersDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    FoldersDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
        return execute;
    }

    @Override
    public Object saveFolders(final ArrayList<FolderData> foldersData, Continuation<? super List<Long>> continuation) {
        Object execute;
        // The whole list is inserted by SaveFoldersCallable inside one transaction.
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new SaveFoldersCallable(this, foldersData), (Continuation) continuation);
        return execute;
    }

    @Override
    public Object updateFolder(final FolderData folder, Continuation<? super Integer> continuation) {
        Object execute;
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                FoldersDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns 1 when the folder's row was found and rewritten, and 0 when no row
                    // has its id.
                    int recCount = FoldersDao_Impl.this.__updateAdapterOfFolderData.handle(folder) + 0;
                    FoldersDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(recCount);
                } finally {
                    FoldersDao_Impl.this.__db.endTransaction();
                }
            }
        }, (Continuation) continuation);
        return execute;
    }

    @Override
    public Object updateFolders(final ArrayList<FolderData> folders, Continuation<? super Integer> continuation) {
        Object execute;
        // UpdateFoldersCallable rewrites the whole list in one transaction and returns the total
        // rows changed.
        execute = CoroutinesRoom.execute(this.__db, true, (Callable) new UpdateFoldersCallable(this, folders), (Continuation) continuation);
        return execute;
    }

    /**
     * Returns an empty list because no extra type converters are used here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
