/*
 * Inserts a batch of folders inside one transaction and returns the rowids in list order, with -1
 * for any row that the insert skipped because of a clash.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveFoldersCallable implements Callable<List<Long>> {
    public final List<FolderData> foldersData;
    public final FoldersDao_Impl dao;

    public SaveFoldersCallable(FoldersDao_Impl foldersDaoImpl, ArrayList<FolderData> list) {
        this.dao = foldersDaoImpl;
        this.foldersData = list;
    }

    @Override
    public List<Long> call() throws Exception {
        // If any insert throws, endTransaction runs without setTransactionSuccessful, so none of
        // the batch is kept. An empty list commits nothing and returns an empty list.
        this.dao.__db.beginTransaction();
        try {
            List<Long> listInsertAndReturnIdsList = this.dao.__insertionAdapterOfFolderData.insertAndReturnIdsList(this.foldersData);
            this.dao.__db.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
