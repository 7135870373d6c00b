package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.repository.ServicesRepository

/**
 * repo is public because the screens also call the ServicesRepository directly.
 */
class ServicesUseCase(val repo: ServicesRepository) {

    suspend fun saveService(service: Service): Long = repo.saveService(service)

    suspend fun saveServices(services: List<Service>): List<Long> = repo.saveServices(services)

    suspend fun updateService(service: Service): Int = repo.updateService(service)

    suspend fun clearServices(): Int = repo.clearServices()

    /**
     * Every service that is not in the trash.
     */
    suspend fun getAllServices(): List<Service> = repo.loadAllServices()

    /**
     * Services whose account or info starts with the query.
     */
    suspend fun loadServices(query: String): List<Service> = repo.loadServices(query)

    fun load(folderId: Int) = repo.loadServices(folderId)

    fun load() = repo.loadServices()

    fun servicesFlow() = repo.loadServices()
}
