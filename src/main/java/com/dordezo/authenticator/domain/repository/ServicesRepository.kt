package com.dordezo.authenticator.domain.repository

import com.dordezo.authenticator.domain.model.Service
import kotlinx.coroutines.flow.Flow

/**
 * Persistence contract for services. The overloads are told apart by their parameters and return
 * types.
 */
interface ServicesRepository {
    fun loadServices(): Flow<List<Service>>

    /**
     * This overload takes a folder id and returns only that folder's services.
     */
    fun loadServices(folderId: Int): Flow<List<Service>>

    fun loadRemovedServices(): Flow<List<Service>>

    suspend fun loadAllServices(): List<Service>

    /**
     * Looks services up by a query matched against issuer and account, and returns a mutable list.
     */
    suspend fun loadServices(query: String): List<Service>

    suspend fun saveService(service: Service): Long

    /**
     * Returns one Long per saved service.
     */
    suspend fun saveServices(services: List<Service>): List<Long>

    suspend fun updateService(service: Service): Int

    suspend fun updateServices(services: List<Service>): Int

    suspend fun deleteService(service: Service): Int

    suspend fun deleteServices(services: List<Service>): Int

    suspend fun clearServices(): Int
}
