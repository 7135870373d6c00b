/*
 * Exposes network connectivity as a flow of four possible status values.
 */
package com.dordezo.favicon.network

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
