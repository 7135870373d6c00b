package com.dordezo.authenticator.domain.repository

import com.dordezo.authenticator.data.repository.LoadRemovedServicesFlow
import com.dordezo.authenticator.data.repository.LoadServicesFlow1
import com.dordezo.authenticator.data.repository.LoadServicesFlow2
import com.dordezo.authenticator.domain.model.Service

/**
 * Persistence contract for services. The overloads are told apart by their parameters and return
 * types.
 */
interface ServicesRepository {
    fun loadServices(): LoadServicesFlow1

    /**
     * This overload takes an Int and returns a different flow type from the no-argument version.
     */
    fun loadServices(num: Int): LoadServicesFlow2

    fun loadRemovedServices(): LoadRemovedServicesFlow

    suspend fun loadAllServices(): List<Service>

    /**
     * Looks services up by account string and returns a mutable list.
     */
    suspend fun loadServices(account: String): MutableList<Service>

    suspend fun saveService(service: Service): Long

    /**
     * Returns one Long per saved service.
     */
    suspend fun saveServices(services: MutableList<Service>): MutableList<Long>

    suspend fun updateService(service: Service): Int

    suspend fun updateServices(services: MutableList<Service>): Int

    suspend fun deleteService(service: Service): Int

    suspend fun deleteServices(services: MutableList<Service>): Int

    suspend fun clearServices(): Int
}
