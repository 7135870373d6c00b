/*
 * Declares the Room database that holds the favicons and services tables at schema version 1, with
 * one DAO for each table.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.Service

@Database(entities = [Favicon::class, Service::class], version = 1)
abstract class FaviconDB : RoomDatabase() {
    abstract fun faviconsDao(): FaviconDao
    abstract fun servicesDao(): ServicesDao
}
