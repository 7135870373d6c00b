/*
 * Adapts the services DAO to the domain repository by converting each domain Service with mapFrom
 * before a write and each stored row with mapTo after a read. Write results come from the DAO
 * unchanged. Reads that return a Flow stay reactive, mapped on each emission, while suspend reads
 * return one mapped snapshot.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.local.db.ServicesDao
import com.dordezo.authenticator.data.mapper.ServiceMapper
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.repository.ServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServicesRepositoryImpl(
    private val servicesDao: ServicesDao,
    private val serviceMapper: ServiceMapper,
) : ServicesRepository {

    /**
     * Returns the DAO's Long unchanged, so its meaning is whatever saveService reports.
     */
    override suspend fun saveService(service: Service): Long = servicesDao.saveService(serviceMapper.mapFrom(service))

    override suspend fun saveServices(services: List<Service>): List<Long> =
        servicesDao.saveServices(services.map { serviceMapper.mapFrom(it) })

    override suspend fun updateServices(services: List<Service>): Int =
        servicesDao.updateServices(services.map { serviceMapper.mapFrom(it) })

    override suspend fun updateService(service: Service): Int =
        servicesDao.updateService(serviceMapper.mapFrom(service))

    /**
     * Each emitted list is mapped element by element, so observers receive a fresh domain list on
     * every DAO emission.
     */
    override fun loadRemovedServices(): Flow<List<Service>> =
        servicesDao.loadRemovedServices().map { services -> services.map { serviceMapper.mapTo(it) } }

    override suspend fun loadAllServices(): List<Service> =
        servicesDao.loadAllServices().map { serviceMapper.mapTo(it) }

    /**
     * The query string is passed to the DAO as is; this layer does no filtering.
     */
    override suspend fun loadServices(query: String): List<Service> =
        servicesDao.loadServices(query).map { serviceMapper.mapTo(it) }

    override fun loadServices(folderId: Int): Flow<List<Service>> =
        servicesDao.loadServices(folderId).map { services -> services.map { serviceMapper.mapTo(it) } }

    override fun loadServices(): Flow<List<Service>> =
        servicesDao.loadServices().map { services -> services.map { serviceMapper.mapTo(it) } }

    /**
     * Needs no mapper because no entity is passed; the count comes from the DAO.
     */
    override suspend fun clearServices(): Int = servicesDao.clearServices()

    override suspend fun deleteService(service: Service): Int =
        servicesDao.deleteService(serviceMapper.mapFrom(service))

    override suspend fun deleteServices(services: List<Service>): Int =
        servicesDao.deleteServices(services.map { serviceMapper.mapFrom(it) })
}
