/*
 * Rewrites a batch of folders by id inside one transaction and returns how many rows changed in
 * total.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateFoldersCallable implements Callable<Integer> {
    public final List<FolderData> folders;
    public final FoldersDao_Impl dao;

    public UpdateFoldersCallable(FoldersDao_Impl foldersDaoImpl, ArrayList<FolderData> arrayList) {
        this.dao = foldersDaoImpl;
        this.folders = arrayList;
    }

    @Override
    public Integer call() throws Exception {
        this.dao.__db.beginTransaction();
        try {
            // handleMultiple adds up the per-row counts, e.g. three folders of which one has no
            // row give 2, and a throw leaves endTransaction to roll all of them back.
            int iHandleMultiple = this.dao.__updateAdapterOfFolderData.handleMultiple(this.folders) + 0;
            this.dao.__db.setTransactionSuccessful();
            return Integer.valueOf(iHandleMultiple);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
