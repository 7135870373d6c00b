/*
 * Declares the Room database that holds the services and folders tables at schema version 1, with
 * one DAO for each table.
 */
package com.dordezo.authenticator.data.datasource.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dordezo.authenticator.data.model.FolderData
import com.dordezo.authenticator.data.model.ServiceData

@Database(
    entities = [
        ServiceData::class,
        FolderData::class
    ],
    version = 1
)
abstract class AppDB : RoomDatabase() {

    abstract fun servicesDao(): ServicesDao
    abstract fun foldersDao(): FoldersDao

}
