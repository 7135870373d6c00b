/*
 * Bridges ConnectivityManager's callback API into a Kotlin Flow. Registering happens only when the
 * flow is collected, and every collection registers a separate callback. Each callback method
 * sends a matching Status with trySend, which never suspends the system's callback thread.
 */
package com.dordezo.favicon.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the default network's changes as reported by ConnectivityManager; the callback is
 * unregistered when the collector stops.
 */
class FaviconNetworkConnectivityObserver(context: Context) : ConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Cold flow: no callback exists until a collector starts, and two collectors register two
     * callbacks.
     */
    override fun observe(): Flow<ConnectivityObserver.Status> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend; its result is not checked, so a value that cannot be
                // delivered is dropped.
                trySend(ConnectivityObserver.Status.Available)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(ConnectivityObserver.Status.Losing)
            }

            override fun onLost(network: Network) {
                trySend(ConnectivityObserver.Status.Lost)
            }

            override fun onUnavailable() {
                trySend(ConnectivityObserver.Status.Unavailable)
            }
        }
        // Tracks only the system's default network, so changes on other networks produce no
        // events.
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the producer alive until the collector cancels, and then runs the unregistration.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
